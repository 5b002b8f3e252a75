/*
 * A category icon; getFullUrl has RestClient turn the stored name into a full upload address, and
 * null stays null.
 */
package com.go.port.model.category;

import com.go.port.RestClient;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Icon {
    @Expose
    @SerializedName("Url")
    private String url;

    public String getFullUrl() {
        return RestClient.getUploadUrl(url);
    }
}
