/*
 * A typed handle whose public final fields expose three sets of views. The first set is four
 * EditTexts, six ToggleButtons, a dropdown, and a RadioGroup with two RadioButtons. The second is
 * the save button, two MaterialTextViews and the loader view. The third is the included
 * new_tool_bar binding. The concrete subclass passes every view it finds into the constructor in a
 * fixed order, and labels, wrappers, separators and containers are accepted but not kept. This
 * class has no static inflate helper, so instances must come from DataBindingUtil directly or from
 * constructing the subclass.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utec.views.UtecLoaderView;

public abstract class ActivityEditSiteSpecificationsBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Field names differ from the constructor parameters; for example, buildUpAreaEdittext becomes
     * buildUpAreaEditText and header becomes toolBarBinding. Match each field through the
     * assignments in the constructor.
     */
    public final EditText buildUpAreaEditText;

    /**
     * groundToggle to groundToggle5 come from the parameters ground to ground5. The subclass takes
     * those from slots 39 to 44.
     */
    public final ToggleButton groundToggle;

    public final ToggleButton groundToggle1;

    public final ToggleButton groundToggle2;

    public final ToggleButton groundToggle3;

    public final ToggleButton groundToggle4;

    public final ToggleButton groundToggle5;

    /**
     * The binding of the included new_tool_bar layout, passed in as header.
     */
    public final NewToolBarBinding toolBarBinding;

    /**
     * Receives homeBuildingStageDropdown. The TextInputLayout that the constructor also receives
     * is not kept.
     */
    public final AutoCompleteTextView homeBuildingStageView;

    public final RadioButton nonRectPlotRadio;

    public final EditText plotAreaEdit;

    /**
     * Passed in as plotShapeRadioGroup, slot 46. The two RadioButton fields come from slots 47 and
     * 48.
     */
    public final RadioGroup plotShapeGroup;

    public final EditText plotWidthEdit;

    public final RadioButton rectPlotRadio;

    public final EditText roofAreaEdit;

    /**
     * Receives saveButton. The MaterialCardView passed as cardSaveButton is not kept.
     */
    public final MaterialButton saveBtn;

    public final MaterialTextView siteAddressView;

    public final MaterialTextView siteNameView;

    public final UtecLoaderView utecLoaderView;

    /**
     * The fifty-one view parameters are in alphabetical order of parameter name. The subclass's
     * casts must match them one for one. Nineteen of them become fields.
     */
    public ActivityEditSiteSpecificationsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText buildUpAreaEdittext, TextView buildUpAreaLabel, RelativeLayout buildUpAreaLayout
        , RelativeLayout buildUpAreaRl, View buildUpAreaSeperator, TextView buildUpAreaUnitLabel
        , RelativeLayout buildUpAreaWrapper, MaterialCardView cardSaveButton
        , GridLayout gridFloor, ToggleButton ground, ToggleButton ground1, ToggleButton ground2
        , ToggleButton ground3, ToggleButton ground4, ToggleButton ground5, NewToolBarBinding header
        , AutoCompleteTextView homeBuildingStageDropdown, TextInputLayout homeBuildingStageLayout
        , ConstraintLayout layoutSiteDetails, RadioButton nonRectPlotShape, EditText plotAreaEdittext
        , TextView plotAreaLabel, RelativeLayout plotAreaLayout, RelativeLayout plotAreaRl
        , View plotAreaSeperator, TextView plotAreaUnitLabel, RelativeLayout plotAreaWrapper
        , RadioGroup plotShapeRadioGroup, EditText plotWidthEdittext, TextView plotWidthLabel
        , RelativeLayout plotWidthLayout, RelativeLayout plotWidthRl, View plotWidthSeperator
        , TextView plotWidthUnitLabel, RelativeLayout plotWidthWrapper, RadioButton rectPlotShape
        , EditText roofAreaEdittext, TextView roofAreaLabel, RelativeLayout roofAreaLayout
        , RelativeLayout roofAreaRl, View roofAreaSeperator, TextView roofAreaUnitLabel
        , RelativeLayout roofAreaWrapper, MaterialButton saveButton, ScrollView scrollview
        , MaterialTextView siteAddress, MaterialTextView siteName, MaterialTextView textNumberFloors
        , MaterialTextView textPlotShape, MaterialTextView textSiteName, UtecLoaderView utecLoaderView) {
        // The subclass passes a local field count of 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.buildUpAreaEditText = buildUpAreaEdittext;
        this.groundToggle = ground;
        this.groundToggle1 = ground1;
        this.groundToggle2 = ground2;
        this.groundToggle3 = ground3;
        this.groundToggle4 = ground4;
        this.groundToggle5 = ground5;
        // The included toolbar binding is stored only under this name, which is what the subclass
        // uses to link, invalidate and execute it.
        this.toolBarBinding = header;
        this.homeBuildingStageView = homeBuildingStageDropdown;
        this.nonRectPlotRadio = nonRectPlotShape;
        this.plotAreaEdit = plotAreaEdittext;
        this.plotShapeGroup = plotShapeRadioGroup;
        this.plotWidthEdit = plotWidthEdittext;
        this.rectPlotRadio = rectPlotShape;
        this.roofAreaEdit = roofAreaEdittext;
        this.saveBtn = saveButton;
        this.siteAddressView = siteAddress;
        this.siteNameView = siteName;
        this.utecLoaderView = utecLoaderView;
    }
}
