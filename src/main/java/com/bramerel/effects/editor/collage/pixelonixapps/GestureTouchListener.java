/*
 * Touch listener that passes every touch event to the given GestureDetector and returns its
 * result, so the view consumes an event only when the detector reports it as handled.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class GestureTouchListener implements View.OnTouchListener {
    final PhotoShapeFrameActivity activity;
    final GestureDetector gestureDetector;

    GestureTouchListener(PhotoShapeFrameActivity photoShapeFrameActivity, GestureDetector gestureDetector) {
        this.activity = photoShapeFrameActivity;
        this.gestureDetector = gestureDetector;
    }

    public boolean onTouch(View view, MotionEvent motionEvent) {
        return this.gestureDetector.onTouchEvent(motionEvent);
    }
}
