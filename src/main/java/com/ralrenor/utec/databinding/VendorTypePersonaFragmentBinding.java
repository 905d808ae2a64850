/*
 * Declares three checkboxes for vendor type choices, architect, contractor and engineer, set by a
 * concrete subclass in that constructor order.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class VendorTypePersonaFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox architectCheckbox;

  @NonNull
  public final CheckBox contractorCheckbox;

  @NonNull
  public final CheckBox engineerCheckbox;

  /**
   * Arguments are stored under the same names; the order is architect, contractor, engineer, which
   * differs from the layout's slot order.
   */
  public VendorTypePersonaFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox architectCheckbox, CheckBox contractorCheckbox,
      CheckBox engineerCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.architectCheckbox = architectCheckbox;
    this.contractorCheckbox = contractorCheckbox;
    this.engineerCheckbox = engineerCheckbox;
  }
}
