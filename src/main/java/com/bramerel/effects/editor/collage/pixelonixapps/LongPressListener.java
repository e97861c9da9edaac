/*
 * Opens the activity's options dialog with argument 0 on a long press. Other gestures keep the
 * default behaviour of SimpleOnGestureListener.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import android.view.GestureDetector;
import android.view.MotionEvent;

class LongPressListener extends GestureDetector.SimpleOnGestureListener {

    final PhotoShapeFrameActivity activity;

    LongPressListener(PhotoShapeFrameActivity act) {
        activity = act;
    }

    @Override
    public void onLongPress(MotionEvent event) {
        activity.showOptionsDialog(0);
    }
}
