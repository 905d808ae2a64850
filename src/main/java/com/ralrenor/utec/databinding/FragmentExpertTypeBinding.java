/*
 * Keeps three checkboxes of an expert type layout, for architect, contractor and engineer, as
 * final fields supplied by the generated subclass.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentExpertTypeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox architectCheckbox;

  @NonNull
  public final CheckBox contractorCheckbox;

  @NonNull
  public final CheckBox engineerCheckbox;

  /**
   * The parameters run architect, contractor, engineer. The subclass fills them from slots 1, 3
   * and 2.
   */
  public FragmentExpertTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox architectCheckbox, CheckBox contractorCheckbox, CheckBox engineerCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.architectCheckbox = architectCheckbox;
    this.contractorCheckbox = contractorCheckbox;
    this.engineerCheckbox = engineerCheckbox;
  }
}
