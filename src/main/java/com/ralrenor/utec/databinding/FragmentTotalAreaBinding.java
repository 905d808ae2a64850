/*
 * Declares fields for a form of twelve checkboxes and two EditTexts named for minimum and maximum
 * area, each assigned once from views the subclass locates by id.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentTotalAreaBinding extends ViewDataBinding {
  public final CheckBox checkBox0;

  public final CheckBox checkBox1000;

  public final CheckBox checkBox1250;

  public final CheckBox checkBox1500;

  public final CheckBox checkBox2000;

  public final CheckBox checkBox2500;

  public final CheckBox checkBox3000;

  public final CheckBox checkBox4000;

  public final CheckBox checkBox500;

  public final CheckBox checkBox5000;

  public final CheckBox checkBox6000;

  public final CheckBox checkBox750;

  public final EditText maxAreaEdit;

  public final EditText minAreaEdit;

  /**
   * Parameters are positional and FragmentTotalAreaBindingImpl fills them from numbered slots, so
   * their order must match its casts. Two CheckBox parameters swapped would still compile but bind
   * the wrong boxes. For example, cb500 receives bindings[8], the slot of R.id.cb500, and becomes
   * checkBox500.
   */
  public FragmentTotalAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cb0, CheckBox cb1000, CheckBox cb1250, CheckBox cb1500,
      CheckBox cb2000, CheckBox cb2500, CheckBox cb3000, CheckBox cb4000,
      CheckBox cb500, CheckBox cb5000, CheckBox cb6000, CheckBox cb750,
      EditText etMaxArea, EditText etMinArea, RelativeLayout rlOr, TextView tvMaxText,
      TextView tvMinText, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox0 = cb0;
    this.checkBox1000 = cb1000;
    this.checkBox1250 = cb1250;
    this.checkBox1500 = cb1500;
    this.checkBox2000 = cb2000;
    this.checkBox2500 = cb2500;
    this.checkBox3000 = cb3000;
    this.checkBox4000 = cb4000;
    this.checkBox500 = cb500;
    this.checkBox5000 = cb5000;
    this.checkBox6000 = cb6000;
    this.checkBox750 = cb750;
    this.maxAreaEdit = etMaxArea;
    this.minAreaEdit = etMinArea;
  }
}
