/*
 * Stand-in for the GalleryFinal photo picker (not served on Maven Central): the picker's look.
 */
package cn.finalteam.galleryfinal;

import android.graphics.drawable.Drawable;

/**
 * The picker's window background, default thumbnail and text colour, plus four stored colour
 * values the picker does not draw with.
 */
public class ThemeConfig {
    private final Drawable windowBackground;
    private final Drawable defaultDrawable;
    private final int textColor;
    final int colorA;
    final int colorB;
    final int colorD;
    final int colorG;

    private ThemeConfig(Builder builder) {
        windowBackground = builder.windowBackground;
        defaultDrawable = builder.defaultDrawable;
        textColor = builder.textColor;
        colorA = builder.colorA;
        colorB = builder.colorB;
        colorD = builder.colorD;
        colorG = builder.colorG;
    }

    /** Background of the picker window; may be null. */
    public Drawable getWindowBackground() {
        return windowBackground;
    }

    /** Shown in a thumbnail until its image is loaded; may be null. */
    public Drawable getDefaultDrawable() {
        return defaultDrawable;
    }

    /** Colour (ARGB) of the picker's text. */
    public int getTextColor() {
        return textColor;
    }

    /** Builds a ThemeConfig; each setter stores its value and returns this builder. */
    public static class Builder {
        private Drawable windowBackground;
        private Drawable defaultDrawable;
        private int textColor = 0xff000000;
        private int colorA;
        private int colorB;
        private int colorD;
        private int colorG;

        /** Window background. */
        public Builder a(Drawable drawable) {
            windowBackground = drawable;
            return this;
        }

        /** Default thumbnail. */
        public Builder b(Drawable drawable) {
            defaultDrawable = drawable;
            return this;
        }

        public Builder a(int color) {
            colorA = color;
            return this;
        }

        public Builder b(int color) {
            colorB = color;
            return this;
        }

        /** Text colour (ARGB). */
        public Builder c(int color) {
            textColor = color;
            return this;
        }

        public Builder d(int color) {
            colorD = color;
            return this;
        }

        public Builder g(int color) {
            colorG = color;
            return this;
        }

        public ThemeConfig a() {
            return new ThemeConfig(this);
        }
    }
}
