package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the Facebook Audience Network SDK (not served on Maven Central): the interstitial ad.
 * It never fills and never calls its listener; showAd() returns false.
 */
public class InterstitialAd implements Ad {
    final String placementId;
    InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void a(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /** Load: no ad is ever served and no callback follows. */
    public void a() {
    }

    /** Destroy: nothing is held. */
    public void b() {
    }

    /** Destroy: nothing is held. */
    public void c() {
    }

    /** False: nothing is loaded, so nothing is shown. */
    public boolean showAd() {
        return false;
    }
}
