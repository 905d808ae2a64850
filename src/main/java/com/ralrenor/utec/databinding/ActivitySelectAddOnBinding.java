/*
 * Declares the fields of the add-on selection screen: a list, a price area, a continue button, a
 * loader view and the binding of an included app bar. The constructor receives every view of the
 * layout but keeps five of them. inflate builds the layout without a parent.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

public abstract class ActivitySelectAddOnBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final Button continuee;

  public final ConstraintLayout priceLayout;

  public final RecyclerView recycler;

  public final AppBarBundlingBinding toolbarBinding;

  public final UtecLoaderView utecLoaderView;

  static {
    DEFAULT_VALUE = 0;
  }

  public ActivitySelectAddOnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button continuee, LinearLayout layoutViewMore, LinearLayout layoutViewMore1,
      ConstraintLayout priceLayout, RecyclerView recycler, ConstraintLayout tcPrice, TextView text,
      TextView text2, AppBarBundlingBinding toolbar, UtecLoaderView utecLoaderView, View view,
      MaterialTextView viewMoreButton, ImageView viewMoreIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continuee = continuee;
    this.priceLayout = priceLayout;
    this.recycler = recycler;
    // The included toolbar arrives as its own binding object rather than as a view, and is exposed
    // under the name toolbarBinding.
    this.toolbarBinding = toolbar;
    this.utecLoaderView = utecLoaderView;
  }

  /**
   * With a null parent the root's layout_ attributes are not applied, and the tree is returned
   * unattached.
   */
  public static ActivitySelectAddOnBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_select_add_on, null, false);
  }
}
