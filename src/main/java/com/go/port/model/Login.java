/*
 * Reply of account/login; only access_token is read, and Gson fills it because it is marked
 * @Expose.
 */
package com.go.port.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Login {
    @SerializedName("access_token")
    @Expose
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
