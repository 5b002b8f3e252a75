/*
 * A file of an item; getFullUrl turns its stored name into a server upload address, and null stays
 * null.
 */
package com.go.port.model.getItem;

import com.go.port.RestClient;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class File {
    @Expose
    @SerializedName("Url")
    private String url;

    public String getFullUrl() {
        return RestClient.getUploadUrl(url);
    }
}
