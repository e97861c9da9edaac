package com.bramerel.effects.editor.collage.pixelonixapps;

import android.view.View;
import android.widget.Toast;

import cn.finalteam.galleryfinal.b.b;

import java.util.List;

/**
 * Gallery result callback. An error is shown as a short toast with the library's message.
 */
class GalleryResultListener implements cn.finalteam.galleryfinal.e.a {

    final PhotoShapeFrameActivity activity;

    GalleryResultListener(PhotoShapeFrameActivity act) {
        activity = act;
    }

    @Override
    public void a(int requestCode, String errorMsg) {
        Toast.makeText(activity.getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void a(int requestCode, List resultList) {
        // Expects a non-null list with at least one photo, and only the first one is used.
        activity.photoList.clear();
        activity.photoList.addAll(resultList);
        ((b) activity.photoList.get(0)).a();

        // Only the photo request updates imagePath and the photo view; other request codes just
        // refresh photoList.
        if (requestCode == activity.photoRequestCode && resultList != null) {

            activity.imagePath = ((b) activity.photoList.get(0)).a();

            activity.photoView.setVisibility(View.VISIBLE);
            activity.photoView.a();
            activity.photoView.setImage(com.davemorrissey.labs.subscaleview.a_2.b(activity.imagePath));
        }
    }
}
