/*
 * Wraps a layout whose only bound view is a RecyclerView, kept in rvFavouriteCategory.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentFavouriteBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFavouriteCategory;

  public FragmentFavouriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFavouriteCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFavouriteCategory = rvFavouriteCategory;
  }
}
