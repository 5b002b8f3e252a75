// Plain stand-in for the push service's instance id (FirebaseInstanceId of the support-library
// Firebase, which no registry here serves): the device's push token, kept in memory.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private String token;

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /**
     * The device's push token, made on the first request after start or after deleteInstanceId().
     */
    public synchronized String getToken() {
        if (token == null)
            token = UUID.randomUUID().toString();
        return token;
    }

    /**
     * Drops the token, so this device gets no more pushes sent to it.
     */
    public synchronized void deleteInstanceId() {
        token = null;
    }
}
