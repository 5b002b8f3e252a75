/*
 * Shows a payment page in a WebView and leaves it once the page reaches a success URL. Subclasses
 * supply the success marker, an optional toast text and the Intent to open next. onCreate reads
 * the url and optional title extras. The WebViewClient checks each finished URL against the
 * marker, then starts the Intent with FLAG_ACTIVITY_CLEAR_TOP and finishes.
 */
package com.go.port.web;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.go.port.ActivityBack;
import com.go.port.R;

public abstract class ActivityWebPayment extends ActivityBack {

    public abstract String toast();
    public abstract String success();
    public abstract Intent intent();

    @Override
    public int layout() {
        return R.layout.activity_web;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().hasExtra("title"))
            setTitle(getIntent().getStringExtra("title"));

        WebView webView = findViewById(R.id.web);
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);
        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(true);
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Caching is turned off and the cache cleared, so every visit fetches the payment page
        // from the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAppCacheEnabled(false);
        webView.clearCache(true);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    /**
     * Both clients are instance fields set up during construction, so they already exist when
     * onCreate attaches them; this client's overrides only defer to the default behaviour.
     */
    WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }
    };

    WebViewClient webViewClient = new WebViewClient() {
        // Returning false lets the WebView load every link and redirect itself, so the redirect to
        // the success URL reaches onPageFinished.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return false;
        }

        // The URL is lowercased before the contains check, so success() must return a lowercase
        // marker to match; a null or empty toast() skips the Toast.
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // the payment page redirects to a URL containing the success marker when done
            if(url.toLowerCase().contains(success())) {
                if(!TextUtils.isEmpty(toast()))
                    Toast.makeText(ActivityWebPayment.this, toast(), Toast.LENGTH_SHORT).show();
                Intent intent = intent();
                // CLEAR_TOP removes activities above the target if it is already in the task, and
                // finish() drops this page, so Back does not return to the payment form.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        }
    };

}
