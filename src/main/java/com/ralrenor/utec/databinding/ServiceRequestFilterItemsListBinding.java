/*
 * Wraps the service request filter item layout, whose one referenced view is a toggle button.
 * inflate creates it under the given parent, adding it to that parent only when attachToRoot is
 * true, and the constructor keeps the toggle in a final field.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public abstract class ServiceRequestFilterItemsListBinding extends ViewDataBinding {
    public static final int NONE;
    public final ToggleButton toggleFilterButton;

    static {
        NONE = 0;
    }

    public ServiceRequestFilterItemsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ToggleButton toggleFilter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toggleFilterButton = toggleFilter;
    }

    public static ServiceRequestFilterItemsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.service_request_filter_items_list, root, attachToRoot);
    }
}
