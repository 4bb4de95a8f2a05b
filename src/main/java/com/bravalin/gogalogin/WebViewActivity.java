package com.bravalin.gogalogin;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Terms and conditions page, opened from the terms links of the login screens. The page is the
 * HTML string R.string.terms_and_conditions, so no network is needed.
 */
public class WebViewActivity extends AppCompatActivity {
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_view);
        webView = findViewById(R.id.webView);
        // With a null base URL the page loads as about:blank, so relative links in the HTML have
        // nothing to resolve against.
        webView.loadDataWithBaseURL(null, getString(R.string.terms_and_conditions), "text/html", "UTF-8", null);
    }
}
