/*
 * Pairs a Retrofit call with the type tag that MultiCallRest passes back to the callback along
 * with that call's response.
 */
package com.go.port.multiCallRest;

import retrofit2.Call;

public class Item {
    private MultiCallRest.MultiCallCallbackType multiCallCallbackType;
    private Call call;

    public Item(MultiCallRest.MultiCallCallbackType multiCallCallbackType, Call call) {
        this.multiCallCallbackType = multiCallCallbackType;
        this.call = call;
    }

    public MultiCallRest.MultiCallCallbackType getMultiCallCallbackType() {
        return multiCallCallbackType;
    }

    public void setMultiCallCallbackType(MultiCallRest.MultiCallCallbackType multiCallCallbackType) {
        this.multiCallCallbackType = multiCallCallbackType;
    }

    public Call getCall() {
        return call;
    }

    /**
     * MultiCallRest.next stores a clone of a failed call here, because a Retrofit Call can be
     * executed only once.
     */
    public void setCall(Call call) {
        this.call = call;
    }
}
