package com.bramerel.effects.editor.collage.pixelonixapps.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * A movable image over the photo. It draws the bitmap given by setWaterMark, centred at first
 * and scaled down to fit half the view; a drag moves it. While focused it shows a frame and a
 * delete button at the top right corner; a tap on that button removes the view and tells the
 * OnStickerDeleteListener.
 */
public class StickerView extends View {

    public interface OnStickerDeleteListener {
        void onStickerDelete(StickerView sticker);
    }

    private static final float DELETE_SIZE = 48f;
    private Bitmap waterMark;
    private final RectF contentRect = new RectF();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint deletePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean framed = true;
    private boolean placed;
    private boolean dragging;
    private float lastX, lastY;
    private OnStickerDeleteListener deleteListener;

    public StickerView(Context context) {
        super(context);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3f);
        framePaint.setColor(Color.WHITE);
        deletePaint.setColor(Color.RED);
    }

    public void setWaterMark(Bitmap bitmap) {
        waterMark = bitmap;
        placed = false;
        invalidate();
    }

    public void setOnStickerDeleteListener(OnStickerDeleteListener listener) {
        deleteListener = listener;
    }

    @Override
    public void setFocusable(boolean focusable) {
        super.setFocusable(focusable);
        framed = focusable;
        invalidate();
    }

    /**
     * The sticker's rectangle in this view's coordinates.
     */
    public RectF getContentRect() {
        place();
        return contentRect;
    }

    private RectF deleteRect() {
        return new RectF(contentRect.right - DELETE_SIZE / 2, contentRect.top - DELETE_SIZE / 2,
                contentRect.right + DELETE_SIZE / 2, contentRect.top + DELETE_SIZE / 2);
    }

    private void place() {
        if (placed || waterMark == null || getWidth() == 0) {
            return;
        }
        float scale = Math.min(1f, Math.min(getWidth() / 2f / waterMark.getWidth(), getHeight() / 2f / waterMark.getHeight()));
        float w = waterMark.getWidth() * scale;
        float h = waterMark.getHeight() * scale;
        contentRect.set((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
        placed = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        place();
        if (waterMark == null) {
            return;
        }
        canvas.drawBitmap(waterMark, null, contentRect, null);
        if (framed) {
            canvas.drawRect(contentRect, framePaint);
            RectF delete = deleteRect();
            canvas.drawOval(delete, deletePaint);
        }
    }

    /**
     * Only touches on the sticker or on its delete button are taken, so the rest reach the views
     * below.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        place();
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (framed && deleteRect().contains(x, y)) {
                    if (getParent() != null) {
                        ((ViewGroup) getParent()).removeView(this);
                    }
                    if (deleteListener != null) {
                        deleteListener.onStickerDelete(this);
                    }
                    return true;
                }
                dragging = contentRect.contains(x, y);
                lastX = x;
                lastY = y;
                return dragging;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    contentRect.offset(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                    invalidate();
                }
                return dragging;
            default:
                dragging = false;
                return false;
        }
    }
}
