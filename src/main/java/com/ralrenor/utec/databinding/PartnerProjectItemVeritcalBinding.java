package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Views of one project row in the partner's full project list: the project's image, title,
 * location and photo count, and the link to its details.
 */
public abstract class PartnerProjectItemVeritcalBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iv;

    @NonNull
    public final MaterialTextView tvTitle;

    @NonNull
    public final MaterialTextView tvSubTitle;

    @NonNull
    public final MaterialTextView tvImageCount;

    @NonNull
    public final MaterialTextView tvViewAllVertically;

    public PartnerProjectItemVeritcalBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView iv
            , MaterialTextView tvImageCount
            , MaterialTextView tvSubTitle
            , MaterialTextView tvTitle
            , MaterialTextView tvViewAllVertically) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.tvTitle = tvTitle;
        this.tvSubTitle = tvSubTitle;
        this.tvImageCount = tvImageCount;
        this.tvViewAllVertically = tvViewAllVertically;
    }
}
