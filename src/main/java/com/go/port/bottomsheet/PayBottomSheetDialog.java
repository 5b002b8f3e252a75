/*
 * Payment sheet that keeps the base layout and button wiring. It returns false from both show
 * flags, and every payment hook and pay Callback method has an empty body, so a card tap has no
 * effect.
 */
package com.go.port.bottomsheet;

import com.go.port.model.pay.Callback;
import com.go.port.model.pay.Main;

public class PayBottomSheetDialog extends PayBaseBottomSheetDialog implements Callback {

    @Override
    public boolean showSK() {
        return false;
    }

    @Override
    public boolean showPaymentCourier() {
        return false;
    }

    @Override
    public void paySK() {

    }

    @Override
    public void payCard() {

    }

    @Override
    public void payBill() {

    }

    @Override
    public void payPaymentCourier() {

    }

    @Override
    public void done(Main body) {

    }

    @Override
    public void failure(Main body) {

    }
}
