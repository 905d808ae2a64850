/*
 * Abstract holder for one add-on detail row, with a service name text and a service status text
 * filled in by its subclass. inflate builds it from the add_on_details_adapter layout and attaches
 * it to root only when attachToRoot is true.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public abstract class AddOnDetailsAdapterBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final TextView serviceName;

  public final TextView serviceStatus;

  public AddOnDetailsAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView serviceName, TextView serviceStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceName = serviceName;
    this.serviceStatus = serviceStatus;
  }

  public static AddOnDetailsAdapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.add_on_details_adapter, root, attachToRoot);
  }
}
