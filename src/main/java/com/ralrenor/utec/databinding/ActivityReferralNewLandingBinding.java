/*
 * Holds typed references to the views of a referral landing layout and offers a shortcut to
 * inflate it. The constructor keeps the following in public final fields: the back button, the
 * title, two referral entries (a user one and a service one, each with a container, an image and
 * text) and several linear layouts. inflate lets a caller build the whole hierarchy from its
 * layout resource without a parent.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public abstract class ActivityReferralNewLandingBinding extends ViewDataBinding {
  /**
   * Public constant whose value of 0 is assigned in the static block below rather than at the
   * declaration.
   */
  public static final int DEFAULT_VALUE;

  public final ImageView backButton;

  public final LinearLayout layoutGetDesignGallary;

  public final LinearLayout layoutGetDesignIdea;

  public final LinearLayout layoutPlanLinear;

  public final LinearLayout referServiceLr;

  public final TextView referUserDesc;

  public final TextView referUserLabel;

  public final ImageView serviceReferralImage;

  public final LinearLayout serviceReferralL1;

  public final TextView title;

  public final ImageView userReferralImage;

  public final LinearLayout userReferralL1;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Parameters follow the alphabetical order of their names. The subclass must pass its cast slots
   * in exactly this order.
   */
  public ActivityReferralNewLandingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, Toolbar header,
      LinearLayout layoutGetDesignGallary, LinearLayout layoutGetDesignIdea,
      LinearLayout layoutPlanLinear, TextView referServiceDesc, TextView referServiceLabel,
      LinearLayout referServiceLr, TextView referUserDesc, TextView referUserLabel,
      ImageView serviceReferralImage, LinearLayout serviceReferralL1, TextView title,
      ImageView userReferralImage, LinearLayout userReferralL1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.layoutGetDesignGallary = layoutGetDesignGallary;
    this.layoutGetDesignIdea = layoutGetDesignIdea;
    this.layoutPlanLinear = layoutPlanLinear;
    this.referServiceLr = referServiceLr;
    this.referUserDesc = referUserDesc;
    this.referUserLabel = referUserLabel;
    this.serviceReferralImage = serviceReferralImage;
    this.serviceReferralL1 = serviceReferralL1;
    this.title = title;
    this.userReferralImage = userReferralImage;
    this.userReferralL1 = userReferralL1;
  }

  /**
   * Passing a null parent and false for attachToParent returns a detached hierarchy. The caller
   * must place binding.getRoot() itself, for example with setContentView. DataBindingUtil chooses
   * the concrete binding for R.layout.activity_referral_new_landing.
   */
  public static ActivityReferralNewLandingBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_referral_new_landing, null, false);
  }
}
