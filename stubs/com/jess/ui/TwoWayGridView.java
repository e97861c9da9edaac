package com.jess.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the TwoWayGridView widget (not served on Maven Central), usable in layout XML. All
 * behaviour lives in the base class j.
 */
public class TwoWayGridView extends j {

    public TwoWayGridView(Context context) {
        super(context, null);
    }

    public TwoWayGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
