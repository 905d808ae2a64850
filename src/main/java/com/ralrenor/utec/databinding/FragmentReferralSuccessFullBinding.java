/*
 * Holds final references to a LinearLayout and a RecyclerView from an inflated layout. A subclass
 * constructor locates these views and hands them in, after super has set up the ViewDataBinding
 * state.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentReferralSuccessFullBinding extends ViewDataBinding {
  public final LinearLayout noReferralsLayout;

  public final RecyclerView recyclerView;

  public FragmentReferralSuccessFullBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout noReferralsLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noReferralsLayout = noReferralsLayout;
    this.recyclerView = recyclerView;
  }
}
