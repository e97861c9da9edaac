package com.christophesmet.android.views.maskableframelayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the MaskableFrameLayout library (not served on Maven Central): a FrameLayout whose
 * children are clipped to the opaque shape of a mask drawable stretched over the view. Pixels where
 * the mask is transparent come out transparent. Without a mask it draws like a plain FrameLayout.
 */
public class MaskableFrameLayout extends FrameLayout {
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable mask;

    public MaskableFrameLayout(Context context) {
        this(context, null);
    }

    public MaskableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    /** Sets the mask (null for none) and redraws. */
    public void setMask(Drawable mask) {
        this.mask = mask;
        invalidate();
    }

    /**
     * Draws the children into an offscreen layer, then draws the mask in a second layer that is
     * merged with DST_IN, keeping the children only where the mask is opaque.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (mask == null) {
            super.dispatchDraw(canvas);
            return;
        }
        int width = getWidth();
        int height = getHeight();
        int count = canvas.saveLayer(0, 0, width, height, null);
        super.dispatchDraw(canvas);
        canvas.saveLayer(0, 0, width, height, maskPaint);
        mask.setBounds(0, 0, width, height);
        mask.draw(canvas);
        canvas.restoreToCount(count);
    }
}
