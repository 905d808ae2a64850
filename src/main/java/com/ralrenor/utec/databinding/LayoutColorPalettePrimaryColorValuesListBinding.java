/*
 * Exposes the colour-value row's MaterialCardView as a public final field, set after
 * ViewDataBinding takes the root and field count.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class LayoutColorPalettePrimaryColorValuesListBinding extends ViewDataBinding {
  public final MaterialCardView cardColorCode;

  public LayoutColorPalettePrimaryColorValuesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardColorCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardColorCode = cardColorCode;
  }
}
