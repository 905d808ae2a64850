/*
 * Holds four of the toolbar item's views in public final fields, taking them in the constructor
 * after ViewDataBinding has been given the root and the field count.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ItemToolBarBinding extends ViewDataBinding {
  public final ImageView backButton;

  /**
   * A plain TextView beside languageArrowDown; the shown code writes no text to it.
   */
  public final TextView language;

  public final ImageView languageArrowDown;

  public final TextView title;

  public ItemToolBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, Toolbar header, TextView language, ImageView languageArrowDown,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.language = language;
    this.languageArrowDown = languageArrowDown;
    this.title = title;
  }
}
