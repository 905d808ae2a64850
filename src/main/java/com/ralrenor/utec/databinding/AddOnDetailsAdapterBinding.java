package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for an add-on row that shows a service name and its status.
 */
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
}
