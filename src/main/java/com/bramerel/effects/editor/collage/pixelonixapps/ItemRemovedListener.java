/*
 * When a sticker view reports its deletion, it is removed from PhotoShapeFrameActivity's
 * stickerViews list; a sticker missing from the list leaves it unchanged.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import com.bramerel.effects.editor.collage.pixelonixapps.sticker.StickerView;

/**
 * 贴纸删除时触发的事件处理器
 */
class ItemRemovedListener implements StickerView.OnStickerDeleteListener {
    final PhotoShapeFrameActivity activity;

    ItemRemovedListener(PhotoShapeFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStickerDelete(StickerView view) {
        if (activity.stickerViews.contains(view)) {
            activity.stickerViews.remove(view);
        }
    }
}
