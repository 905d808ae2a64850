/*
 * Base binding for the home studio shimmer placeholder item. Its constructor accepts the nine
 * mapped views, from address text to title, yet stores none of them, so this class exposes no view
 * fields.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ShimmerItemHomeStudioBinding extends ViewDataBinding {
    public ShimmerItemHomeStudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialTextView address, TextView call, MaterialCardView centerCard, MaterialTextView direction,
        TextView directionButton, ConstraintLayout directionTimeLayout, AppCompatImageView location,
        MaterialTextView time, MaterialTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
