/*
 * Exposes the views of a map screen as final fields: a list of centers, a CustomMapView, a
 * current-location button and a shimmer layout. The constructor stores each one exactly once under
 * a field name that differs from its parameter.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.ralrenor.utec.activities.custom_view.CustomMapView;

public abstract class HomeStudioMapViewBinding extends ViewDataBinding {
  public final RecyclerView centersRecycler;

  public final CustomMapView mapView;

  public final MaterialButton currentLocationButton;

  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Parameters map to fields as follows: homeCentersRecycle to centersRecycler, myCurrentLocation
   * to currentLocationButton and shimmerLayoutHor to shimmerLayout. mapView keeps its name.
   */
  public HomeStudioMapViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView homeCentersRecycle, CustomMapView mapView,
      MaterialButton myCurrentLocation, ShimmerFrameLayout shimmerLayoutHor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centersRecycler = homeCentersRecycle;
    this.mapView = mapView;
    this.currentLocationButton = myCurrentLocation;
    this.shimmerLayout = shimmerLayoutHor;
  }
}
