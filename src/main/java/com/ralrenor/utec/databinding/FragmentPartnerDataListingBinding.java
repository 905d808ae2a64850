/*
 * Holds typed references for a listing screen made of an empty-state container, two text labels
 * and a RecyclerView. The fields are named after their role rather than the view ids rvProject,
 * tvType and tvTypeDis. The subclass supplies the views to the constructor by position.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentPartnerDataListingBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout emptyLayout;

    @NonNull
    public final RecyclerView projectList;


    @NonNull
    public final MaterialTextView typeLabel;


    @NonNull
    public final MaterialTextView typeDescription;


     public static final int defaultIndex = 0;

    /**
     * Parameter order must match the subclass call, which passes slots 2, 1, 5, 3 and 4 in that
     * order.
     */
    @SuppressWarnings("unchecked")
    public FragmentPartnerDataListingBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ,@NonNull AppCompatImageView emptyImage
        ,@NonNull ConstraintLayout emptyLayout
        ,@NonNull RecyclerView rvProject
        ,@NonNull MaterialTextView tvType
        ,@NonNull MaterialTextView tvTypeDis
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.projectList = rvProject;


        this.typeLabel = tvType;


        this.typeDescription = tvTypeDis;


    }
}
