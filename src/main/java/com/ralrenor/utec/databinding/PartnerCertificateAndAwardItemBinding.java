/*
 * Gives typed access to the views of a certificate-and-award item card. The constructor receives
 * seventeen views, in two parallel sets where one set's names end in 1. It forwards the component,
 * root and field count to ViewDataBinding and stores seven views as final fields: the unsuffixed
 * image, data container, title and date, plus the main card, the view-all container and its label.
 * PartnerCertificateAndAwardItemBindingImpl supplies the views.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class PartnerCertificateAndAwardItemBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final AppCompatImageView clImages;

  public final ConstraintLayout clViewAll;

  public final ConstraintLayout constraintWithData;

  public final MaterialCardView mainCard;

  public final MaterialTextView tvAwardTitle;

  public final MaterialTextView tvUpdateDate;

  public final MaterialTextView viewAll;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The clViewALl parameter is stored as clViewAll; each suffixed view is taken as an argument but
   * has no field here.
   */
  public PartnerCertificateAndAwardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView clImages, AppCompatImageView clImages1,
      ConstraintLayout clViewALl, ConstraintLayout constraintWithData,
      ConstraintLayout constraintWithData1, AppCompatImageView icon, AppCompatImageView icon1,
      MaterialCardView imageCard, MaterialCardView imageCard1, MaterialCardView mainCard,
      MaterialTextView tvAwardTitle, MaterialTextView tvAwardTitle1, MaterialTextView tvUpdate,
      MaterialTextView tvUpdate1, MaterialTextView tvUpdateDate, MaterialTextView tvUpdateDate1,
      MaterialTextView viewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clImages = clImages;
    // Parameter and field spellings differ in one letter, so renaming either one needs care.
    this.clViewAll = clViewALl;
    this.constraintWithData = constraintWithData;
    this.mainCard = mainCard;
    this.tvAwardTitle = tvAwardTitle;
    this.tvUpdateDate = tvUpdateDate;
    this.viewAll = viewAll;
  }
}
