/*
 * Holds the two call-option text views of the share-information bottom sheet as public final
 * fields, set after ViewDataBinding takes the root and field count.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class LayoutBottomsheetShareInformationCallBinding extends ViewDataBinding {
  public final MaterialTextView callBackLater;

  public final MaterialTextView callNow;

  public LayoutBottomsheetShareInformationCallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView callBackLater, MaterialTextView callNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callBackLater = callBackLater;
    this.callNow = callNow;
  }
}
