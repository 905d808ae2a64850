/*
 * Gives typed access to the main screen's views to code that inflates activity_main. The rest of
 * the work is left to ActivityMainBindingImpl and the ViewDataBinding base class. Each field is
 * set once in the constructor from the argument of the same name.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderLensView;
import com.ralrenor.utec.views.UtecLoaderView;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Binding for the main screen. Only the chat icon, the expandable layout, both loaders, the
 * toolbar and the bottom navigation are kept as fields.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    public final MaterialCardView chatIcon;
    public final ExpandableLayout expandableFab;
    /**
     * This is a UtecLoaderLensView, which is distinct from the UtecLoaderView held in
     * utecLoaderView.
     */
    public final UtecLoaderLensView loaderView;
    public final BottomNavigationView navView;
    public final Toolbar toolbarLayout;
    public final UtecLoaderView utecLoaderView;

    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView chatIcon, ExpandableLayout expandableFab, ConstraintLayout fabConstraint, ImageView ivImageView, UtecLoaderLensView loaderView, BottomNavigationView navView, Toolbar toolbarLayout, MaterialTextView tvNeedHelp, UtecLoaderView utecLoaderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatIcon = chatIcon;
        this.expandableFab = expandableFab;
        this.loaderView = loaderView;
        this.navView = navView;
        this.toolbarLayout = toolbarLayout;
        this.utecLoaderView = utecLoaderView;
    }

    /**
     * Inflates with no parent and with attachToParent false, so nothing is added to a view
     * hierarchy. The caller attaches getRoot() and keeps the returned binding to reach the fields.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false);
    }
}
