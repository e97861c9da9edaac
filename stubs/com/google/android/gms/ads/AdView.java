package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the Google Mobile Ads banner view (not served on Maven Central): an empty view that can
 * sit in layout XML and never fills, so it shows nothing and makes no network request.
 */
public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** An unfilled banner takes no height, so a wrap_content banner leaves the screen to the rest. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), 0);
    }

    /** Accepts the request; no ad is ever served. */
    public void loadAd(AdRequest request) {
    }
}
