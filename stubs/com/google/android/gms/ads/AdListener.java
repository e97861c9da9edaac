package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads listener (not served on Maven Central). The stand-in ads never
 * fill, so these callbacks are never called by them.
 */
public abstract class AdListener {

    /** Called when an ad has loaded. */
    public void onAdLoaded() {
    }

    /** Called when a shown ad is closed. */
    public void onAdClosed() {
    }
}
