/*
 * Abstract base whose constructor forwards the root view and local field count to ViewDataBinding.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RowElevationBinding extends ViewDataBinding {

    public RowElevationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView imgElevation
            , android.widget.TextView tvElevationDesc
            ) {
        super(_bindingComponent, _root, _localFieldCount);
}
}
