/*
 * Applies a background picked from the item grid: the clicked position indexes
 * activity.backgroundItems, and only enabled items replace the background image's resource.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import android.view.View;

import com.bramerel.effects.editor.collage.pixelonixapps.model.ToolItem;

class BackgroundItemClickListener implements com.jess.ui.j.c{

    final PhotoShapeFrameActivity activity;

    BackgroundItemClickListener(PhotoShapeFrameActivity act) {
        activity = act;
    }

    @Override
    public void a(com.jess.ui.j parent, View view, int position,
                            long id) {

        // The position must be within backgroundItems, which ToolItemClickListener fills. A
        // disabled item leaves the background unchanged.
        if (((ToolItem) activity.backgroundItems.get(position)).isEnabled()) {

            activity.backgroundImage.setImageDrawable(null);

            activity.backgroundImage.setImageResource(((ToolItem) activity.backgroundItems.get(position)).getImageResource());
        }

    }
}
