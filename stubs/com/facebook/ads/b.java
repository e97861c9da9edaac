package com.facebook.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the Facebook Audience Network SDK (not served on Maven Central): the ad choices view of
 * a native ad. With no ad served it is an empty view.
 */
public class b extends View {

    public b(Context context, aa ad, boolean expandable) {
        super(context);
    }

    public b(Context context, aa ad) {
        this(context, ad, false);
    }
}
