/*
 * Base binding for the activity_my_sites layout. It keeps typed references to the add-site button,
 * the empty-state layout, the toolbar and search-bar include bindings, the site recycler and the
 * loader. The constructor sets each of these once from views that the generated subclass has
 * already cast.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.views.UtecLoaderView;

public abstract class ActivityMySitesBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton addSiteButton;
    @androidx.annotation.NonNull
    public final RelativeLayout emptyLayout;
    /**
     * Held as the included layout's own binding rather than as a view, so the toolbar's views are
     * reached through it.
     */
    @androidx.annotation.NonNull
    public final NewToolBarBinding toolBar;
    @androidx.annotation.NonNull
    public final SearchBarServiceBinding searchBar;
    @androidx.annotation.NonNull
    public final RecyclerView siteDetailsRecycler;
    @androidx.annotation.NonNull
    public final UtecLoaderView loaderView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Receives twelve views from the subclass, and several are renamed when stored: for instance,
     * buttonAddSite becomes addSiteButton, header becomes toolBar and layoutSearchView becomes
     * searchBar.
     */
    public ActivityMySitesBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.button.MaterialButton buttonAddSite
        , RelativeLayout emptyView
        , TextView errorMsgText
        , NewToolBarBinding header
        , ImageView image
        , LinearLayout layoutAddSite
        , SearchBarServiceBinding layoutSearchView
        , TextView msgText
        , RecyclerView siteDetailsRecyclerView
        , UtecLoaderView utecLoaderView
        , View view2
        , View view3
    ) {
        super(bindingComponent, root, localFieldCount);
        this.addSiteButton = buttonAddSite;
        this.emptyLayout = emptyView;
        this.toolBar = header;
        this.searchBar = layoutSearchView;
        this.siteDetailsRecycler = siteDetailsRecyclerView;
        this.loaderView = utecLoaderView;
    }
}
