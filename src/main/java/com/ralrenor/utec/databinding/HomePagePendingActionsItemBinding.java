/*
 * Declares the typed holder for a pending-action card and a factory that inflates it. The
 * constructor receives fourteen views from the generated subclass and keeps nine as public final
 * fields. inflate defers to DataBindingUtil, which selects the binding class registered for the
 * layout resource and returns it typed as this class.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utec.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class HomePagePendingActionsItemBinding extends ViewDataBinding {

    public static final int defaultIndex = 0;
    public final ShapeableImageView ivCallBtn;
    public final CircleImageView ivImageView;
    public final MaterialButton statusBtn;
    public final MaterialTextView tvRequestAmount;
    public final MaterialTextView tvRequestDateValue;
    public final MaterialTextView tvRequestId;
    public final MaterialTextView tvRequestStatus;
    public final MaterialTextView tvServiceName;
    public final View viewRequest;

    /**
     * lvRequestSection, lvStatus, lvStatusSection, tvRequestDate and tvStatus are accepted but
     * stored nowhere, so this type gives callers no handle to them.
     */
    public HomePagePendingActionsItemBinding(Object bindingComponent , View root , int localFieldCount , ShapeableImageView ivCallBtn , CircleImageView ivImageView , ConstraintLayout lvRequestSection , LinearLayout lvStatus , ConstraintLayout lvStatusSection , MaterialButton statusBtn , MaterialTextView tvRequestAmount , MaterialTextView tvRequestDate , MaterialTextView tvRequestDateValue , MaterialTextView tvRequestId , MaterialTextView tvRequestStatus , MaterialTextView tvServiceName , MaterialTextView tvStatus , View viewRequest ) {
        super(bindingComponent, root, localFieldCount);
        this.ivCallBtn = ivCallBtn;
        this.ivImageView = ivImageView;
        this.statusBtn = statusBtn;
        this.tvRequestAmount = tvRequestAmount;
        this.tvRequestDateValue = tvRequestDateValue;
        this.tvRequestId = tvRequestId;
        this.tvRequestStatus = tvRequestStatus;
        this.tvServiceName = tvServiceName;
        this.viewRequest = viewRequest;
    }

    /**
     * attachToRoot follows the LayoutInflater rule. When it is true, the new view is added to
     * root. When it is false, root only supplies layout parameters, and root may be null only in
     * this case.
     */
    public static HomePagePendingActionsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.home_page_pending_actions_item, root, attachToRoot);
    }
}
