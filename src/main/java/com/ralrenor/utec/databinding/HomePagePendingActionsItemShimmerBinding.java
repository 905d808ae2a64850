/*
 * Declares a field-less ViewDataBinding base for the shimmer form of the pending-action card,
 * which a generated subclass can extend.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class HomePagePendingActionsItemShimmerBinding extends ViewDataBinding {


    /**
     * The twelve views passed in are dropped after the call. Only bindingComponent, root and
     * localFieldCount reach ViewDataBinding, so the type exposes no typed view fields.
     */
    public HomePagePendingActionsItemShimmerBinding(Object bindingComponent , View root , int localFieldCount , CircleImageView ivImageView , ConstraintLayout lvRequestSection , LinearLayout lvStatus , ConstraintLayout lvStatusSection , MaterialButton statusBtn , MaterialTextView tvRequestAmount , MaterialTextView tvRequestDate , MaterialTextView tvRequestDateValue , MaterialTextView tvRequestId , MaterialTextView tvRequestStatus , MaterialTextView tvServiceName , MaterialTextView tvStatus ) {
        super(bindingComponent, root, localFieldCount);
    }
}
