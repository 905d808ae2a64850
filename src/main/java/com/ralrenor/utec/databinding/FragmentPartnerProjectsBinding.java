/*
 * Holds typed references to the projects section: an empty-state container and message, plus a
 * data container with a project count label, a view-all text and a RecyclerView. The subclass
 * hands views over by constructor position. The constructor stores them under role names, such as
 * projectList for rvProject.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentPartnerProjectsBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout dataLayout;

    @NonNull
    public final ConstraintLayout emptyLayout;

    @NonNull
    public final MaterialTextView emptyMessage;


    @NonNull
    public final RecyclerView projectList;


    /**
     * Set from the tvNumberOfProject parameter, which is slot 5 in the subclass mapping.
     */
    @NonNull
    public final MaterialTextView projectCountLabel;


    @NonNull
    public final MaterialTextView viewAllLink;


     public static final int defaultIndex = 0;

    /**
     * Views are matched by position, so swapping two parameters of the same type compiles but
     * mixes up the fields.
     */
    @SuppressWarnings("unchecked")
    public FragmentPartnerProjectsBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ,@NonNull ConstraintLayout dataLayout
        ,@NonNull AppCompatImageView emptyImage
        ,@NonNull ConstraintLayout emptyLayout
        ,@NonNull MaterialTextView emptyMessage
        ,@NonNull RecyclerView rvProject
        ,@NonNull MaterialTextView tvNumberOfProject
        ,@NonNull MaterialTextView viewAll
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataLayout = dataLayout;
        this.emptyLayout = emptyLayout;
        this.emptyMessage = emptyMessage;


        this.projectList = rvProject;


        this.projectCountLabel = tvNumberOfProject;


        this.viewAllLink = viewAll;


    }
}
