/*
 * Reply of account/validate: a single state flag, false when the reply lacks it.
 */
package com.go.port.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StateData {
    @SerializedName("state")
    @Expose
    private boolean state;

    public boolean isState() {
        return state;
    }
}
