/*
 * Holds typed references to the awards section's views. These are an empty-state container with
 * its message, and a data container with a title, a view-all text and a RecyclerView list. The
 * subclass passes views in constructor order, and the constructor stores them under field names
 * that differ from the view ids.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentPartnerAwardsBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout dataLayout;

    @NonNull
    public final ConstraintLayout emptyLayout;

    @NonNull
    public final MaterialTextView emptyMessage;


    /**
     * Receives the rvCertificateAward parameter. The field name differs from the view id, so
     * searching by the id name will not find this field.
     */
    @NonNull
    public final RecyclerView certificateAwardList;


    @NonNull
    public final MaterialTextView certificateAwardTitle;


    @NonNull
    public final MaterialTextView viewAllLink;


     public static final int defaultIndex = 0;

    /**
     * Parameter order must match the subclass call exactly, because views are matched by position,
     * not by name.
     */
    @SuppressWarnings("unchecked")
    public FragmentPartnerAwardsBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ,@NonNull ConstraintLayout dataLayout
        ,@NonNull AppCompatImageView emptyImage
        ,@NonNull ConstraintLayout emptyLayout
        ,@NonNull MaterialTextView emptyMessage
        ,@NonNull RecyclerView rvCertificateAward
        ,@NonNull MaterialTextView tvCertificateAward
        ,@NonNull MaterialTextView viewAll
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataLayout = dataLayout;
        this.emptyLayout = emptyLayout;
        this.emptyMessage = emptyMessage;


        this.certificateAwardList = rvCertificateAward;


        this.certificateAwardTitle = tvCertificateAward;


        this.viewAllLink = viewAll;


    }
}
