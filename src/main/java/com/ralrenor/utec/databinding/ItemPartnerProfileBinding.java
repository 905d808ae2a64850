/*
 * Holds typed references to an AppCompatImageView and a MaterialTextView, which the subclass finds
 * in the inflated tree and passes in.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemPartnerProfileBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final MaterialTextView tvCtaName;

    /**
     * Both view arguments are stored, one field each.
     */
    public ItemPartnerProfileBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView ivIcon, MaterialTextView tvCtaName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvCtaName = tvCtaName;
    }
}
