/*
 * Holds typed references to the services section: an empty-state ConstraintLayout with its
 * message, and a LinearLayout data container with a RecyclerView of services. The subclass passes
 * views in constructor order, and rvServicesList is stored as servicesList.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentPartnerServiceBinding extends ViewDataBinding {

    /**
     * A LinearLayout, so the subclass cast of slot 4 must use the same type.
     */
    @NonNull
    public final LinearLayout dataLayout;

    @NonNull
    public final ConstraintLayout emptyLayout;

    @NonNull
    public final MaterialTextView emptyMessage;


    @NonNull
    public final RecyclerView servicesList;


     public static final int defaultIndex = 0;

    /**
     * Views are matched by position; the subclass passes slots 4, 2, 1, 3 and 5 in this order.
     */
    @SuppressWarnings("unchecked")
    public FragmentPartnerServiceBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ,@NonNull LinearLayout dataLayout
        ,@NonNull AppCompatImageView emptyImage
        ,@NonNull ConstraintLayout emptyLayout
        ,@NonNull MaterialTextView emptyMessage
        ,@NonNull RecyclerView rvServicesList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataLayout = dataLayout;
        this.emptyLayout = emptyLayout;
        this.emptyMessage = emptyMessage;


        this.servicesList = rvServicesList;


    }
}
