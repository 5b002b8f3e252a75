/*
 * Carries a message as either a resource id or a text; the one not given stays 0 or null.
 */
package com.go.port.EventBusManager;

public class Toast {
    private int resId;
    private String text;

    public Toast(int resId) {
        this.resId = resId;
    }

    public Toast(String text) {
        this.text = text;
    }

    public int getResId() {
        return resId;
    }

    public String getText() {
        return text;
    }
}
