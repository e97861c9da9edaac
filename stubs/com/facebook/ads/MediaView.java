package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the Facebook Audience Network SDK (not served on Maven Central): the native ad media view,
 * usable in layout XML. With no ad served it shows nothing.
 */
public class MediaView extends View {
    aa nativeAd;

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(aa nativeAd) {
        this.nativeAd = nativeAd;
    }
}
