package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the load-more row. The progress bar is passed in but not kept in a field.
 */
public abstract class RowLoadMoreBinding extends ViewDataBinding {
    /**
     * Zero observed fields; subclasses pass 0 as the local field count.
     */
    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public RowLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ProgressBar progressBar
            ) {
        super(_bindingComponent, _root, _localFieldCount);
}
}
