/*
 * Carries out the option chosen in the photo dialog by its index. 0 opens FilterActivity with the
 * current imagePath under request code 11. 1 rebuilds the GalleryFinal configuration and starts a
 * photo pick that goes to photoGalleryCallback. 2 sets a blurred copy of the photo file as the
 * background. 3 turns the main image by 90 degrees. The first three run only when mode is 0;
 * rotate runs in any mode.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import android.content.DialogInterface;
import android.content.Intent;

import com.bramerel.effects.editor.collage.pixelonixapps.config.GalleryConfig;
import com.bramerel.effects.editor.collage.pixelonixapps.edit.FilterActivity;

import java.io.File;

class PhotoShapeDialogListener implements DialogInterface.OnClickListener{

    /**
     * mode is fixed when the listener is built and gates indexes 0 to 2.
     */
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
                    // The result comes back to the activity's onActivityResult with request code
                    // 11.
                    activity.startActivityForResult(imageeffect, 11);

                }
                break;

            case 1://Choose from gallery

                if(mode == 0)
                {
                    // The config is rebuilt and passed to init before each pick, so the activity's
                    // current image loader, theme and gallery options are used.
                    activity.coreConfig =        new cn.finalteam.galleryfinal.CoreConfig.Builder(activity.getApplicationContext(),activity.galleryImageLoader, activity.themeConfig).setFunctionConfig(activity.galleryOptions).setPauseOnScrollListener(new GalleryConfig(false, true)).build();
                    cn.finalteam.galleryfinal.GalleryFinal.init(activity.coreConfig);
                    cn.finalteam.galleryfinal.GalleryFinal.a(activity.photoRequestCode, activity.galleryOptions, activity.photoGalleryCallback);
                }


                break;


            case 2://Reset

                if(mode == 0)
                {
                    // Clearing the background first keeps the old background from showing while
                    // Picasso loads the new one asynchronously.
                    activity.backgroundImage.setImageDrawable(null);
                    // Loads the file at imagePath, so a photo must have been picked first.
                    // NO_CACHE skips the memory cache lookup, so each reset decodes and blurs the
                    // file again.
                    com.squareup.picasso.Picasso.with(activity.getApplicationContext())
                            .load(new File(activity.imagePath))
                            .transform(new jp.wasabeef.picasso.transformations.BlurTransformation(activity.getApplicationContext(), 5, 5))
                            .memoryPolicy(com.squareup.picasso.MemoryPolicy.NO_CACHE)
                            .into(activity.backgroundImage);
                }


                break;


            case 3://Rotate

                // Steps through 0, 90, 180, 270 and back to 0. For example, 270 + 90 = 360, and
                // 360 % 360 gives 0.
                activity.mainImage.setOrientation((activity.mainImage.getOrientation() + 90) % 360);

                break;
        }

    }


}
