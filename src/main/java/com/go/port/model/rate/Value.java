/*
 * Gson fills each field from its capitalized JSON key, and the getters only read the fields back.
 * Price is a boxed Double, so a missing or null price stays null, while a missing Id or Days reads
 * as 0.
 */
package com.go.port.model.rate;

import com.go.port.model.category.Icon;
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
    @SerializedName("Price")
    private Double price;
    @Expose
    @SerializedName("Days")
    private int days;
    @Expose
    @SerializedName("Icon")
    private Icon icon;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Double getPrice() {
        return price;
    }

    public int getDays() {
        return days;
    }

    public Icon getIcon() {
        return icon;
    }
}
