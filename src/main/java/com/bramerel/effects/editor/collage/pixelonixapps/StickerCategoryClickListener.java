/*
 * Handles a click on the sticker category list. Position 0 or 1 refills the shared
 * activity.stickerItems from the first or second sticker drawable tables and swaps the category
 * grid for the item grid and back button. StickerItemClickListener later reads stickerItems by
 * position, so the list order follows the thumbnail tables. Any other position only clears the
 * list.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.bramerel.effects.editor.collage.pixelonixapps.model.ToolItem;
import com.bramerel.effects.editor.collage.pixelonixapps.model.ToolItemAdapter;

class StickerCategoryClickListener implements com.jess.ui.j.c{

    final PhotoShapeFrameActivity activity;

    StickerCategoryClickListener(PhotoShapeFrameActivity act) {
        activity = act;
    }

    @Override
    public void a(com.jess.ui.j parent, View view, int position,
                            long id) {
        activity.selectedText = (TextView) view.findViewById(R.id.IDText);

        // Cleared on every click, so stickers from two categories never share the list.
        activity.stickerItems.clear();
        if (position == 0) {
            // stickerThumbs and stickerImages share an index, so stickerImages must be at least as
            // long. Type "0" tags the first set and type "1" the second.
            for (int i = 0; i < AppDrawables.stickerThumbs.length; i++) {
                activity.stickerItem = new ToolItem();
                activity.stickerItem.setType("0");
                activity.stickerItem.setEnabled(true);
                activity.stickerItem.setThumbnail(AppDrawables.stickerThumbs[i]);
                activity.stickerItem.setImageResource(AppDrawables.stickerImages[i]);
                activity.stickerItems.add(activity.stickerItem);
                activity.categoryGrid.setVisibility(View.GONE);
                // The adapter set on the last pass wraps the full list. An empty table leaves the
                // grids as they were.
                activity.itemGrid.setAdapter(new ToolItemAdapter(
                        activity.getApplicationContext(), activity.stickerItems));
                activity.itemGrid.setVisibility(View.VISIBLE);
                activity.backButton.setVisibility(View.VISIBLE);
                Log.e("1", "1");
            }
        } else if (position == 1) {
            // Same steps as position 0, but from the moreSticker tables.
            for (int i = 0; i < AppDrawables.moreStickerThumbs.length; i++) {
                activity.stickerItem = new ToolItem();
                activity.stickerItem.setType("1");
                activity.stickerItem.setEnabled(true);
                activity.stickerItem.setThumbnail(AppDrawables.moreStickerThumbs[i]);
                activity.stickerItem.setImageResource(AppDrawables.moreStickerImages[i]);
                activity.stickerItems.add(activity.stickerItem);
                activity.categoryGrid.setVisibility(View.GONE);
                activity.itemGrid.setAdapter(new ToolItemAdapter(
                        activity.getApplicationContext(), activity.stickerItems));
                activity.itemGrid.setVisibility(View.VISIBLE);
                activity.backButton.setVisibility(View.VISIBLE);
                Log.e("2", "2");
            }
        }

    }
}
