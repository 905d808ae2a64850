/*
 * Declares the abstract binding type for a layout of parking, requirement and rent views. Its Impl
 * subclass locates those views and hands them to this constructor.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentPlansSummaryAdditionalBinding extends ViewDataBinding {
    /**
     * Receives the sixteen located views in alphabetical order of parameter name. Only the binding
     * component, the root view and the observed-field count are passed on to ViewDataBinding.
     */
    public FragmentPlansSummaryAdditionalBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView additionalRequirements, TextView additionalRequirementsVal, LinearLayout bikeParkingLayout, TextView bikeParkingType, LinearLayout carParkingLayout, TextView carParkingType, LinearLayout layoutAdditionalReq, LinearLayout layoutParking, LinearLayout layoutRent, LinearLayout layoutSpecialReq, TextView locationTxt, TextView rentPropertyValue, TextView specialRequirementValue, TextView txtBikeParkingValue, TextView txtCarParkingValue, TextView typeOfStaircaseValue) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
