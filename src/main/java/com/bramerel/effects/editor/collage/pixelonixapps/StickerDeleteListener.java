/*
 * Removes a deleted sticker view from activity.stickerViews, reaching the activity through the
 * StickerItemClickListener that created it. A view that is not in the list is ignored.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

import com.bramerel.effects.editor.collage.pixelonixapps.sticker.StickerView;

class StickerDeleteListener implements StickerView.OnStickerDeleteListener {

    final StickerItemClickListener parent;

    StickerDeleteListener(StickerItemClickListener ln) {
        parent = ln;
    }

    @Override
    public void onStickerDelete(StickerView sticker) {
        if (parent.activity.stickerViews.contains(sticker))
            parent.activity.stickerViews.remove(sticker);
    }
}
