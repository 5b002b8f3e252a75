/*
 * One balance history entry: amount, comment and date under the server's field names. The date
 * stays as text, and a missing Money reads as 0.
 */
package com.go.port.model.balance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Value {
    @Expose
    @SerializedName("Money")
    private double money;
    @Expose
    @SerializedName("Comment")
    private String comment;
    @Expose
    @SerializedName("DateAdd")
    private String dateAdd;

    public double getMoney() {
        return money;
    }

    public String getComment() {
        return comment;
    }

    public String getDateAdd() {
        return dateAdd;
    }
}
