/*
 * Declares the abstract binding type that its Impl subclass builds from an inflated layout with a
 * radio group, a RecyclerView and several text views.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentPlansSummaryFloorThreeBinding extends ViewDataBinding {
    /**
     * Receives eleven located views sorted by parameter name and passes just the component, the
     * root and the observed-field count to ViewDataBinding.
     */
    public FragmentPlansSummaryFloorThreeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView additionalRequirements, TextView additionalRequirementsVal, RadioGroup flatRadioGroup, RadioButton oneBhkRadio, LinearLayout radioLinear, RecyclerView rvThirdFloorSummary, RadioButton threeBhkRadio, RadioButton twoBhkRadio, TextView txtStudyRoomValue, TextView txtUtilityRoomValue, TextView txtWashroomValue) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
