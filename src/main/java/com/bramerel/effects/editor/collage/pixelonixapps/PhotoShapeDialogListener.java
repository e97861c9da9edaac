package com.bramerel.effects.editor.collage.pixelonixapps;

import android.content.DialogInterface;
import android.content.Intent;

import com.bramerel.effects.editor.collage.pixelonixapps.config.GalleryConfig;
import com.bramerel.effects.editor.collage.pixelonixapps.edit.FilterActivity;

import java.io.File;

/**
 * Handles the image options list, where which is the tapped row 0 to 3. Filter, gallery and reset
 * act only in mode 0; rotate acts in every mode.
 */
class PhotoShapeDialogListener implements DialogInterface.OnClickListener{

    final PhotoShapeFrameActivity activity; final int mode;

    PhotoShapeDialogListener(PhotoShapeFrameActivity act, int mode) {
        activity = act;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        switch (which)
        {


            case 0://Filter

                if(mode == 0)
                {
                    Intent imageeffect = new Intent(activity.getApplicationContext(), FilterActivity.class);
                    imageeffect.putExtra("image", activity.imagePath);
                    // Request code 11 is what the activity must match to receive the filtered
                    // result.
                    activity.startActivityForResult(imageeffect, 11);

                }
                break;

            case 1://Choose from gallery

                if(mode == 0)
                {
                    // The gallery config is rebuilt and installed before every pick, so the
                    // current theme and function settings apply.
                    activity.coreConfig =        new cn.finalteam.galleryfinal.a_2.a(activity.getApplicationContext(),activity.imageLoader, activity.themeConfig).a(activity.functionConfig).a(new GalleryConfig(false, true)).a();
                    cn.finalteam.galleryfinal.e.a(activity.coreConfig);
                    cn.finalteam.galleryfinal.e.a(activity.photoRequestCode.intValue(), activity.functionConfig, activity.photoGalleryCallback);
                }


                break;


            case 2://Reset

                if(mode == 0)
                {
                    activity.backgroundImage.setImageDrawable(null);
                    // Reloads imagePath from disk with caching off, so the file's current contents
                    // are used rather than a cached copy.
                    com.a.a.ab.a(activity.getApplicationContext())
                            .a(new File(activity.imagePath))
                            .a(new jp.a.a.a.a_2(activity.getApplicationContext(), 5, 5))
                            .a(com.a.a.x.NO_CACHE)
                            .a(activity.backgroundImage);
                }


                break;


            case 3://Rotate

                // Steps 90 degrees and wraps: 270 + 90 = 360, and 360 % 360 = 0.
                activity.photoView.setOrientation((activity.photoView.getOrientation() + 90) % 360);

                break;
        }

    }


}
