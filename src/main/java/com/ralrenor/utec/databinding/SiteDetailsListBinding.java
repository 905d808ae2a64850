/*
 * Holds a site details row's address, site name and view-site texts. The dividing line view is
 * accepted by the constructor but not stored, and NONE is set in a static block, so it is not a
 * compile-time constant.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class SiteDetailsListBinding extends ViewDataBinding {
    public static final int NONE;
    public final MaterialTextView addressView;
    public final MaterialTextView siteNameView;
    public final MaterialTextView viewSiteView;

    static {
        NONE = 0;
    }

    public SiteDetailsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialTextView address, View dividingLine, MaterialTextView siteName, MaterialTextView viewSite) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressView = address;
        this.siteNameView = siteName;
        this.viewSiteView = viewSite;
    }
}
