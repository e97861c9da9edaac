package com.bramerel.effects.editor.collage.pixelonixapps.model;

/**
 * One category icon of the editor's category row. id is the item's index as a string.
 */
public class StickerItem {
    private Integer image;
    private boolean enabled;
    private String id;

    public Integer getImage() {
        return image;
    }

    public void setImage(Integer image) {
        this.image = image;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
