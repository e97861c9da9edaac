/*
 * Each time the interstitial closes, a fresh default AdRequest is loaded into MainActivity's
 * interstitialAd so another ad is ready; a finished load itself triggers nothing.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * 广告关闭后重新加载的监听器
 */
class AdClosedReloadListener extends AdListener {
    final MainActivity activity;

    AdClosedReloadListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdClosed() {
        AdRequest adRequest = new AdRequest.Builder().build();
        activity.interstitialAd.loadAd(adRequest);
    }
}
