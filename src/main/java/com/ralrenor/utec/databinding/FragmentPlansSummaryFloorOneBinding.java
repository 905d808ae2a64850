/*
 * Declares the abstract binding type that its Impl subclass builds from an inflated layout holding
 * a radio group, a RecyclerView and several text views.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentPlansSummaryFloorOneBinding extends ViewDataBinding {
    /**
     * Takes the eleven located views, ordered by parameter name, and forwards only the component,
     * the root and the observed-field count to ViewDataBinding.
     */
    public FragmentPlansSummaryFloorOneBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView additionalRequirements, TextView additionalRequirementsVal, RadioGroup flatRadioGroup, RadioButton oneBhkRadio, LinearLayout radioLinear, RecyclerView rvFirstFloorSummary, RadioButton threeBhkRadio, RadioButton twoBhkRadio, TextView txtStudyRoomValue, TextView txtUtilityRoomValue, TextView txtWashroomValue) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
