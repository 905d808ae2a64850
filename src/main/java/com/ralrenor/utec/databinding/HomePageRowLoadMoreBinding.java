/*
 * Abstract binding for the load-more row. Its constructor receives a progress bar but does not
 * keep it, and a static helper inflates the layout.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public abstract class HomePageRowLoadMoreBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public HomePageRowLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static HomePageRowLoadMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate infers the return type; when attachToRoot is true, the inflated
        // view is also added to root.
        return DataBindingUtil.inflate(inflater, R.layout.home_page_row_load_more, root, attachToRoot);
    }
}
