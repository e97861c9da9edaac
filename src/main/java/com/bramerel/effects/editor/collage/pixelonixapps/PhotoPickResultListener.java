/*
 * Handles GalleryFinal results for PhotoShapeFrameActivity. For REQUEST_CODE_GALLERY with a
 * non-empty list, the picks replace selectedList, Picasso loads the first photo's file into
 * blurImage and isDefaultImage becomes false. Other request codes and null or empty lists change
 * nothing. A failure shows its message in a short toast.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import android.widget.Toast;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.io.File;
import java.util.List;

/**
 * 图片选择结果处理器
 */
class PhotoPickResultListener implements cn.finalteam.galleryfinal.GalleryFinal.OnHanlderResultCallback {
    final PhotoShapeFrameActivity activity;

    PhotoPickResultListener(PhotoShapeFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHanlderFailure(int requestCode, String errorMessage) {
        Toast.makeText(activity.getApplicationContext(), errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onHanlderSuccess(int requestCode, List resultList) {
        String path;
        // The list is read only after the request code and the null and empty checks.
        if (requestCode == PhotoShapeFrameActivity.REQUEST_CODE_GALLERY) {
            if (resultList != null && !resultList.isEmpty()) {
                activity.selectedList.clear();
                activity.selectedList.addAll(resultList);
                path = ((PhotoInfo) activity.selectedList.get(0)).getPhotoPath();
                // The picked file is loaded into blurImage with the NO_CACHE policy.
                com.squareup.picasso.Picasso.with(activity.getApplicationContext()).load(new File(path)).memoryPolicy(com.squareup.picasso.MemoryPolicy.NO_CACHE).into(activity.blurImage);
                // This is set once the load is queued, not when it finishes, because Picasso loads
                // in the background.
                activity.isDefaultImage = false;
            }
        }
    }
}
