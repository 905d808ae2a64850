/*
 * Abstract base for a binding over a layout with a progress bar, plus a static inflate helper that
 * builds the binding from its layout resource.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public abstract class RowLoadMoreBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public RowLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ProgressBar progressBar
            ) {
        super(_bindingComponent, _root, _localFieldCount);
}

    /**
     * Returns the binding registered for row_load_more, typed as this class; attachToRoot follows
     * LayoutInflater rules.
     */
    public static RowLoadMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.row_load_more, root, attachToRoot);
    }
}
