/*
 * Each entry carries only its Id, which Gson sets from "Id" and which reads 0 when absent.
 */
package com.go.port.upload;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Value {
    @Expose
    @SerializedName("Id")
    private long id;

    public long getId() {
        return id;
    }
}
