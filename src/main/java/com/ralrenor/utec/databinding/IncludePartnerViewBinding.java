/*
 * Exposes a partner card's image, name, persona text and view-profile link as final fields, set by
 * the constructor. It also carries a constant fixed at 0 in a static block.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class IncludePartnerViewBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final CircleImageView partnerImage;

  public final MaterialTextView partnerName;

  public final MaterialTextView partnerPersona;

  public final MaterialTextView viewProfile;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The constructor stores partnerImage, partnerName, partnerPersona and viewProfile under their
   * own names. _localFieldCount goes to ViewDataBinding.
   */
  public IncludePartnerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView deliveryPartner, CircleImageView partnerImage, MaterialTextView partnerName,
      MaterialTextView partnerPersona, MaterialTextView viewProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partnerImage = partnerImage;
    this.partnerName = partnerName;
    this.partnerPersona = partnerPersona;
    this.viewProfile = viewProfile;
  }
}
