/*
 * Keeps the associate user row's delete icon, name, mobile text and image button as public final
 * fields, assigned after ViewDataBinding takes the root and field count.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class LayoutAssociateUserListBinding extends ViewDataBinding {
  public final ImageView deleteUser;

  public final MaterialTextView mobileNumberPersona;

  /**
   * Typed MaterialButton despite the image name, so callers use button methods on it.
   */
  public final MaterialButton userImage;

  public final MaterialTextView userName;

  public LayoutAssociateUserListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView deleteUser, MaterialTextView mobileNumberPersona,
      MaterialButton userImage, MaterialTextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteUser = deleteUser;
    this.mobileNumberPersona = mobileNumberPersona;
    this.userImage = userImage;
    this.userName = userName;
  }
}
