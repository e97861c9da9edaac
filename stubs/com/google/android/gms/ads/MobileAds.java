package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK entry point (not served on Maven Central). This build
 * serves no ads and opens no connection, so there is nothing to set up.
 */
public class MobileAds {

    /** Accepts the app id; the stand-in needs no set-up. */
    public static void initialize(Context context, String appId) {
    }
}
