/*
 * Declares typed view fields for the vendor selection screen. These cover an included toolbar
 * binding, buttons, the partner-found and partner-not-found panels, the result list with its
 * shimmer placeholder and loader, and the summary card with partner image, name and amount. The
 * constructor receives every view the subclass resolved and copies a subset into fields, several
 * under names that differ from their parameters. The static inflate creates the binding from the
 * activity_vendor_selection layout without a parent.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityVendorSelectionBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final NewToolBarBinding appBar;

  /**
   * Passed in as btnAddOn. The subclass takes it from the btn_add_on view in slot 17.
   */
  public final Button addOnButton;

  /**
   * Passed in as clPartnerNotFound, taken from slot 18.
   */
  public final ConstraintLayout partnerNotFoundLayout;

  public final ConstraintLayout selectPartnerLayout;

  public final LinearLayout continueButton;

  /**
   * Passed in as filterVendor, taken from the filter_vendor view in slot 16.
   */
  public final Button filterVendorButton;

  public final MaterialButton findPartnerButton;

  public final ConstraintLayout findPartnerCard;

  public final MaterialCardView layoutSaveButton;

  public final View leftFiltersGhostField;

  public final CircleImageView partnerImage;

  public final RecyclerView recyclerView;

  public final View rightFiltersGhostField;

  /**
   * Stored from the scrollview parameter, so the field's capitalisation differs from the view id.
   */
  public final NestedScrollView scrollView;

  public final ShimmerFrameLayout shimmerLayout;

  public final TextView sortByGhostTxt;

  public final MaterialTextView textAmount;

  public final TextView tvClearFilter;

  public final TextView tvHelp;

  public final TextView tvPartnerFind;

  public final MaterialTextView tvPartnerName;

  public final UtecLoaderView utecLoaderView;

  /**
   * The subclass must pass arguments in exactly this order, which is alphabetical by parameter
   * name. clFilter, imgEmpty, layoutButton, layoutOrLine, relativeLayout, tvPartnerNotFound and
   * tvSelectPartner are accepted but not assigned to any field.
   */
  public ActivityVendorSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewToolBarBinding appBar, Button btnAddOn, ConstraintLayout clFilter,
      ConstraintLayout clPartnerNotFound, ConstraintLayout clSelectPartner,
      LinearLayout continueButton, Button filterVendor, MaterialButton findPartner,
      ConstraintLayout findPartnerCard, ImageView imgEmpty, RelativeLayout layoutButton,
      RelativeLayout layoutOrLine, MaterialCardView layoutSaveButton, View leftFiltersGhostField,
      CircleImageView partnerImage, RecyclerView recyclerView, RelativeLayout relativeLayout,
      View rightFiltersGhostField, NestedScrollView scrollview, ShimmerFrameLayout shimmerLayout,
      TextView sortByGhostTxt, MaterialTextView textAmount, TextView tvClearFilter,
      TextView tvHelp, TextView tvPartnerFind, MaterialTextView tvPartnerName, TextView tvPartnerNotFound,
      TextView tvSelectPartner, UtecLoaderView utecLoaderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.addOnButton = btnAddOn;
    this.partnerNotFoundLayout = clPartnerNotFound;
    this.selectPartnerLayout = clSelectPartner;
    this.continueButton = continueButton;
    this.filterVendorButton = filterVendor;
    this.findPartnerButton = findPartner;
    this.findPartnerCard = findPartnerCard;
    this.layoutSaveButton = layoutSaveButton;
    this.leftFiltersGhostField = leftFiltersGhostField;
    this.partnerImage = partnerImage;
    this.recyclerView = recyclerView;
    this.rightFiltersGhostField = rightFiltersGhostField;
    this.scrollView = scrollview;
    this.shimmerLayout = shimmerLayout;
    this.sortByGhostTxt = sortByGhostTxt;
    this.textAmount = textAmount;
    this.tvClearFilter = tvClearFilter;
    this.tvHelp = tvHelp;
    this.tvPartnerFind = tvPartnerFind;
    this.tvPartnerName = tvPartnerName;
    this.utecLoaderView = utecLoaderView;
  }

  public static ActivityVendorSelectionBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a binding whose root is not yet in any view
    // hierarchy. The caller attaches it, for example through setContentView(binding.getRoot()).
    return DataBindingUtil.inflate(inflater, R.layout.activity_vendor_selection, null, false);
  }
}
