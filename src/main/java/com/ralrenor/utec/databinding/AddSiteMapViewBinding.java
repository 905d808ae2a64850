/*
 * Abstract holder for a map screen used to add a site. It holds a Google Maps MapView, an address
 * card with a searched address title and text, a shimmer placeholder, a current-location button
 * and a submit button. The subclass constructor supplies each view. The shimmer view arrives as
 * shimmerLayoutHor and is stored as shimmerLayout.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class AddSiteMapViewBinding extends ViewDataBinding {
  public final MaterialButton addSiteSubmitButton;

  public final MaterialCardView addressCard;

  /**
   * A MapView only works when its host forwards lifecycle calls such as onCreate, onResume and
   * onDestroy to it. The screen owning this binding must make those calls on this field.
   */
  public final MapView mapView;

  public final MaterialButton myCurrentLocation;

  public final MaterialTextView searchedAddress;

  public final MaterialTextView searchedAddressTitle;

  public final ShimmerFrameLayout shimmerLayout;

  public AddSiteMapViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addSiteSubmitButton, MaterialCardView addressCard, MapView mapView,
      MaterialButton myCurrentLocation, MaterialTextView searchedAddress,
      MaterialTextView searchedAddressTitle, ShimmerFrameLayout shimmerLayoutHor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addSiteSubmitButton = addSiteSubmitButton;
    this.addressCard = addressCard;
    this.mapView = mapView;
    this.myCurrentLocation = myCurrentLocation;
    this.searchedAddress = searchedAddress;
    this.searchedAddressTitle = searchedAddressTitle;
    this.shimmerLayout = shimmerLayoutHor;
  }
}
