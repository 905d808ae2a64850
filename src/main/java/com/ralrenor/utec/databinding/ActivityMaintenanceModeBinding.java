/*
 * Exposes the maintenance message text of activity_maintenance_mode. The ivImageView argument is
 * taken but not stored, and inflate creates the binding with no parent and without attaching it.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public abstract class ActivityMaintenanceModeBinding extends ViewDataBinding {
    /**
     * This is the only view that this binding keeps.
     */
    public final TextView tvMaintenanceText;

    public ActivityMaintenanceModeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImageView, TextView tvMaintenanceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMaintenanceText = tvMaintenanceText;
    }

    public static ActivityMaintenanceModeBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_maintenance_mode, null, false);
    }
}
