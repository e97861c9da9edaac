/*
 * Shares the pager's current image through shareToInstagram. The current page index is saved in
 * currentPosition and used to pick the path from the static imagePaths list, with a caption that
 * tags the app name as a hashtag.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import android.net.Uri;
import android.view.View;

import java.io.File;

class ShareImageHashtagClickListener implements View.OnClickListener {
    final ShareActivity activity;

    ShareImageHashtagClickListener(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    public void onClick(View view) {
        this.activity.currentPosition = this.activity.pager.getCurrentItem();
        Uri imageUri = Uri.fromFile(new File((String) ShareActivity.imagePaths.get(this.activity.pager.getCurrentItem())));
        String shareText = "Made with #" + this.activity.getResources().getString(R.string.app_name) + " android app";
        this.activity.shareToInstagram("image/*", imageUri, shareText);
    }
}
