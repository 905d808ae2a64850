/*
 * Declares the plans home screen views that callers can reach: the back button, the binding of the
 * included quick reads layout, the gallery RecyclerView and the view-all text. The constructor
 * receives eleven views and bindings, in a fixed order, from the implementing subclass. It keeps
 * four of them in public final fields.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.views.UtecLoaderView;

public abstract class ActivityPlansHomeBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final IncludeQuickReadAndVideoBinding includeQuickReads;

  @NonNull
  public final RecyclerView galleryList;

  @NonNull
  public final TextView viewAllGalleryText;

  /**
   * Parameters are positional, so the subclass must pass them in this exact order. Field names
   * differ from parameter names: llQuickReadsTop becomes includeQuickReads, rvGallery becomes
   * galleryList and tvViewAllGallery becomes viewAllGalleryText.
   */
  public ActivityPlansHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, Toolbar header, LinearLayout layoutPlanLinear,
      IncludeQuickReadAndVideoBinding llQuickReadsTop, LinearLayout llayout,
      TextView quickReadsText, RelativeLayout rlstart, RecyclerView rvGallery,
      TextView startButton, TextView tvViewAllGallery, UtecLoaderView utecLoaderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.includeQuickReads = llQuickReadsTop;
    this.galleryList = rvGallery;
    this.viewAllGalleryText = tvViewAllGallery;
  }
}
