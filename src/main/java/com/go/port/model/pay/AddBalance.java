/*
 * Body of the balance top-up request; Gson leaves a null amount out of the JSON.
 */
package com.go.port.model.pay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddBalance {
    @SerializedName("Money")
    @Expose
    private Double money;

    public void setMoney(Double money) {
        this.money = money;
    }
}
