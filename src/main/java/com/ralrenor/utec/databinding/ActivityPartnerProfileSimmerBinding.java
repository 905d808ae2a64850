/*
 * Declares the typed base for the shimmer placeholder layout of the partner profile screen. The
 * partner profile binding casts its slot 4 include to this type, and the only member this type
 * keeps is the nested toolbar binding.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityPartnerProfileSimmerBinding extends ViewDataBinding {

    /**
     * The included toolbar's binding; the subclass registers it as a child and forwards rebinds,
     * invalidation and the lifecycle owner to it.
     */
    public final NewToolBarBinding toolBarBinding;

    /**
     * Takes 22 views, one for each of the subclass's slots 1 to 22, yet stores only the toolbar;
     * every other view is discarded after the super call.
     */
    public ActivityPartnerProfileSimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout clPersonal, de.hdodenhof.circleimageview.CircleImageView ctaCall,
        de.hdodenhof.circleimageview.CircleImageView ctaDirection,
        de.hdodenhof.circleimageview.CircleImageView ctaDownload,
        de.hdodenhof.circleimageview.CircleImageView ctaShareVia,
        androidx.constraintlayout.widget.ConstraintLayout externalCta, de.hdodenhof.circleimageview.CircleImageView ivPartnerImage,
        androidx.appcompat.widget.AppCompatImageView ivThumbnail, android.view.View lineOne, android.view.View lineTwo,
        com.google.android.material.card.MaterialCardView mcPlayer, androidx.appcompat.widget.AppCompatImageView partnerBanner,
        com.google.android.material.tabs.TabLayout tabLayout, NewToolBarBinding toolBar,
        com.google.android.material.textview.MaterialTextView tvAddress,
        com.google.android.material.textview.MaterialTextView tvAddressIcon,
        com.google.android.material.textview.MaterialTextView tvEmail, com.google.android.material.textview.MaterialTextView tvEmailIcon,
        com.google.android.material.textview.MaterialTextView tvPartnerName,
        com.google.android.material.textview.MaterialTextView tvPersona,
        com.google.android.material.textview.MaterialTextView tvPersonalInfo,
        androidx.constraintlayout.widget.ConstraintLayout userImageConstant) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolBarBinding = toolBar;
    }

}
