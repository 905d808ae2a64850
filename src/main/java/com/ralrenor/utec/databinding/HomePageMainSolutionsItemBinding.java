/*
 * Declares the typed holder for a solutions item: a title text view, a RecyclerView and a plain
 * View named viewNew. Each is stored as a public final field that the generated subclass supplies
 * from the inflated layout.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class HomePageMainSolutionsItemBinding extends ViewDataBinding {

    public static final int defaultIndex = 0;
    public final RecyclerView rvSubSolutions;
    public final MaterialTextView tvSolutionsTitle;
    public final View viewNew;

    public HomePageMainSolutionsItemBinding(Object bindingComponent , View root , int localFieldCount , RecyclerView rvSubSolutions , MaterialTextView tvSolutionsTitle , View viewNew ) {
        super(bindingComponent, root, localFieldCount);
        this.rvSubSolutions = rvSubSolutions;
        this.tvSolutionsTitle = tvSolutionsTitle;
        this.viewNew = viewNew;
    }
}
