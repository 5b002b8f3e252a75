/*
 * Holds a payment outcome: the URL constructor sets success to true, while the boolean constructor
 * leaves the URL null.
 */
package com.go.port.EventBusManager;

public class Payment {
    private String url;
    private boolean success;

    public Payment(String url) {
        this.url = url;
        success = true;
    }

    public Payment(boolean success) {
        this.success = success;
    }

    public String getUrl() {
        return url;
    }

    public boolean isSuccess() {
        return success;
    }
}
