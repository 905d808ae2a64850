/*
 * Holds typed references to the views of a referral screen that combines link sharing with an
 * invite form. A subclass hands every mapped view to the constructor in its fixed parameter order,
 * and the constructor keeps a subset in public final fields. Those fields cover a row of share
 * images, the referral link with its copy label, a QR code container, a service list with a
 * select-all check box, a show-services row with text and icon, name and phone inputs with labels,
 * a selectContacts image, a send button and a loader.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.views.UtecLoaderView;

public abstract class ActivityRefernewBinding extends ViewDataBinding {
  public final ImageView backButton;

  public final TextView copyLink;

  public final TextView fillDetailsText;

  public final ImageView messengerShare;

  public final ImageView moreOptionsShare;

  public final EditText name;

  public final TextView nameText;

  public final EditText phoneNumber;

  public final TextView phoneText;

  public final TextView referDescription;

  public final TextView referHeading;

  public final TextView referralLink;

  /**
   * A CheckBox, so callers read and set its checked state directly. The older form's select-all
   * controls are TextView labels instead.
   */
  public final CheckBox selectAll;

  public final ImageView selectContacts;

  public final TextView selectServices;

  public final Button sendInvite;

  /**
   * The field keeps the spelling servciesRecyclerview, and callers must use that exact name.
   */
  public final RecyclerView servciesRecyclerview;

  public final ImageView showServicesIcon;

  public final LinearLayout showServicesLayout;

  public final TextView showServicesText;

  public final ImageView smsShare;

  public final ImageView telegramShare;

  public final TextView title;

  public final TextView topInviteText;

  /**
   * Loader view from the app's own views package, reached only through this field.
   */
  public final UtecLoaderView utecLoaderView;

  public final ConstraintLayout viewQrCodeLayout;

  public final ImageView whatsappShare;

  /**
   * Parameters follow the alphabetical order of their names, so dividerView, typed as a plain
   * View, sits between dash and errorTextNumber. The subclass must cast and pass its slots in
   * exactly this order, or a cast fails before construction.
   */
  public ActivityRefernewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView copyLink, RelativeLayout dash, View dividerView,
      TextView errorTextNumber, TextView fillDetailsText, Toolbar header, ImageView messengerShare,
      ImageView moreOptionsShare, EditText name, TextView nameText, EditText phoneNumber,
      TextView phoneText, TextView referDescription, TextView referHeading, TextView referralLink,
      CheckBox selectAll, ImageView selectContacts, TextView selectServices, Button sendInvite,
      RecyclerView servciesRecyclerview, TextView shareInviteTopText, ImageView showServicesIcon,
      LinearLayout showServicesLayout, TextView showServicesText, ImageView smsShare,
      ImageView telegramShare, TextView title, TextView topInviteText, UtecLoaderView utecLoaderView,
      ConstraintLayout viewQrCodeLayout, ImageView whatsappShare) {
    // The subclass passes 0 for _localFieldCount, so the base class tracks no observable fields
    // for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are final and assigned once here, so each keeps pointing at the view it was given.
    this.backButton = backButton;
    this.copyLink = copyLink;
    this.fillDetailsText = fillDetailsText;
    this.messengerShare = messengerShare;
    this.moreOptionsShare = moreOptionsShare;
    this.name = name;
    this.nameText = nameText;
    this.phoneNumber = phoneNumber;
    this.phoneText = phoneText;
    this.referDescription = referDescription;
    this.referHeading = referHeading;
    this.referralLink = referralLink;
    this.selectAll = selectAll;
    this.selectContacts = selectContacts;
    this.selectServices = selectServices;
    this.sendInvite = sendInvite;
    this.servciesRecyclerview = servciesRecyclerview;
    this.showServicesIcon = showServicesIcon;
    this.showServicesLayout = showServicesLayout;
    this.showServicesText = showServicesText;
    this.smsShare = smsShare;
    this.telegramShare = telegramShare;
    this.title = title;
    this.topInviteText = topInviteText;
    this.utecLoaderView = utecLoaderView;
    this.viewQrCodeLayout = viewQrCodeLayout;
    this.whatsappShare = whatsappShare;
  }
}
