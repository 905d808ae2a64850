/*
 * Holds typed references to the views of the select_site_list layout, a site row with two texts, a
 * check box and a constraint layout. Callers get an instance from inflate, where DataBindingUtil
 * inflates the layout and returns the concrete binding, whose constructor fills these final fields
 * once.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utec.R;

public abstract class SelectSiteListBinding extends ViewDataBinding {
    public static final int NONE;
    public final MaterialTextView addressView;
    public final CheckBox checkRadioView;
    public final ConstraintLayout mainConstraintLayout;
    public final MaterialTextView siteNameView;

    static {
        // NONE is assigned here rather than inline, so it is not a compile-time constant and other
        // classes read it at run time instead of copying 0.
        NONE = 0;
    }

    public SelectSiteListBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView address,
        CheckBox checkRadio, ConstraintLayout mainConstant, MaterialTextView siteName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressView = address;
        this.checkRadioView = checkRadio;
        this.mainConstraintLayout = mainConstant;
        this.siteNameView = siteName;
    }

    public static SelectSiteListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.select_site_list, root, attachToRoot);
    }
}
