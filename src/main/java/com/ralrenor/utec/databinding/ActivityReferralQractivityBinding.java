/*
 * Holds typed references to the views of a QR sharing screen. The public final fields are set once
 * by the constructor and cover the back button, the QR image, the URL text with its copy label,
 * and three share rows: whatsappLayout, smsLayout and otherLayout.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityReferralQractivityBinding extends ViewDataBinding {
  public final ImageView backButton;

  public final TextView copyLink;

  public final LinearLayout otherLayout;

  public final ImageView qrImage;

  public final LinearLayout smsLayout;

  public final TextView urlLink;

  public final LinearLayout whatsappLayout;

  /**
   * Parameters follow the alphabetical order of their names and include two Guideline views. A
   * subclass must supply its views in exactly this order.
   */
  public ActivityReferralQractivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, TextView copyLink, Guideline guideline1,
      Guideline guideline2, Toolbar header, TextView heading, LinearLayout otherLayout,
      ImageView qrImage, ConstraintLayout shareLayout, LinearLayout smsLayout, TextView title,
      RelativeLayout urlLayout, TextView urlLink, LinearLayout whatsappLayout) {
    // _localFieldCount sets how many observable fields the base class tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.copyLink = copyLink;
    this.otherLayout = otherLayout;
    this.qrImage = qrImage;
    this.smsLayout = smsLayout;
    this.urlLink = urlLink;
    this.whatsappLayout = whatsappLayout;
  }
}
