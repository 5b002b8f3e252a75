/*
 * Reports whether a payment finished or failed, passing the payment object in both cases.
 */
package com.go.port.model.pay;

public interface Callback {
    void done(Main payment);
    void failure(Main payment);
}
