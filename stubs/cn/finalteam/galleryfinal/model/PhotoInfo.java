/*
 * Stand-in for the GalleryFinal photo picker (not served on Maven Central): one picked photo.
 */
package cn.finalteam.galleryfinal.model;

/**
 * A picked photo, known by its file path.
 */
public class PhotoInfo {
    private final String photoPath;

    public PhotoInfo(String photoPath) {
        this.photoPath = photoPath;
    }

    public String getPhotoPath() {
        return photoPath;
    }
}
