package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Views of one award or certificate in the partner profile's full list: its photo, its name and
 * the year it was received.
 */
public abstract class PartnerCertificateAndAwardItemVeritcalBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iv;

    @NonNull
    public final MaterialTextView tvTitle;

    @NonNull
    public final MaterialTextView tvSubTitle;

    public PartnerCertificateAndAwardItemVeritcalBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView iv
            , MaterialTextView tvSubTitle
            , MaterialTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.tvTitle = tvTitle;
        this.tvSubTitle = tvSubTitle;
    }
}
