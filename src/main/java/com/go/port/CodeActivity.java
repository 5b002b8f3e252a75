/*
 * Second login step. The user enters the code sent to the phone from the "phone" extra, and a
 * completed pin triggers a login call with the phone and the code. A returned access token is
 * stored through SettingsManager, MainActivity opens, and this screen finishes; any other result
 * shows a toast. A 30-second countdown on the resend button blocks resending until it ends, and
 * each resend restarts it.
 */
package com.go.port;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dpizarro.pinview.library.PinView;
import com.go.port.model.Login;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

public class CodeActivity extends Activity {

    @BindView(R.id.pinEntryView)
    PinView pinView;

    @BindView(R.id.btRecent)
    Button btRecent;

    private String phone, password, code;

    private CountDownTimer countDownTimer;
    /**
     * False while the countdown runs; resending is allowed only after it finishes.
     */
    private boolean canSend = false;

    @Override
    protected void onResume() {
        super.onResume();
        // Empties the pin on every resume, so a code typed before leaving must be entered again.
        pinView.clear();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_code);
        // getExtras() is used without a null check, so this screen must be launched with extras,
        // as AuthActivity does.
        phone = getIntent().getExtras().getString("phone");
        password = getIntent().getExtras().getString("password");
        code = getIntent().getExtras().getString("CODE");
        // Binding after setContentView is required for the pin and button lookups to succeed.
        ButterKnife.bind(this);

        pinView.setOnCompleteListener(new PinView.OnCompleteListener() {
            @Override
            public void onComplete(boolean completed, String pinResults) {
                // Ignores both the completed flag and the pin text; Confirm reads and checks the
                // pin itself.
                Confirm();
            }
        });

        final String baseText = getString(R.string.bt_recent);
        // Runs 30,000 ms in 1,000 ms ticks. Each tick shows the whole seconds left by integer
        // division, e.g. 12,400 ms shows "(12)".
        countDownTimer = new CountDownTimer(30 * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                btRecent.setText(String.format(Locale.ENGLISH, "%s (%d)", baseText, millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                canSend = true;
                btRecent.setText(baseText);
            }
        }.start();
    }

    @OnClick({R.id.btRecent})
    void Click(View view) {
        closeKeyboard();
        switch (view.getId()) {
            case R.id.btEnter:
                Confirm();
                break;
            case R.id.btRecent:
                // Taps during the countdown do nothing.
                if (canSend)
                    RecentCode();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelled so the timer stops updating btRecent once the activity is gone.
        countDownTimer.cancel();
        countDownTimer = null;
    }

    private void closeKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    private void RecentCode() {
        canSend = false;
        // Restarting the same timer resets it to 30 seconds; onFinish sets canSend to true again.
        countDownTimer.start();
        // Resends without a code. Any HTTP response, whatever its status, shows request_done; only
        // a network failure shows an error.
        RestClient.getRestApi().Login(phone, "password").enqueue(new retrofit2.Callback<Login>() {
            @Override
            public void onResponse(Call<Login> call, Response<Login> response) {
                Toast.makeText(CodeActivity.this, getString(R.string.request_done), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<Login> call, Throwable t) {
                error(getString(R.string.error_request));
            }
        });
    }

    private void Login(String pinCode) {
        RestClient.getRestApi().Login(phone, "password", pinCode).enqueue(new retrofit2.Callback<Login>() {
            @Override
            public void onResponse(Call<Login> call, Response<Login> response) {
                Login data = response.body();
                // Only a body carrying an access token counts as success. A network failure shows
                // an error.
                if (data != null && data.getAccessToken() != null) {
                    closeKeyboard();
                    SettingsManager.setToken(data.getAccessToken());
                    Done();
                } else
                    error(getString(R.string.error_code));
            }

            @Override
            public void onFailure(Call<Login> call, Throwable t) {
                error(getString(R.string.error_request));
            }
        });
    }

    /**
     * Utils.PinCheck gates the call. When it fails, a fill-all-fields toast shows and nothing is
     * sent. Otherwise the pin is trimmed before sending.
     */
    void Confirm(){
        if (!Utils.PinCheck(pinView)){
            Toast.makeText(getApplicationContext(), getString(R.string.fill_all_fields), Toast.LENGTH_LONG).show();
        }else {
            String code = pinView.getPinResults().trim();
            Login(code);
        }
    }



    void error(String message){
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }
    void Done(){
        hideKeyboard();
        Intent intent = new Intent(this,MainActivity.class);
        // CLEAR_TOP removes any activities above an existing MainActivity, and finish removes this
        // screen so that Back does not return to code entry.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
    private void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
}
