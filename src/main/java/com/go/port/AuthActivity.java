/*
 * Phone-number login screen. A tap on the enter button validates the number in etPhone and sends a
 * login request. Whenever the server answers, CodeActivity opens with the phone as the "phone"
 * extra. The canEnter flag lets only one request run at a time. It is cleared when a request
 * starts and set again on a validation error, on a network failure, or when the activity starts
 * again, for instance on return from CodeActivity.
 */
package com.go.port;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.go.port.model.Login;
import com.go.port.model.StateData;
import com.go.port.multiCallRest.MultiCallRest;

import retrofit2.Call;
import retrofit2.Response;

public class AuthActivity extends Activity {

    @BindView(R.id.etPhone)
    PhoneEt etPhone;

    private MultiCallRest multiCallRest;

    /**
     * Guards against double submission; true means a tap may start a new login.
     */
    private boolean canEnter = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth);
        ButterKnife.bind(this);
    }

    protected void onStart() {
        super.onStart();
        // Re-arms the button, because a successful response opens CodeActivity without resetting
        // canEnter.
        canEnter = true;
    }

    @OnClick({R.id.btEnter})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btEnter:
                if (!canEnter) return;
                Login();
                break;
        }
    }

    void Login() {
        // Cleared before validation so that a second tap during validation or the request is
        // ignored.
        canEnter = false;
        String phone = etPhone.getPhone();

        if (!etPhone.validate()) {
            Toast.makeText(getApplicationContext(), getString(R.string.validate_phone), Toast.LENGTH_LONG).show();
            canEnter = true;
            return;
        }

        // Sent asynchronously. Retrofit calls onResponse for any HTTP status, error codes
        // included, so CodeActivity opens whenever the server answers at all.
        RestClient.getRestApi().Login(phone, "password").enqueue(new retrofit2.Callback<Login>() {
            @Override
            public void onResponse(Call<Login> call, Response<Login> response) {
                ShowCode();
            }

            @Override
            public void onFailure(Call<Login> call, Throwable t) {
                canEnter = true;
            }
        });
    }

    private boolean isTokenValid(Response response) {
        return response.body() != null && ((StateData) response.body()).isState();
    }

    private void checkToken(Response response) {
        if (response.isSuccessful() && ((StateData) response.body()).isState()) {
            ShowCode();
        } else {
            ErrorAuth();
        }
    }
    private void ErrorAuth() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(AuthActivity.this, getString(R.string.error_auth), Toast.LENGTH_LONG).show();
            }
        });

        canEnter = true;
    }

    void ShowCode(){
        closeKeyboard();
        Intent intent = new Intent(this,CodeActivity.class);
        // CodeActivity reads this "phone" extra to resend the code and to confirm it.
        intent.putExtra("phone",etPhone.getPhone());
        startActivity(intent);
    }

    /**
     * Hides the soft keyboard only when some view has focus, since its window token is needed to
     * close the input.
     */
    private void closeKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

}
