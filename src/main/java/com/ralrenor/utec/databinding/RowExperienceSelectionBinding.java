/*
 * Abstract base that keeps public references to a card view and a text view supplied by the
 * subclass; the constructor hands the root to ViewDataBinding, then stores both.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class RowExperienceSelectionBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final MaterialCardView cardExperience;
    public final MaterialTextView tvExperience;

    static {
        // No observable fields are tracked, matching the literal 0 the subclass passes.
        LOCAL_FIELD_COUNT = 0;
    }

    public RowExperienceSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialCardView cardExperience
            , MaterialTextView tvExperience
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        
            this.cardExperience = cardExperience;
        
            this.tvExperience = tvExperience;
        
}
}
