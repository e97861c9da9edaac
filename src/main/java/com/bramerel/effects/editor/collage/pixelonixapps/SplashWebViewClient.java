/*
 * WebView client holding the splash activity. It loads every requested URL in the same WebView and
 * returns true, so navigation stays inside that view.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class SplashWebViewClient extends WebViewClient {
    final Splash activity;

    SplashWebViewClient(Splash splash) {
        this.activity = splash;
    }

    public boolean shouldOverrideUrlLoading(WebView webView, String urlToLoad) {
        webView.loadUrl(urlToLoad);
        return true;
    }
}
