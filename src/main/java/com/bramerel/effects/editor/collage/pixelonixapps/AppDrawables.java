/*
 * Holds, as static fields, the drawable resource ids and tone-curve asset paths that other screens
 * read to fill their rows. Every value is a literal R.drawable id or string fixed at class load;
 * nothing here is computed. The fields are public and non-final, so a screen that reassigns one
 * changes what every later reader sees.
 */
package com.bramerel.effects.editor.collage.pixelonixapps;

/**
 * Drawable ids and filter asset paths shared by the screens. Each thumbs array is read at the same
 * index as the images (or filters) array beside it, so the two keep the same length and order.
 */
public class AppDrawables {

    /**
     * Single drawables with no paired array, each looked up on its own.
     */
    public static int background = R.drawable.bg_main;
    public static int placeholder = R.drawable.placeholder;
    public static int defaultImage = R.drawable.default_image;
    public static int textBackground = R.drawable.bg_text;
    public static int blurBackground = R.drawable.bg_blur;

    /**
     * Category icons of the editor's cards: background (photo, colour, set 1, set 2), overlay
     * (none, set 1, set 2) and sticker (set 1, set 2).
     */
    public static Integer[] firstCategories = {R.drawable.cat_photo, R.drawable.cat_color,
            R.drawable.cat_bg_set1, R.drawable.cat_bg_set2};
    public static Integer[] secondCategories = {R.drawable.cat_none, R.drawable.cat_frame_set1,
            R.drawable.cat_frame_set2};
    /**
     * Two sticker-set icons only: unlike the first two category arrays, there is no photo, colour
     * or none entry here.
     */
    public static Integer[] thirdCategories = {R.drawable.cat_sticker_set1, R.drawable.cat_sticker_set2};

    /**
     * Thumbnail i stands for image i. An id added to one array but not the other leaves that index
     * without a partner and out of range in the shorter array.
     */
    public static Integer[] backgroundThumbs = {R.drawable.bg_thumb_1, R.drawable.bg_thumb_2, R.drawable.bg_thumb_3};
    public static Integer[] backgroundImages = {R.drawable.bg_image_1, R.drawable.bg_image_2, R.drawable.bg_image_3};
    /**
     * The second background set, paired the same way. All four background arrays hold three ids,
     * so the valid indexes are 0 to 2.
     */
    public static Integer[] moreBackgroundThumbs = {R.drawable.bg_more_thumb_1, R.drawable.bg_more_thumb_2, R.drawable.bg_more_thumb_3};
    public static Integer[] moreBackgroundImages = {R.drawable.bg_more_image_1, R.drawable.bg_more_image_2, R.drawable.bg_more_image_3};

    /**
     * Frame thumbnails and frame images pair by index, three each.
     */
    public static Integer[] frameThumbs = {R.drawable.frame_thumb_1, R.drawable.frame_thumb_2, R.drawable.frame_thumb_3};
    public static Integer[] frameImages = {R.drawable.frame_1, R.drawable.frame_2, R.drawable.frame_3};
    /**
     * The second frame set, with the same three-entry pairing as the first.
     */
    public static Integer[] moreFrameThumbs = {R.drawable.frame_more_thumb_1, R.drawable.frame_more_thumb_2, R.drawable.frame_more_thumb_3};
    public static Integer[] moreFrameImages = {R.drawable.frame_more_1, R.drawable.frame_more_2, R.drawable.frame_more_3};

    /**
     * Sticker thumbnails and sticker images pair by index, three each.
     */
    public static Integer[] stickerThumbs = {R.drawable.sticker_thumb_1, R.drawable.sticker_thumb_2, R.drawable.sticker_thumb_3};
    public static Integer[] stickerImages = {R.drawable.sticker_1, R.drawable.sticker_2, R.drawable.sticker_3};
    /**
     * The second sticker set; moreStickerThumbs[i] goes with moreStickerImages[i].
     */
    public static Integer[] moreStickerThumbs = {R.drawable.sticker_more_thumb_1, R.drawable.sticker_more_thumb_2, R.drawable.sticker_more_thumb_3};
    public static Integer[] moreStickerImages = {R.drawable.sticker_more_1, R.drawable.sticker_more_2, R.drawable.sticker_more_3};

