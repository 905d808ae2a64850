package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the load-more row; the progress bar is passed in but not kept.
 */
public abstract class HomePageRowLoadMoreBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public HomePageRowLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progressBar
    ) {
        // The progressBar argument is dropped.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
