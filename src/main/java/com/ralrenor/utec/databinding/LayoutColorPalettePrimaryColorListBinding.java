/*
 * Holds the primary-colour row's ToggleButton in one public final field, set after ViewDataBinding
 * takes the root and field count.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.ToggleButton;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutColorPalettePrimaryColorListBinding extends ViewDataBinding {
  public final ToggleButton tooglePrimary;

  public LayoutColorPalettePrimaryColorListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToggleButton tooglePrimary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tooglePrimary = tooglePrimary;
  }
}
