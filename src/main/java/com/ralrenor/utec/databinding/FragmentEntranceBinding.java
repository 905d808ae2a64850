/*
 * Keeps four checkboxes of an entrance layout as final fields, filled by the generated subclass
 * from the inflated views.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentEntranceBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbEast;

  @NonNull
  public final CheckBox cbNorth;

  @NonNull
  public final CheckBox cbSouth;

  @NonNull
  public final CheckBox cbWest;

  /**
   * Each checkbox parameter is stored under the same name. Callers must pass them in east, north,
   * south, west order.
   */
  public FragmentEntranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbEast, CheckBox cbNorth, CheckBox cbSouth, CheckBox cbWest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbEast = cbEast;
    this.cbNorth = cbNorth;
    this.cbSouth = cbSouth;
    this.cbWest = cbWest;
  }
}
