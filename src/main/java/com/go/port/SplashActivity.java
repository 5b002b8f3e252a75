/*
 * Shows the splash layout and waits SPLASH_TIME_OUT milliseconds. It then asks the server whether
 * the stored token is still valid and opens MainActivity whatever the answer. A rejected token, an
 * empty response or a network error clears the token first, so MainActivity sees the user as not
 * authorized. The remaining methods open the payment web screen, the preview screen or the code
 * screen with fixed extras, or store a token and revalidate it.
 */
package com.go.port;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.Window;

import com.go.port.model.Photo;
import com.go.port.model.StateData;
import com.go.port.multiCallRest.MultiCallRest;
import com.go.port.web.ActivityCardWebPayment;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Экран загрузки приложения
 */
public class SplashActivity extends Activity {
    private static final String TAG = "TOKEN";

    /**
     * Delay in milliseconds before the token check starts.
     */
    private static int SPLASH_TIME_OUT = 1500;
    private MultiCallRest multiCallRest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, which is why this runs
        // ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        if (SettingsManager.getToken() != null)
            Log.d(TAG, "not null");
        else
            Log.d(TAG, "null");

        // The no-argument Handler uses the looper of the main thread, where onCreate runs, so
        // validateToken starts there after 1500 ms.
        new Handler().postDelayed(new Runnable() {

            // using a handler
            @Override
            public void run() {
                validateToken();
            }
        }, SPLASH_TIME_OUT);
    }


    private void webViewTest() {
        Bundle bundle = new Bundle();
        bundle.putString("url",
                "http://pay.example/SuccessfulPaymentRobo?inv_id=212&InvId=212&out_summ=49.00&OutSum=49.00&crc=902496aa62307fba50cec879ea3a9670&SignatureValue=902496aa62307fba50cec879ea3a9670&Culture=ru&IsTest=1");
        bundle.putString("title", getString(R.string.pay_bank));

        Intent intent = new Intent(SplashActivity.this, ActivityCardWebPayment.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void fakeToken() {
        // Stores a fixed token string and sends it through the same validation as at startup.
        SettingsManager.setToken("xcvsds");
        validateToken();
    }

    /**
     * Fills the extras that PreviewActivity reads, under the Utils keys: three cached photo files
     * plus text, phone, price, category, time, date and rate values.
     */
    void preview() {
        Intent intent = new Intent(SplashActivity.this, PreviewActivity.class);

        ArrayList<Photo> list = new ArrayList<>();
        Photo photo = new Photo(0);
        photo.setUri(Uri.parse("file:///data/user/0/com.go.port/cache/cropped315783301.jpg"));
        list.add(photo);
        photo = new Photo(1);
        photo.setUri(Uri.parse("file:///data/user/0/com.go.port/cache/cropped1627337108.jpg"));
        list.add(photo);
        photo = new Photo(2);
        photo.setUri(Uri.parse("file:///data/user/0/com.go.port/cache/cropped1662820543.jpg"));
        list.add(photo);


        intent.putExtra(Utils.URIS, list);
        intent.putExtra(Utils.TEXT, "Kia RIO best");
        intent.putExtra(Utils.PHONE, "+7-900-000-00-00");
        intent.putExtra(Utils.PRICE, 1000D);
        intent.putExtra(Utils.CAT_ID, 1);
        intent.putExtra(Utils.TIME, 10000L);
        intent.putExtra(Utils.DATE, "28 fghf fdh");
        intent.putExtra(Utils.RATE_ID, 1);

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }


    void code() {
        Intent intent = new Intent(SplashActivity.this, CodeActivity.class);
        intent.putExtra(Utils.PHONE, "");
        startActivity(intent);
        finish();
    }

    void validateToken() {
        Log.d(TAG, SettingsManager.getToken() == null ? "null" : "not null");
        final Call<StateData> call = RestClient.getRestApi().validateToken();
        call.enqueue(new Callback<StateData>() {
            @Override
            public void onResponse(@NonNull Call<StateData> call, @NonNull Response<StateData> response) {
                // All three checks must pass for the token to be kept, so a null body or a false
                // state counts as invalid.
                if (response.isSuccessful() && response.body() != null && response.body().isState())
                    main();
                else {
                    // Clearing the token before navigating is what makes
                    // SettingsManager.isAuthorized return false on the main screen.
                    SettingsManager.setToken(null);
                    main();
                }
            }

            @Override
            public void onFailure(@NonNull Call<StateData> call, @NonNull Throwable t) {
                // A network failure is handled like a rejected token, so starting offline also
                // drops the login.
                SettingsManager.setToken(null);
                main();
            }
        });
    }

    /**
     * Auth
     */
    void auth() {
        Intent intent = new Intent(SplashActivity.this, AuthActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }


    /**
     * Main
     */
    void main() {
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // finish removes the splash from the back stack, so Back from MainActivity does not return
        // here.
        finish();
    }
}
