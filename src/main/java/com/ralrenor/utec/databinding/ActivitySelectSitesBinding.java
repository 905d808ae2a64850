/*
 * Declares the fields of the site selection screen: a site list with an empty-state view, add-site
 * and continue buttons, a loader view, and the bindings of two included layouts, a toolbar and a
 * search bar. The constructor takes all thirteen views of the layout and keeps seven. inflate
 * builds the layout with no parent.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

public abstract class ActivitySelectSitesBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final MaterialButton addSite;

  public final Button continueBtn;

  public final RelativeLayout emptyView;

  public final NewToolBarBinding headerBinding;

  public final SearchBarServiceBinding layoutSearchViewBinding;

  public final RecyclerView siteDetailsRecyclerView;

  public final UtecLoaderView utecLoaderView;

  static {
    DEFAULT_VALUE = 0;
  }

  public ActivitySelectSitesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addSite, Button continueBtn, RelativeLayout emptyView, TextView errorMsgText,
      NewToolBarBinding header, ImageView image, LinearLayout layoutAddSite,
      SearchBarServiceBinding layoutSearchView, TextView msgText, RecyclerView siteDetailsRecyclerView,
      UtecLoaderView utecLoaderView, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addSite = addSite;
    this.continueBtn = continueBtn;
    this.emptyView = emptyView;
    // The included layouts come in as bindings and are stored with a Binding suffix: header as
    // headerBinding and layoutSearchView as layoutSearchViewBinding.
    this.headerBinding = header;
    this.layoutSearchViewBinding = layoutSearchView;
    this.siteDetailsRecyclerView = siteDetailsRecyclerView;
    this.utecLoaderView = utecLoaderView;
  }

  /**
   * The returned tree has no parent, and the root's layout_ attributes are not applied.
   */
  public static ActivitySelectSitesBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_select_sites, null, false);
  }
}
