/*
 * Bottom sheet that tops up the account balance by card. The amount comes from the "total"
 * argument. Tapping the card button posts that amount to the addBalance endpoint. A successful
 * reply whose state is true opens ActivityCardWebPayment on the bank's form URL. A network
 * failure, an unsuccessful HTTP status or a false state shows an error toast instead, and every
 * outcome closes the sheet.
 */
package com.go.port.bottomsheet;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.go.port.R;
import com.go.port.RestClient;
import com.go.port.model.pay.AddBalance;
import com.go.port.model.pay.Main;
import com.go.port.web.ActivityCardWebPayment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PayBalanceAddBottomSheetDialog extends PayBaseBottomSheetDialog {

    private Double total;

    @Override
    public boolean showSK() {
        return false;
    }

    @Override
    public boolean showPaymentCourier() {
        return false;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // The arguments must be present; a missing "total" key reads as 0.0, which is then sent as
        // the top-up amount.
        total = getArguments().getDouble("total");

        return v;
    }

    @Override
    public void paySK() {

    }

    @Override
    public void payCard() {
        AddBalance add = new AddBalance();
        add.setMoney(total);

        // Retrofit delivers this callback on the main thread some time after payCard has returned.
        RestClient.getRestApi().addBalance(add).enqueue(new Callback<Main>() {
            @Override
            public void onResponse(Call<Main> call, Response<Main> response) {
                // A sheet dismissed before the answer is detached and has nothing to show.
                if (!isAdded()) return;
                if (response.isSuccessful()) {
                    Main body = response.body();
                    // Only a true state means the bank form is ready; the body of a successful
                    // response is read without a null check.
                    if (body.getState()) {

                        Bundle bundle = new Bundle();
                        // The web screen receives the form URL and a title through these extras.
                        bundle.putString("url", body.getAnswerbank().getFormUrl());
                        bundle.putString("title", getString(R.string.pay_bank));
                        Intent intent = new Intent(getContext(), ActivityCardWebPayment.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        // The sheet is closed after the payment screen starts, so it is not left
                        // showing behind it.
                        dismiss();

                    } else {

                        showErrorPay();
                    }
                } else {
                    // HTTP errors such as 4xx or 5xx take the same path as a refused top-up.
                    showErrorPay();
                }
            }

            @Override
            public void onFailure(Call<Main> call, Throwable t) {
                if (!isAdded()) return;
                showErrorPay();
            }
        });
    }

    /**
     * Common failure path: show the toast, then close the sheet, so the user must reopen it to try
     * again.
     */
    private void showErrorPay() {
        Toast.makeText(getContext(), getString(R.string.error_add_balance), Toast.LENGTH_SHORT).show();
        dismiss();
    }

    @Override
    public void payBill() {

    }

    @Override
    public void payPaymentCourier() {

    }
}
