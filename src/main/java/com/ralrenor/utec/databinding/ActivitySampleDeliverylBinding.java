/*
 * Holds typed references to a layout's back button and icon, and inflates that layout into a
 * binding that is not attached to any parent.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public abstract class ActivitySampleDeliverylBinding extends ViewDataBinding {
    public static final int NONE;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final AppCompatImageView sampleDeliveryIcon;

    static {
        // Assigning NONE in a static block keeps it from being a compile-time constant.
        NONE = 0;
    }

    /**
     * The ivSampleDelivery argument is stored as sampleDeliveryIcon, so callers use the latter
     * name.
     */
    public ActivitySampleDeliverylBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backButton, Toolbar header, AppCompatImageView ivSampleDelivery, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.sampleDeliveryIcon = ivSampleDelivery;
    }

    /**
     * Returns a binding whose root has no parent; the caller attaches getRoot() itself.
     */
    public static ActivitySampleDeliverylBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_sample_deliveryl, null, false);
    }
}
