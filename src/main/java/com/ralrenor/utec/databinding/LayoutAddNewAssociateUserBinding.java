/*
 * Gives the add-associate-user form its widgets as public final fields: the buttons, the text
 * input layouts with their edit texts, two AutoCompleteTextView dropdowns and a UtecLoaderView. A
 * subclass supplies the views in a fixed argument order; the constructor passes root and field
 * count to ViewDataBinding, then assigns the fields it keeps. Callers read input from the edit
 * texts and dropdowns and show hints or errors through the Material TextInputLayout wrappers.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utec.views.UtecLoaderView;

public abstract class LayoutAddNewAssociateUserBinding extends ViewDataBinding {
  public final MaterialButton btnCancel;

  public final MaterialButton btnSave;

  public final MaterialButton continueBtn;

  /**
   * Material TextInputLayout; error and hint text set on it appear around userMobileEdittext.
   */
  public final TextInputLayout enterMobileLayout;

  public final TextInputLayout enterUserNameLayout;

  /**
   * AutoCompleteTextView, so its options come from whatever adapter the caller sets.
   */
  public final AutoCompleteTextView selectPersonaDropdown;

  public final TextInputLayout selectPersonaLayout;

  public final AutoCompleteTextView selectSubPersonaDropdown;

  public final TextInputLayout selectSubPersonaLayout;

  /**
   * The field that holds the entered mobile text, separate from its enterMobileLayout wrapper.
   */
  public final TextInputEditText userMobileEdittext;

  public final TextInputEditText userNameEdittext;

  /**
   * The app's UtecLoaderView, set from slot 1 by the subclass.
   */
  public final UtecLoaderView utecLoaderView;

  public LayoutAddNewAssociateUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View breakLine, View breakLine2, MaterialButton btnCancel,
      MaterialButton btnSave, MaterialButton continueBtn, View dialogLine,
      TextInputLayout enterMobileLayout, TextInputLayout enterUserNameLayout,
      AutoCompleteTextView selectPersonaDropdown, TextInputLayout selectPersonaLayout,
      AutoCompleteTextView selectSubPersonaDropdown, TextInputLayout selectSubPersonaLayout,
      MaterialTextView textSiteName, TextInputEditText userMobileEdittext,
      TextInputEditText userNameEdittext, UtecLoaderView utecLoaderView) {
    // Must run before the field assignments; Java allows no statement ahead of super.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.continueBtn = continueBtn;
    this.enterMobileLayout = enterMobileLayout;
    this.enterUserNameLayout = enterUserNameLayout;
    this.selectPersonaDropdown = selectPersonaDropdown;
    this.selectPersonaLayout = selectPersonaLayout;
    this.selectSubPersonaDropdown = selectSubPersonaDropdown;
    this.selectSubPersonaLayout = selectSubPersonaLayout;
    this.userMobileEdittext = userMobileEdittext;
    this.userNameEdittext = userNameEdittext;
    this.utecLoaderView = utecLoaderView;
  }
}
