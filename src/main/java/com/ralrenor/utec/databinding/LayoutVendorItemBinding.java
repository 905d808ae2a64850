/*
 * Base class for the vendor item layout's binding; its constructor forwards component, root and
 * local field count to ViewDataBinding.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutVendorItemBinding extends ViewDataBinding {

    /**
     * The fourteen view parameters come in alphabetical order by name, and the root layout is not
     * among them. The subclass must pass its cast slots in this same order.
     */
    public LayoutVendorItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout imageLayout, ImageView imgDirection, AppCompatImageView ivThumbnail
        , LinearLayout layoutPersonaDistance, ConstraintLayout mainCategoryLayout, MaterialTextView tvAmount
        , MaterialButton tvSelectPartner, CircleImageView vendorAvatar, MaterialCardView vendorCard
        , MaterialTextView vendorExperience, MaterialTextView vendorName, MaterialTextView vendorPersonaDistance
        , MaterialTextView vendorViewProfile, View view2) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
