/*
 * Binds a vendor sort layout whose header is a nested AppBarBundlingBinding, stored as
 * headerSortBinding. The constructor takes the layout views and the header positionally from a
 * concrete subclass.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class VendorSelectionSortLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarBundlingBinding headerSortBinding;

  /**
   * headerSort is the nested binding of the included app bar; it is the argument kept in
   * headerSortBinding.
   */
  public VendorSelectionSortLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button applyBtn, AppBarBundlingBinding headerSort,
      RadioButton radioDistance, RadioButton radioPriceHighLow, RadioButton radioPriceLowHigh,
      RadioButton radioRelevance, RadioGroup sortSelectionRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerSortBinding = headerSort;
  }
}
