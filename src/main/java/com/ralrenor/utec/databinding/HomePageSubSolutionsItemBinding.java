/*
 * Abstract holder for a sub-solutions item. It keeps all seven views it receives as public final
 * fields, several under new names, and offers a static inflate that builds the layout through
 * DataBindingUtil.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public abstract class HomePageSubSolutionsItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final android.widget.LinearLayout backgroundLayout;
    public final com.google.android.material.card.MaterialCardView cardView;
    public final de.hdodenhof.circleimageview.CircleImageView avatarImage;
    public final android.widget.ImageView flagImage;
    public final androidx.constraintlayout.widget.ConstraintLayout subSolutionLayout;
    public final android.widget.TextView packageText;
    public final android.widget.TextView serviceNameText;

    static {
        DEFAULT_VALUE = 0;
    }

    public HomePageSubSolutionsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout backgroundImage
        , com.google.android.material.card.MaterialCardView cardView
        , de.hdodenhof.circleimageview.CircleImageView imageview
        , android.widget.ImageView ivFlag
        , androidx.constraintlayout.widget.ConstraintLayout subSolutionLayout
        , android.widget.TextView tvPackage
        , android.widget.TextView tvServiceName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The LinearLayout argument named backgroundImage is exposed as backgroundLayout, and
        // imageview becomes avatarImage; callers use the field names, not the parameter names.
        this.backgroundLayout = backgroundImage;
        this.cardView = cardView;
        this.avatarImage = imageview;
        this.flagImage = ivFlag;
        this.subSolutionLayout = subSolutionLayout;
        this.packageText = tvPackage;
        this.serviceNameText = tvServiceName;
    }

    public static HomePageSubSolutionsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates home_page_sub_solutions_item with root as its parent for layout params; if
        // attachToRoot is true, the view is also added to root.
        return DataBindingUtil.inflate(inflater, R.layout.home_page_sub_solutions_item, root, attachToRoot);
    }
}
