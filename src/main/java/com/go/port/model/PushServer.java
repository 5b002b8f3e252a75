/*
 * Holds one public string that Gson reads or writes under the JSON key Ids_chanel.
 */
package com.go.port.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PushServer {

    @Expose
    @SerializedName("Ids_chanel")
    public String ids_chanel;
}
