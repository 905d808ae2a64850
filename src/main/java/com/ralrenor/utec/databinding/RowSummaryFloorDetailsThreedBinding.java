package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Floor details row binding base with the floor type and height text views.
 */
public abstract class RowSummaryFloorDetailsThreedBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    static {
        // Zero observed fields.
        LOCAL_FIELD_COUNT = 0;
    }

    public RowSummaryFloorDetailsThreedBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvFloorType
            , TextView tvGroundFloorHeightVal
            ) {
        // The final fields are assigned after super().
        super(_bindingComponent, _root, _localFieldCount);
    this.tvFloorType = tvFloorType;
    this.tvGroundFloorHeightVal = tvGroundFloorHeightVal;
}
    public final TextView tvFloorType;
    public final TextView tvGroundFloorHeightVal;
}
