/*
 * One category: its numeric id, name and icon, each read from the server's capitalized field
 * names. A missing id reads as 0.
 */
package com.go.port.model.category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Value {
    @Expose
    @SerializedName("Id")
    private long id;
    @Expose
    @SerializedName("Name")
    private String name;
    @Expose
    @SerializedName("Icon")
    private Icon icon;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Icon getIcon() {
        return icon;
    }
}
