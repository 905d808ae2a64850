package com.ralrenor.utec.activities;

import android.app.Activity;
import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * Draws a thin divider between the rows of the promo code list, in the list's orientation. The
 * divider is the theme's list divider, read through the screen that shows the list so that its
 * theme (not the application's) decides the look.
 */
public class PromoCodeDividerDecoration extends DividerItemDecoration {

    public PromoCodeDividerDecoration(Context context, Activity activity, int orientation) {
        super(activity != null ? activity : context, orientation);
    }
}
