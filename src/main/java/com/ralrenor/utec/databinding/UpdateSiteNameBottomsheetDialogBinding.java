/*
 * Declares the typed views for a bottom sheet that edits a site name: the cancel and save buttons,
 * the text input layout and its edit text. A concrete subclass passes these views positionally to
 * the constructor.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class UpdateSiteNameBottomsheetDialogBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final TextInputLayout siteNameLayout;

  @NonNull
  public final TextInputEditText siteNameInput;

  /**
   * The positional order is matched by the subclass casts: btnCancel is third, btnSave fourth,
   * enterSiteNameLayout sixth and siteNameEdittext seventh; changing it shifts every cast.
   */
  public UpdateSiteNameBottomsheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View breakLine, View breakLine2, MaterialButton btnCancel,
      MaterialButton btnSave, View dialogLine, TextInputLayout enterSiteNameLayout,
      TextInputEditText siteNameEdittext, MaterialTextView textSiteName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = btnCancel;
    this.saveButton = btnSave;
    this.siteNameLayout = enterSiteNameLayout;
    this.siteNameInput = siteNameEdittext;
  }
}
