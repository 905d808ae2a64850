/*
 * Declares the typed base for the partner project image viewer. It keeps the back button, two
 * further image views and the image RecyclerView, and drops the title, button container and
 * toolbar title after construction.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

public abstract class ActivityPartnerProjectImageViewBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final AppCompatImageView backButton;

    public final AppCompatImageView backImage;

    public final AppCompatImageView nextImage;

    public final RecyclerView imagesList;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Keeps four of its seven views under shorter names: ivBackButton as backButton, ivBackImage
     * as backImage, ivNextImage as nextImage and rcImagesList as imagesList.
     */
    public ActivityPartnerProjectImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView ivBackButton, androidx.appcompat.widget.AppCompatImageView ivBackImage,
        androidx.appcompat.widget.AppCompatImageView ivNextImage, androidx.constraintlayout.widget.ConstraintLayout layoutButton,
        androidx.recyclerview.widget.RecyclerView rcImagesList, androidx.constraintlayout.widget.ConstraintLayout title,
        com.google.android.material.textview.MaterialTextView tvToolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = ivBackButton;
        this.backImage = ivBackImage;
        this.nextImage = ivNextImage;
        this.imagesList = rcImagesList;
    }

    /**
     * Inflates without a parent and without attaching, so the caller attaches getRoot() itself.
     */
    public static ActivityPartnerProjectImageViewBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_partner_project_image_view, null, false);
    }
}
