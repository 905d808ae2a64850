/*
 * Abstract base that stores two text views as public final fields after handing the root to
 * ViewDataBinding, with a static inflate helper for the row_summary_floor_details_threed layout.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public abstract class RowSummaryFloorDetailsThreedBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public RowSummaryFloorDetailsThreedBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvFloorType
            , TextView tvGroundFloorHeightVal
            ) {
        super(_bindingComponent, _root, _localFieldCount);
    this.tvFloorType = tvFloorType;
    this.tvGroundFloorHeightVal = tvGroundFloorHeightVal;
}
    public final TextView tvFloorType;
    public final TextView tvGroundFloorHeightVal;

    /**
     * Returns the binding registered for that layout, typed as this class; attachToRoot true adds
     * the inflated view to root.
     */
    public static RowSummaryFloorDetailsThreedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.row_summary_floor_details_threed, root, attachToRoot);
    }
}
