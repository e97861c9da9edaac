/*
 * Handles a click on the background tool list by position. 0 rebuilds the GalleryFinal
 * configuration and starts a pick with REQUEST_CODE_GALLERY and backgroundGalleryCallback. 1 shows
 * the dialog fragment built by a.a with Color.BLACK. 2 and 3 fill activity.backgroundItems from
 * one of two background drawable table pairs and show them in the item grid with the back button.
 * BackgroundItemClickListener later reads backgroundItems by position.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import afzkl.development.colorpickerview.a.a;

import android.app.DialogFragment;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.bramerel.effects.editor.collage.pixelonixapps.config.GalleryConfig;
import com.bramerel.effects.editor.collage.pixelonixapps.model.ToolItem;
import com.bramerel.effects.editor.collage.pixelonixapps.model.ToolItemAdapter;

class ToolItemClickListener implements com.jess.ui.j.c {

    final PhotoShapeFrameActivity activity;

    ToolItemClickListener(PhotoShapeFrameActivity act) {
        activity = act;
    }

    @Override
    public void a(com.jess.ui.j parent, View view, int position,
                            long id) {

        activity.selectedText = (TextView) view.findViewById((R.id.IDText));
        // Cleared on every click, even for the gallery and dialog positions, so the list stays
        // empty until position 2 or 3 refills it.
        activity.backgroundItems.clear();

        if (position == 0) {



             // The config is rebuilt and passed to init before each pick, so the activity's
             // current image loader, theme and options are used.
             activity.coreConfig =        new cn.finalteam.galleryfinal.CoreConfig.Builder(activity.getApplicationContext(),activity.galleryImageLoader,activity.themeConfig).setFunctionConfig(activity.galleryOptions).setPauseOnScrollListener(new GalleryConfig(false,true)).build();
            cn.finalteam.galleryfinal.GalleryFinal.init(activity.coreConfig);
            // Uses a different request code and callback from the photo pick in
            // PhotoShapeDialogListener, which keeps background and photo results apart.
            cn.finalteam.galleryfinal.GalleryFinal.a(PhotoShapeFrameActivity.REQUEST_CODE_GALLERY, activity.galleryOptions, activity.backgroundGalleryCallback);

        } else if (position == 1) {

            a dialog = a.a(0, null, null, Color.BLACK,true);
            // Uses STYLE_NORMAL with the AppCompat light dialog theme and shows the fragment on
            // the activity's FragmentManager under the tag "d".
            dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_AppCompat_Light_Dialog);
            dialog.show(activity.getFragmentManager(), "d");

        } else if (position == 2) {

            // Thumbs and images share an index. Here the grid switch runs once after the loop, so
            // an empty backgroundThumbs still shows an empty item grid, unlike position 3.
            for (int i = 0; i < AppDrawables.backgroundThumbs.length; i++) {
                activity.backgroundItem = new ToolItem();
                activity.backgroundItem.setType("0");
                activity.backgroundItem.setEnabled(true);
                activity.backgroundItem.setThumbnail(AppDrawables.backgroundThumbs[i]);
                activity.backgroundItem.setImageResource(AppDrawables.backgroundImages[i]);
                activity.backgroundItems.add(activity.backgroundItem);
            }
            activity.categoryGrid.setVisibility(View.GONE);
            activity.itemGrid.setAdapter(new ToolItemAdapter(
                    activity.getApplicationContext(), activity.backgroundItems));
            activity.itemGrid.setVisibility(View.VISIBLE);
            activity.backButton.setVisibility(View.VISIBLE);

        } else if (position == 3) {

            // Same fill from the moreBackground tables, with type "1". The grid switch sits inside
            // the loop, so an empty table leaves the category grid showing.
            for (int i = 0; i < AppDrawables.moreBackgroundThumbs.length; i++) {
                activity.backgroundItem = new ToolItem();
                activity.backgroundItem.setType("1");
                activity.backgroundItem.setEnabled(true);
                activity.backgroundItem.setThumbnail(AppDrawables.moreBackgroundThumbs[i]);
                activity.backgroundItem.setImageResource(AppDrawables.moreBackgroundImages[i]);
                activity.backgroundItems.add(activity.backgroundItem);
                activity.categoryGrid.setVisibility(View.GONE);
                activity.itemGrid.setAdapter(new ToolItemAdapter(
                        activity.getApplicationContext(), activity.backgroundItems));
                activity.itemGrid.setVisibility(View.VISIBLE);
                activity.backButton.setVisibility(View.VISIBLE);
            }

        }

    }
}
