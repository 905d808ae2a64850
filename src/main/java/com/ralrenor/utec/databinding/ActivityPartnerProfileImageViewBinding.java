/*
 * Declares the typed view holder for the partner profile image viewer layout and exposes the back
 * button and the round profile image to screen code.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utec.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityPartnerProfileImageViewBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final AppCompatImageView ivBackButton;

    public final CircleImageView profileImage;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Receives six views from its subclass but stores only ivBackButton and profileImage; the
     * title, tvToolbarTitle, ivBackImage and ivNextImage views are reachable only through the root
     * view.
     */
    public ActivityPartnerProfileImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView ivBackButton, AppCompatImageView ivBackImage, AppCompatImageView ivNextImage,
        CircleImageView profileImage, ConstraintLayout title, MaterialTextView tvToolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackButton = ivBackButton;
        this.profileImage = profileImage;
    }

    /**
     * Inflates with no parent and attachToParent false, so the caller must attach getRoot()
     * itself, for example through setContentView.
     */
    public static ActivityPartnerProfileImageViewBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_partner_profile_image_view, null, false);
    }
}
