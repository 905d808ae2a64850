/*
 * Exposes the testimonial item's views as public final fields, so callers reach them without
 * lookups by id. A subclass supplies the views; the constructor passes the root and the
 * observed-field count to ViewDataBinding, then assigns each stored field.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.ralrenor.utec.views.ClickableViewPager;

public abstract class ItemTestimonialsListBinding extends ViewDataBinding {
  public final ImageView customerTestArrow;

  public final RelativeLayout customerTestCollapseRv;

  public final LinearLayout customerTestListLinear;

  /**
   * Typed as ClickableViewPager, so callers use that class directly and need no cast.
   */
  public final ClickableViewPager customerTestRecyclerview;

  public final LinearLayout customerTestimonialDetailLinear;

  /**
   * A DotsIndicator from the viewpagerdotsindicator library; callers connect it to the pager
   * themselves.
   */
  public final DotsIndicator testimonialDotsIndicator;

  public final TextView title;

  public ItemTestimonialsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView customerTestArrow, RelativeLayout customerTestCollapseRv,
      LinearLayout customerTestListLinear, ClickableViewPager customerTestRecyclerview,
      LinearLayout customerTestimonialDetailLinear, DotsIndicator testimonialDotsIndicator,
      TextView title, TextView viewAllTestimonial) {
    // The base class keeps the root view and the local field count, which decide which observables
    // it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.customerTestArrow = customerTestArrow;
    this.customerTestCollapseRv = customerTestCollapseRv;
    this.customerTestListLinear = customerTestListLinear;
    this.customerTestRecyclerview = customerTestRecyclerview;
    this.customerTestimonialDetailLinear = customerTestimonialDetailLinear;
    this.testimonialDotsIndicator = testimonialDotsIndicator;
    this.title = title;
  }
}
