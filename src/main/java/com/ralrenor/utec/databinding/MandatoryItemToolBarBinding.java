/*
 * Gives callers a typed reference to the header Toolbar of an item toolbar layout. The constructor
 * forwards the component, root and field count to ViewDataBinding and keeps only that Toolbar as a
 * field.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class MandatoryItemToolBarBinding extends ViewDataBinding {
  public final Toolbar header;

  /**
   * The seven views arrive in the order MandatoryItemToolBarBindingImpl reads them from its
   * bindings array.
   */
  public MandatoryItemToolBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, ImageView callButton, Toolbar header,
      ImageView location, TextView plotAddress, TextView title, TextView tvUpdateLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
  }
}
