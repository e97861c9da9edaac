package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network SDK (not served on Maven Central): interstitial callbacks.
 * The stand-in interstitial never fills, so none of them is ever called.
 */
public interface InterstitialAdListener {
    /** Loaded. */
    void a(Ad ad);

    /** Failed to load. */
    void a(Ad ad, AdError error);

    /** Clicked. */
    void b(Ad ad);

    /** Impression logged. */
    void c(Ad ad);

    /** Interstitial displayed. */
    void d(Ad ad);

    /** Interstitial dismissed. */
    void e(Ad ad);
}
