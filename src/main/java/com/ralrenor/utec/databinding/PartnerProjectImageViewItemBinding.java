/*
 * Holds the single image view of a full-size project image. PartnerProjectImageViewItemBindingImpl
 * takes it from slot 1 of the mapped views, and the FrameLayout root takes slot 0.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one full-size image in a partner project's image viewer.
 */
public abstract class PartnerProjectImageViewItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iv;

    public PartnerProjectImageViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView iv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
    }
}
