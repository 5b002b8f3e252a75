/*
 * One page of the categories list, read from the reply's "value" array; null if the array is
 * absent.
 */
package com.go.port.model.category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Main {
    @Expose
    @SerializedName("value")
    private List<Value> value = null;

    public List<Value> getValue() {
        return value;
    }
}
