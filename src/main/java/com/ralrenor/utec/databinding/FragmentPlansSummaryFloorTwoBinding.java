/*
 * Declares the abstract binding type that its Impl subclass fills from a layout holding a radio
 * group, a RecyclerView and text views.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentPlansSummaryFloorTwoBinding extends ViewDataBinding {
    /**
     * Accepts eleven located views in parameter-name order and forwards only the component, the
     * root and the observed-field count to ViewDataBinding.
     */
    public FragmentPlansSummaryFloorTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView additionalRequirements, TextView additionalRequirementsVal, RadioGroup flatRadioGroup, RadioButton oneBhkRadio, LinearLayout radioLinear, RecyclerView rvSecondFloorSummary, RadioButton threeBhkRadio, RadioButton twoBhkRadio, TextView txtStudyRoomValue, TextView txtUtilityRoomValue, TextView txtWashroomValue) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
