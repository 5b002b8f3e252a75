/*
 * Wraps a list response in OData form: the items sit under value, a count under @odata.count and
 * the context string under @odata.context, and each item reuses the addItem model.
 */
package com.go.port.model.getItem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Main {
    /**
     * Primitive, so it reads as 0 when the response has no count key.
     */
    @Expose
    @SerializedName("@odata.count")
    private int count;
    @Expose
    @SerializedName("value")
    private List<com.go.port.model.addItem.Main> value = null;
    @Expose
    @SerializedName("@odata.context")
    private String odataContext;

    public String getOdataContext() {
        return odataContext;
    }

    public void setOdataContext(String odataContext) {
        this.odataContext = odataContext;
    }

    public List<com.go.port.model.addItem.Main> getValue() {
        return value;
    }

    public void setValue(List<com.go.port.model.addItem.Main> value) {
        this.value = value;
    }

    public int getCount() {
        return count;
    }
}
