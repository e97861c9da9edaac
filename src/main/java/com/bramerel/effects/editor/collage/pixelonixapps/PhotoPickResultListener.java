package com.bramerel.effects.editor.collage.pixelonixapps;

import android.widget.Toast;

import cn.finalteam.galleryfinal.b.b;

import java.io.File;
import java.util.List;

/**
 * 图片选择结果处理器
 */
class PhotoPickResultListener implements cn.finalteam.galleryfinal.e.a {
    final PhotoShapeFrameActivity activity;

    PhotoPickResultListener(PhotoShapeFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int requestCode, String errorMessage) {
        Toast.makeText(activity.getApplicationContext(), errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void a(int requestCode, List resultList) {
        String path;
        // The list is read before the request code and null checks, so resultList must be non-null
        // and non-empty here.
        activity.photoList.clear();
        activity.photoList.addAll(resultList);
        path = ((b) activity.photoList.get(0)).a();
        if (requestCode == PhotoShapeFrameActivity.REQUEST_CODE_GALLERY) {
            if (resultList != null) {
                // The picked file is loaded into selectedImageView with the NO_CACHE policy.
                com.a.a.ab.a(activity.getApplicationContext()).a(new File(path)).a(com.a.a.x.NO_CACHE, new com.a.a.x[0]).a(activity.selectedImageView);
                // From now on the frame holds the user's image and not the default one.
                activity.isDefaultImage = false;
            }
        }
    }
}
