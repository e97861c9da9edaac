/*
 * Reloads the activity's interstitial ad each time it is closed, so a new request is made for the
 * next showing; the loaded callback does nothing.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class AdCloseListener extends AdListener {

    final PhotoShapeFrameActivity activity;

    AdCloseListener(PhotoShapeFrameActivity act) {
        activity = act;
    }

    @Override
    public void onAdClosed() {
        AdRequest adRequestBanner = new AdRequest.Builder().build();
        activity.interstitialAd.loadAd(adRequestBanner);
    }

    @Override
    public void onAdLoaded() {
    }
}
