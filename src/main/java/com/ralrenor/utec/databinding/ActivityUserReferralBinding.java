/*
 * Abstract binding for a layout with name and phone-number inputs and their labels, a contacts
 * picker image, a send-invite button, a back button, a title and a loader view. Each view comes in
 * through the constructor, which keeps eleven of them as public final fields for the screen code.
 * No inflate() helper is declared here, so instances come through DataBindingUtil or a subclass.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.views.UtecLoaderView;

public abstract class ActivityUserReferralBinding extends ViewDataBinding {
  public static final int bindingIndex;

  public final ImageView backButton;

  public final TextView fillDetailsText;

  public final EditText name;

  public final TextView nameText;

  public final EditText phoneNumber;

  public final TextView phoneText;

  public final TextView referDescription;

  public final ImageView selectContacts;

  public final Button sendInvite;

  public final TextView title;

  public final UtecLoaderView utecLoaderView;

  static {
    bindingIndex = 0;
  }

  /**
   * Views must arrive in this fixed parameter order. A caller who passes them out of order gets
   * fields bound to the wrong views, or a type error where the classes differ.
   */
  public ActivityUserReferralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, View dividerView, TextView errorTextNumber, TextView fillDetailsText,
      Toolbar header, EditText name, TextView nameText, EditText phoneNumber, TextView phoneText,
      TextView referDescription, ImageView selectContacts, Button sendInvite, TextView title,
      UtecLoaderView utecLoaderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.fillDetailsText = fillDetailsText;
    this.name = name;
    this.nameText = nameText;
    this.phoneNumber = phoneNumber;
    this.phoneText = phoneText;
    this.referDescription = referDescription;
    this.selectContacts = selectContacts;
    this.sendInvite = sendInvite;
    this.title = title;
    this.utecLoaderView = utecLoaderView;
  }
}
