/*
 * Applies a frame from the item grid: the position indexes activity.frameItems, which
 * FrameCategoryClickListener fills. An enabled item's image is set on the overlay view.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import android.view.View;

import com.bramerel.effects.editor.collage.pixelonixapps.model.ToolItem;

class FrameItemClickListener implements com.jess.ui.j.c{

    final PhotoShapeFrameActivity activity;

    FrameItemClickListener(PhotoShapeFrameActivity act) {
        activity = act;
    }

    @Override
    public void a(com.jess.ui.j parent, View view, int position, long id) {
        // A disabled item leaves the overlay unchanged.
        if (((ToolItem) activity.frameItems.get(position)).isEnabled())
           activity.overlayImage.setImageResource(((ToolItem) activity.frameItems.get(position))
                    .getImageResource());
    }
}
