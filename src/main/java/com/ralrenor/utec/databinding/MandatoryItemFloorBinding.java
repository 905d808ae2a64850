/*
 * Gives typed access to a layout's views: a number TextView, seven ToggleButtons, a LinearLayout
 * and the ConstraintLayout root. A subclass hands every view to the constructor, which stores ten
 * of them as final fields. The fields are set before any caller can reach the object.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MandatoryItemFloorBinding extends ViewDataBinding {
  /**
   * This is assigned in the static block and not inline, so it is not a compile-time constant and
   * reads of it are not folded into other classes.
   */
  public static final int ZERO;

  public final TextView floorNumber;

  public final ToggleButton ground;

  public final ToggleButton ground1;

  public final ToggleButton ground2;

  public final ToggleButton ground3;

  public final ToggleButton ground4;

  public final ToggleButton ground5;

  public final LinearLayout linearWarnFloors;

  public final ConstraintLayout mainView;

  public final ToggleButton othersToggle;

  static {
    ZERO = 0;
  }

  /**
   * Arguments are positional. Seven of them are ToggleButtons in a row, so passing two of them in
   * swapped order compiles but binds the wrong view.
   */
  public MandatoryItemFloorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView floorNumber, GridLayout gridFloor, ToggleButton ground, ToggleButton ground1,
      ToggleButton ground2, ToggleButton ground3, ToggleButton ground4, ToggleButton ground5,
      LinearLayout linearWarnFloors, ConstraintLayout mainView, ToggleButton othersToggle,
      TextView typicalTypeTextFloor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floorNumber = floorNumber;
    this.ground = ground;
    this.ground1 = ground1;
    this.ground2 = ground2;
    this.ground3 = ground3;
    this.ground4 = ground4;
    this.ground5 = ground5;
    this.linearWarnFloors = linearWarnFloors;
    this.mainView = mainView;
    this.othersToggle = othersToggle;
  }
}
