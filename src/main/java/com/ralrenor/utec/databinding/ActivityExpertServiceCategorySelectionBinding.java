/*
 * A typed handle exposing five views as public final fields: a Button, an ImageView, a TextView
 * and two LinearLayouts. The subclass passes them in through the constructor.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityExpertServiceCategorySelectionBinding extends ViewDataBinding {
    
    public final Button applyButtonView;

    public final ImageView backButtonView;

    public final LinearLayout categoriesLayout;

    public final TextView clearButtonView;

    public final LinearLayout servicesLayout;

    /**
     * Takes eight views in alphabetical parameter order. subCategories, title and toolBar are
     * accepted but not stored, and the categoriesListing and servicesListing parameters are
     * renamed categoriesLayout and servicesLayout.
     */
    public ActivityExpertServiceCategorySelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button applyButton, ImageView backButton, LinearLayout categoriesListing, TextView clearButton
        , LinearLayout servicesListing, FrameLayout subCategories, TextView title, Toolbar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyButtonView = applyButton;
        this.backButtonView = backButton;
        this.categoriesLayout = categoriesListing;
        this.clearButtonView = clearButton;
        this.servicesLayout = servicesListing;
    }

}
