/*
 * Exposes a banner's card, ViewPager and dot indicator as final fields, set once by the
 * constructor so subclasses can fill them.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class HomeStudioBannerBinding extends ViewDataBinding {
  public final MaterialCardView bannerCard;

  public final DotsIndicator dotIndicator;

  public final ViewPager viewPager;

  /**
   * The card arrives as banner and is stored as bannerCard. _localFieldCount is passed on so
   * ViewDataBinding knows how many observable fields to track.
   */
  public HomeStudioBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView banner, DotsIndicator dotIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerCard = banner;
    this.dotIndicator = dotIndicator;
    this.viewPager = viewPager;
  }
}
