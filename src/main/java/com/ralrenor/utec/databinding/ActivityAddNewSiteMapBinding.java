/*
 * Holds the map screen's three included-layout bindings (map view, search bar and toolbar) as
 * final fields. The constructor sets them once from the arguments that
 * ActivityAddNewSiteMapBindingImpl casts out of its bindings array.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityAddNewSiteMapBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final com.ralrenor.utec.databinding.AddSiteMapViewBinding mapViewLayout;
    @NonNull
    public final com.ralrenor.utec.databinding.SerachBarBinding searchBar;
    @NonNull
    public final com.ralrenor.utec.databinding.NewToolBarBinding toolBar;

    public ActivityAddNewSiteMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ralrenor.utec.databinding.AddSiteMapViewBinding mapViewLayout
        , com.ralrenor.utec.databinding.SerachBarBinding search
        , com.ralrenor.utec.databinding.NewToolBarBinding toolBar
        , android.widget.TextView tv1
        , android.widget.TextView tvMapLocation
        , com.ralrenor.utec.views.UtecLoaderView utecLoaderView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapViewLayout = mapViewLayout;
        // The argument named search is stored in the field searchBar.
        this.searchBar = search;
        this.toolBar = toolBar;
    }
    public static final int defaultFlags = 0;
}
