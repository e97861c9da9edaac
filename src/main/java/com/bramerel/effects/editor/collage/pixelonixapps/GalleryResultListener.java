/*
 * Receives GalleryFinal's pick results for the main photo. A failure shows the error message as a
 * short toast. A success for photoRequestCode copies the results into activity.selectedList,
 * stores the first photo's path in imagePath and loads it into mainImage. The filter and reset
 * actions in PhotoShapeDialogListener later read imagePath.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import android.view.View;
import android.widget.Toast;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.List;

class GalleryResultListener implements cn.finalteam.galleryfinal.GalleryFinal.OnHanlderResultCallback {

    final PhotoShapeFrameActivity activity;

    GalleryResultListener(PhotoShapeFrameActivity act) {
        activity = act;
    }

    @Override
    public void onHanlderFailure(int requestCode, String errorMsg) {
        Toast.makeText(activity.getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onHanlderSuccess(int requestCode, List resultList) {
        // Only the photo request with at least one photo updates selectedList, imagePath and the
        // photo view, and only the first photo is used.
        if (requestCode == activity.photoRequestCode && resultList != null && !resultList.isEmpty()) {
            activity.selectedList.clear();
            activity.selectedList.addAll(resultList);
            activity.imagePath = ((PhotoInfo) activity.selectedList.get(0)).getPhotoPath();

            activity.mainImage.setVisibility(View.VISIBLE);
            // Releases the view's current image before the new URI source is set, so the old
            // bitmap is not held alongside the new one.
            activity.mainImage.recycle();
            activity.mainImage.setImage(com.davemorrissey.labs.subscaleview.ImageSource.uri(activity.imagePath));
        }
    }
}
