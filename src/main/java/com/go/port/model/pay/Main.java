/*
 * Reply of the balance top-up: a success flag and, in answerbank, the address of the payment form.
 * When the reply lacks answerbank, getAnswerbank returns null, so it must be checked before
 * formUrl is read.
 */
package com.go.port.model.pay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Main {
    @SerializedName("state")
    @Expose
    private boolean state;
    @SerializedName("answerbank")
    @Expose
    private Answerbank answerbank;

    public boolean getState() {
        return state;
    }

    public Answerbank getAnswerbank() {
        return answerbank;
    }

    public static class Answerbank {
        @SerializedName("formUrl")
        @Expose
        private String formUrl;

        public String getFormUrl() {
            return formUrl;
        }
    }
}
