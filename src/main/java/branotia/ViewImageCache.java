/*
 * Groups an image path, its styling values and a weakly held view under one entry. Equality is by
 * cacheId alone, so two entries with the same id are equal whatever their path or styling;
 * cacheKey instead joins the path, padding, tint and background colour.
 */
package branotia;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewImageCache<T extends View> {
    public WeakReference<T> viewRef;
    public final String cacheId;
    public final String cacheKey;
    public String imagePath;
    public boolean loaded;
    public boolean animated;
    public int bgColor;
    public BitmapDrawable drawable;
    public int gravity;
    public int padding;
    public int tintColor;
    public Transformer transformer;
    public int radius;
    public String tag;
    /** Size the image is decoded for, in pixels (0: full size). */
    public int width;
    public int height;

    public interface Transformer {
        Object transform(int i, Object obj);
    }

    public ViewImageCache(String cacheId, String imagePath, int padding, int tintColor, int bgColor) {
        this.cacheId = cacheId;
        this.imagePath = imagePath;
        this.padding = padding;
        this.tintColor = tintColor;
        this.bgColor = bgColor;
        // Example: path "a.png", padding 4, tint 0 and background 16 give "a.png_4_0_16".
        this.cacheKey = imagePath + "_" + padding + "_" + tintColor + "_" + bgColor;
    }

    public ViewImageCache(String cacheId, String imagePath, int padding, int tintColor, int gravity, int bgColor, boolean animated, Transformer transformer, int radius) {
        // The longer form delegates to the short one, so cacheKey never reflects gravity,
        // animation, transformer or radius.
        this(cacheId, imagePath, padding, tintColor, bgColor);
        this.gravity = gravity;
        this.bgColor = bgColor;
        this.animated = animated;
        this.transformer = transformer;
        this.radius = radius;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || ViewImageCache.class != other.getClass()) {
            return false;
        }
        return this.cacheId.equals(((ViewImageCache) other).cacheId);
    }

    @Override
    public int hashCode() {
        // A null cacheId hashes to 1; otherwise the result is the id's hash plus 31.
        return this.cacheId != null ? this.cacheId.hashCode() + 31 : 1;
    }
}
