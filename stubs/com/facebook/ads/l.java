package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network SDK (not served on Maven Central): an ad object callers only
 * destroy. It never holds an ad.
 */
public class l {

    /** Destroy: nothing is held. */
    public void a() {
    }
}