    /**
     * One thumbnail for each of the eight filter categories.
     */
    public static Integer[] categoryThumbs = {R.drawable.filter_cat_1, R.drawable.filter_cat_2,
            R.drawable.filter_cat_3, R.drawable.filter_cat_4, R.drawable.filter_cat_5,
            R.drawable.filter_cat_6, R.drawable.filter_cat_7, R.drawable.filter_cat_8};

    /**
     * Tone-curve (.acv) asset paths of each category, with their thumbnails at the same index.
     */
    public static String[] firstCategoryFilters = {"filters/cat1_1.acv", "filters/cat1_2.acv", "filters/cat1_3.acv"};
    /**
     * Category k's filter j (counting from 0) is the asset filters/catk_(j+1).acv. For example,
     * the fourth category's index 2 reads filters/cat4_3.acv. The eight filter/thumb pairs line
     * up, first to eighth, with the eight entries of categoryThumbs.
     */
    public static Integer[] firstCategoryThumbs = {R.drawable.filter_1_1, R.drawable.filter_1_2, R.drawable.filter_1_3};
    public static String[] secondCategoryFilters = {"filters/cat2_1.acv", "filters/cat2_2.acv", "filters/cat2_3.acv"};
    public static Integer[] secondCategoryThumbs = {R.drawable.filter_2_1, R.drawable.filter_2_2, R.drawable.filter_2_3};
    public static String[] thirdCategoryFilters = {"filters/cat3_1.acv", "filters/cat3_2.acv", "filters/cat3_3.acv"};
    public static Integer[] thirdCategoryThumbs = {R.drawable.filter_3_1, R.drawable.filter_3_2, R.drawable.filter_3_3};
    public static String[] fourthCategoryFilters = {"filters/cat4_1.acv", "filters/cat4_2.acv", "filters/cat4_3.acv"};
    /**
     * Fourth category: three curve paths and their three thumbnails, same order.
     */
    public static Integer[] fourthCategoryThumbs = {R.drawable.filter_4_1, R.drawable.filter_4_2, R.drawable.filter_4_3};
    public static String[] fifthCategoryFilters = {"filters/cat5_1.acv", "filters/cat5_2.acv", "filters/cat5_3.acv"};
    public static Integer[] fifthCategoryThumbs = {R.drawable.filter_5_1, R.drawable.filter_5_2, R.drawable.filter_5_3};
    /**
     * FilterTest expects index 0 of this sixth category to invert each channel (v becomes 255 -
     * v).
     */
    public static String[] sixthCategoryFilters = {"filters/cat6_1.acv", "filters/cat6_2.acv", "filters/cat6_3.acv"};
    public static Integer[] sixthCategoryThumbs = {R.drawable.filter_6_1, R.drawable.filter_6_2, R.drawable.filter_6_3};
    public static String[] seventhCategoryFilters = {"filters/cat7_1.acv", "filters/cat7_2.acv", "filters/cat7_3.acv"};
    public static Integer[] seventhCategoryThumbs = {R.drawable.filter_7_1, R.drawable.filter_7_2, R.drawable.filter_7_3};
    /**
     * Last of the eight pairs. A ninth category also needs a ninth categoryThumbs entry to keep
     * the indexes aligned.
     */
    public static String[] eighthCategoryFilters = {"filters/cat8_1.acv", "filters/cat8_2.acv", "filters/cat8_3.acv"};
    public static Integer[] eighthCategoryThumbs = {R.drawable.filter_8_1, R.drawable.filter_8_2, R.drawable.filter_8_3};
}
