package com.bramerel.effects.editor.collage.pixelonixapps;

import android.net.Uri;
import android.view.View;

import java.io.File;

class ShareSingleImageSecondaryClickListener implements View.OnClickListener {
    final ShareActivitySingle activity;

    ShareSingleImageSecondaryClickListener(ShareActivitySingle shareActivitySingle) {
        this.activity = shareActivitySingle;
    }

    /**
     * imagePath must be non-null when clicked, since new File throws on null. The image is sent
     * through shareToWhatsapp with a caption.
     */
    public void onClick(View view) {
        Uri imageUri = Uri.fromFile(new File(this.activity.imagePath));
        String shareText = "Made with #" + this.activity.getResources().getString(R.string.app_name) + " android app";
        this.activity.shareToWhatsapp("image/*", imageUri, shareText);
    }
}
