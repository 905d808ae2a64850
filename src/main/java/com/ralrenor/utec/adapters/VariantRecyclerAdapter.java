package com.ralrenor.utec.adapters;

/**
 * Holds the image picked from an article's image grid: StaggeredViewArticleAdapter stores the
 * tapped image's URL here before it finishes its screen with RESULT_OK, so the screen that opened
 * the grid can read the choice.
 */
public class VariantRecyclerAdapter {
    /**
     * URL of the image picked last; null until an image is picked.
     */
    public static String imagePath;
}
