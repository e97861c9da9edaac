/*
 * Handles a click on the frame category list. Position 0 sets R.drawable.none on the overlay,
 * while 1 and 2 refill the shared activity.frameItems from one of two drawable table pairs and
 * swap the category grid for the item grid and back button. FrameItemClickListener later indexes
 * frameItems by the clicked position, so the list order must follow the thumbnail table order. Any
 * other position only clears the list.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import android.view.View;
import android.widget.TextView;

import com.bramerel.effects.editor.collage.pixelonixapps.model.ToolItem;
import com.bramerel.effects.editor.collage.pixelonixapps.model.ToolItemAdapter;

class FrameCategoryClickListener implements com.jess.ui.j.c{

    final PhotoShapeFrameActivity activity;

    FrameCategoryClickListener(PhotoShapeFrameActivity act) {
        activity = act;
    }

    @Override
    public void a(com.jess.ui.j parent, View view, int position, long id) {
        activity.selectedText = ((TextView) view.findViewById(R.id.IDText));

        // Cleared on every click, including position 0, so frames from two categories never end up
        // in one list.
        activity.frameItems.clear();
        if (position == 0) {

            // This branch does not change grid or back button visibility.
            activity.overlayImage.setImageResource(R.drawable.none);

        } else if (position == 1) {
            // frameThumbs and frameImages are read with the same index, so frameImages must be at
            // least as long as frameThumbs. Type "0" tags items from this first set.
            for (int i = 0; i < AppDrawables.frameThumbs.length; i++) {
                activity.frameItem = new ToolItem();
                activity.frameItem.setType("0");
                activity.frameItem.setEnabled(true);
                activity.frameItem.setThumbnail(AppDrawables.frameThumbs[i]);
                activity.frameItem.setImageResource(AppDrawables.frameImages[i]);
                activity.frameItems.add(activity.frameItem);
                activity.categoryGrid.setVisibility(View.GONE);
                // The adapter set on the last pass wraps the full list. If frameThumbs is empty,
                // the loop never runs and the grids keep their current visibility.
                activity.itemGrid.setAdapter(new ToolItemAdapter(
                        activity.getApplicationContext(), activity.frameItems));
                activity.itemGrid.setVisibility(View.VISIBLE);
                activity.backButton.setVisibility(View.VISIBLE);
            }

        } else if (position == 2) {

            // Same steps as position 1, but from the moreFrame tables and with type "1".
            for (int i = 0; i < AppDrawables.moreFrameThumbs.length; i++) {
                activity.frameItem = new ToolItem();
                activity.frameItem.setType("1");
                activity.frameItem.setEnabled(true);
                activity.frameItem.setThumbnail(AppDrawables.moreFrameThumbs[i]);
                activity.frameItem.setImageResource(AppDrawables.moreFrameImages[i]);
                activity.frameItems.add(activity.frameItem);
                activity.categoryGrid.setVisibility(View.GONE);
                activity.itemGrid.setAdapter(new ToolItemAdapter(
                        activity.getApplicationContext(), activity.frameItems));
                activity.itemGrid.setVisibility(View.VISIBLE);
                activity.backButton.setVisibility(View.VISIBLE);
            }

        }

    }
}
