package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network SDK (not served on Maven Central): native ad callbacks.
 * The stand-in native ad aa never fills, so none of them is ever called.
 */
public interface i {
    /** Failed to load. */
    void a(Ad ad, AdError error);

    /** Loaded. */
    void a(Ad ad);

    /** Clicked. */
    void b(Ad ad);

    /** Impression logged. */
    void c(Ad ad);
}
