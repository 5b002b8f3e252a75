/*
 * Base bottom sheet for payment choices. It inflates the replenishment layout, binds the card and
 * cancel buttons through ButterKnife, and routes a card tap to payCard, which subclasses
 * implement. Subclasses also supply flags and handlers for other payment methods. The Google API
 * connection callbacks have empty bodies here.
 */
package com.go.port.bottomsheet;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.go.port.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public abstract class PayBaseBottomSheetDialog extends BottomSheetDialogFragment implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    public double sum;
    private String key;

    private static final int REQUEST_CODE_MASKED_WALLET = 1001;
    private View view;

    public abstract boolean showSK();

    public abstract boolean showPaymentCourier();

    public abstract void paySK();

    public abstract void payCard();

    public abstract void payBill();

    public abstract void payPaymentCourier();

    /**
     * Both buttons share this handler, and the view id decides whether card payment starts or the
     * sheet closes.
     */
    @OnClick({R.id.btCard, R.id.btCancel})
    void click(View v) {
        switch (v.getId()) {
            case R.id.btCard:
                payCard();
                break;
            case R.id.btCancel:
                dismiss();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v =  inflater.inflate(R.layout.replenishment_bottom_pay_layout, container, false);
        // The view is kept and bound before it is returned, so the buttons are wired by the time
        // the sheet shows. Subclasses that call super receive this same view.
        this.view = v;
        ButterKnife.bind(this, view);

        return v;
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }
}
