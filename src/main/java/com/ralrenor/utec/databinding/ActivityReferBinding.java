/*
 * Holds typed references to the views of a referral form layout, so callers can reach each view
 * through a field instead of a lookup. A subclass maps the inflated hierarchy into an array and
 * passes the views to the constructor in a fixed parameter order. The constructor keeps a subset
 * of them in public final fields. These fields cover the invite-link button and its text, the name
 * and phone inputs with their labels, a continue button, a loader view, and three service groups:
 * design, financial and value-added. Each group has an up image, a down image, a select-all label
 * and a list container.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.views.UtecLoaderView;

public abstract class ActivityReferBinding extends ViewDataBinding {
  public final ImageView backButton;

  public final TextView changedText;

  public final TextView changedText2;

  public final Button continueButton;

  public final ImageView designServicesDown;

  /**
   * Container for the design service entries. The up and down images and the select-all label
   * declared beside it carry the same design prefix.
   */
  public final LinearLayout designServicesList;

  public final TextView designServicesSelectAll;

  public final ImageView designServicesUp;

  public final ImageView financialServicesDown;

  public final LinearLayout financialServicesList;

  public final TextView financialServicesSelectAll;

  public final ImageView financialServicesUp;

  /**
   * Editable input named ihbName, paired with the ihbNameText label that follows.
   */
  public final EditText ihbName;

  public final TextView ihbNameText;

  public final TextView mandatoryFieldsText;

  public final EditText phoneNumber;

  public final TextView phoneText;

  public final TextView selectServicesText;

  public final Button shareAnInviteLink;

  public final TextView shareInviteText;

  /**
   * Custom loader view from the app's views package. Callers reach it only through this field.
   */
  public final UtecLoaderView utecLoaderView;

  public final ImageView valueAddedServicesDown;

  public final LinearLayout valueAddedServicesList;

  public final TextView valueAddedServicesSelectAll;

  public final ImageView valueAddedServicesUp;

  /**
   * Parameters follow the alphabetical order of their names: backButton, changedText,
   * changedText2, continueButton, dash and so on. The subclass must pass its array slots in
   * exactly this order. A view placed in a slot of another type fails at the subclass's cast
   * before it reaches this constructor.
   */
  public ActivityReferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView changedText, TextView changedText2, Button continueButton,
      RelativeLayout dash, ImageView designServicesDown, LinearLayout designServicesList,
      RelativeLayout designServicesRelative, TextView designServicesSelectAll,
      TextView designServicesTitle, ImageView designServicesUp, ImageView financialServicesDown,
      LinearLayout financialServicesList, RelativeLayout financialServicesRelative,
      TextView financialServicesSelectAll, TextView financialServicesTitle,
      ImageView financialServicesUp, Toolbar header, EditText ihbName, TextView ihbNameText,
      TextView mandatoryFieldsText, EditText phoneNumber, TextView phoneText,
      TextView selectServicesText, Button shareAnInviteLink, TextView shareInviteText,
      TextView title, UtecLoaderView utecLoaderView, ImageView valueAddedServicesDown,
      LinearLayout valueAddedServicesList, RelativeLayout valueAddedServicesRelative,
      TextView valueAddedServicesSelectAll, TextView valueAddedServicesTitle,
      ImageView valueAddedServicesUp) {
    // _localFieldCount tells the base class how many observable fields to track. The subclass
    // shown here passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Every field is final, so each one points at the same view for the life of the binding.
    this.backButton = backButton;
    this.changedText = changedText;
    this.changedText2 = changedText2;
    this.continueButton = continueButton;
    this.designServicesDown = designServicesDown;
    this.designServicesList = designServicesList;
    this.designServicesSelectAll = designServicesSelectAll;
    this.designServicesUp = designServicesUp;
    this.financialServicesDown = financialServicesDown;
    this.financialServicesList = financialServicesList;
    this.financialServicesSelectAll = financialServicesSelectAll;
    this.financialServicesUp = financialServicesUp;
    this.ihbName = ihbName;
    this.ihbNameText = ihbNameText;
    this.mandatoryFieldsText = mandatoryFieldsText;
    this.phoneNumber = phoneNumber;
    this.phoneText = phoneText;
    this.selectServicesText = selectServicesText;
    this.shareAnInviteLink = shareAnInviteLink;
    this.shareInviteText = shareInviteText;
    this.utecLoaderView = utecLoaderView;
    this.valueAddedServicesDown = valueAddedServicesDown;
    this.valueAddedServicesList = valueAddedServicesList;
    this.valueAddedServicesSelectAll = valueAddedServicesSelectAll;
    this.valueAddedServicesUp = valueAddedServicesUp;
  }
}
