/*
 * Declares the view fields of the solutions binding: an included toolbar binding, a RecyclerView
 * and a ShimmerFrameLayout, each set once by the subclass constructor. inflate() builds an
 * instance through DataBindingUtil for R.layout.fragment_solutions.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ralrenor.utec.R;

public abstract class FragmentSolutionsBinding extends ViewDataBinding {

  public static final int defaultValue = 0;

  public final HomePageToolbarBinding headerBinding;

  public final RecyclerView solutionsList;

  public final ShimmerFrameLayout shimmerLayout;

  public FragmentSolutionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomePageToolbarBinding header, RecyclerView rvSolutions,
      ShimmerFrameLayout shimmerLayoutSolutions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = header;
    this.solutionsList = rvSolutions;
    this.shimmerLayout = shimmerLayoutSolutions;
  }

  /**
   * Passes a null parent with attachToParent false, so the returned binding's root is detached and
   * the caller must add it to a view hierarchy itself.
   */
  public static FragmentSolutionsBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_solutions, null, false);
  }
}
