package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of one image thumbnail in a partner project's image strip: the tappable card and its
 * image.
 */
public abstract class PartnerProjectImageItemBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView imageCardView;

    @NonNull
    public final AppCompatImageView iv;

    public PartnerProjectImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialCardView imageCardView
            , AppCompatImageView iv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageCardView = imageCardView;
        this.iv = iv;
    }
}
