/*
 * Configures the web payment screen for card payments: it shows no toast, detects success by the
 * lowercase marker successfuladdmoney, and returns to MainActivity with the id extra set to
 * R.id.my.
 */
package com.go.port.web;

import android.content.Intent;

import com.go.port.MainActivity;
import com.go.port.R;

public class ActivityCardWebPayment extends ActivityWebPayment {

    @Override
    public String toast() {
        return null;
    }

    @Override
    public String success() {
        return "successfuladdmoney";
    }

    @Override
    public Intent intent() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("id", R.id.my);
        return intent;
    }

}
