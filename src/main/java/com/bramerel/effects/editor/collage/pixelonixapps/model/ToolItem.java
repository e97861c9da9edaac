package com.bramerel.effects.editor.collage.pixelonixapps.model;

/**
 * One entry of the editor's items row: a thumbnail and the drawable it applies. type tells the
 * set it belongs to ("0" the first set, "1" the second).
 */
public class ToolItem {
    private String type;
    private boolean enabled;
    private Integer thumbnail;
    private Integer imageResource;

    public void setType(String type) {
        this.type = type;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public Integer getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(Integer thumbnail) {
        this.thumbnail = thumbnail;
    }

    public Integer getImageResource() {
        return imageResource;
    }

    public void setImageResource(Integer imageResource) {
        this.imageResource = imageResource;
    }
}
