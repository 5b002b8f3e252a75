/*
 * Receives MultiCallRest results on its worker threads: each tagged response, request errors and
 * an empty queue.
 */
package com.go.port.multiCallRest;

import retrofit2.Response;

public interface MultiCallCallback{
    void SuccessMultiCallCallback(MultiCallRest.MultiCallCallbackType multiCallCallbackType, Response content);
    void ErrorMultiCallCallback();
    void Empty();
}
