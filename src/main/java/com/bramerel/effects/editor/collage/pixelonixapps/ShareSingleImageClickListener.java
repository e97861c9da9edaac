package com.bramerel.effects.editor.collage.pixelonixapps;

import android.net.Uri;
import android.view.View;

import java.io.File;

class ShareSingleImageClickListener implements View.OnClickListener {
    final ShareActivitySingle activity;

    ShareSingleImageClickListener(ShareActivitySingle shareActivitySingle) {
        this.activity = shareActivitySingle;
    }

    /**
     * imagePath must be set before a click, because new File throws on a null path. The file is
     * shared through shareToFacebook.
     */
    public void onClick(View view) {
        Uri imageUri = Uri.fromFile(new File(this.activity.imagePath));
        String shareText = "Made with #" + this.activity.getResources().getString(R.string.app_name) + " android app";
        this.activity.shareToFacebook("image/*", imageUri, shareText);
    }
}
