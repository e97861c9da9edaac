package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the Google Mobile Ads native express view (not served on Maven Central): an empty view that can
 * sit in layout XML and never fills, so it shows nothing and makes no network request.
 */
public class NativeExpressAdView extends View {

    public NativeExpressAdView(Context context) {
        super(context);
    }

    public NativeExpressAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Accepts the request; no ad is ever served. */
    public void loadAd(AdRequest request) {
    }
}
