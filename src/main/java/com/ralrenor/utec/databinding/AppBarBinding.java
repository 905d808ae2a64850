/*
 * Declares the app bar binding with a close icon, a title, a right-side icon, a progress bar and a
 * Toolbar. The constructor lets ViewDataBinding set up the component, root and field count first,
 * then stores the close and right icons, progress bar, toolbar and title as public final fields.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AppBarBinding extends ViewDataBinding {
    public final AppCompatImageView ivClose;
    public final AppCompatImageView ivRight;
    public final ProgressBar progressbar;
    public final Toolbar toolbar;
    public final AppCompatTextView tvTitle;

    public AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivClose
        , AppCompatImageView ivRight
        , ProgressBar progressbar
        , ConstraintLayout rlToolbarMain
        , Toolbar toolbar
        , AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivRight = ivRight;
        this.progressbar = progressbar;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }
}
