package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads request (not served on Maven Central). A request carries no
 * targeting; the stand-in ad classes never fill it.
 */
public class AdRequest {

    /** Builds an empty request. */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
