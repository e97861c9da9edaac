/*
 * Each time the interstitial is closed, a fresh AdMob request is built and loaded into the
 * activity's interstitialAd, so one is pending for the next showing.
 */
package com.bramerel.effects.editor.collage.pixelonixapps.edit;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class AdReloadListener  extends AdListener {
    final  FilterActivity activity;

    AdReloadListener(FilterActivity activity) {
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
