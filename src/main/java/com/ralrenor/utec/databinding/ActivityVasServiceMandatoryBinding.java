/*
 * Declares typed handles for the views of the activity_vas_service_mandatory layout, together with
 * a factory that inflates it. inflate goes through DataBindingUtil, which picks the concrete
 * binding class generated for that layout; that subclass locates the views and calls the
 * constructor here. The constructor takes its views by position, forwards only the component, root
 * and local field count to ViewDataBinding, and keeps a subset as public final fields. Views such
 * as alternateRelative, emailVal or seperator2 are accepted but dropped. Three fields hold nested
 * bindings of included layouts rather than views.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public abstract class ActivityVasServiceMandatoryBinding extends ViewDataBinding {

    /**
     * Being assigned in the static block rather than at the declaration, this is not a
     * compile-time constant, so other classes read the field at run time.
     */
    public static final int DEFAULT_VALUE;
    /** A label: VASMandatoryActivity writes the borewell question into it ("Borewell available *"). */
    public final android.widget.TextView alternateNoVal;
    /**
     * This is a nested binding rather than a view, so the plot stage views are reached through it;
     * its type differs from the two other included bindings, siteDetails and toolBar.
     */
    public final com.ralrenor.utec.databinding.IncludePlotStageElevationBinding buildingStageLinear;
    public final android.widget.ImageView calendarImage;
    public final android.widget.RelativeLayout constructionPlotRelative;
    public final android.widget.RadioGroup constructionRadioGroup;
    public final android.widget.RelativeLayout constructionRadioRelative;
    public final android.widget.TextView constructionStatement;
    public final com.google.android.material.button.MaterialButton continueButton;
    public final android.widget.EditText dateOfCallEdt;
    public final android.widget.Spinner dimensionSpinnerWidth;
    public final android.widget.RelativeLayout dobRelative;
    /**
     * fourToSix, tenToTwelve, tweleveToTwo and twoToFour are separate ToggleButtons, and this
     * class does not link their checked states.
     */
    public final android.widget.ToggleButton fourToSix;
    public final android.widget.EditText helpUsEdttxt;
    public final android.widget.RelativeLayout mandatoryFields;
    public final android.widget.TextView nameText;
    public final android.widget.EditText nameVal;
    /**
     * Whether yesRadio and noRadio sit inside constructionRadioGroup is decided by the layout
     * hierarchy, not by this class.
     */
    public final android.widget.RadioButton noRadio;
    public final android.widget.TextView noSlotAvailableText;
    public final android.widget.TextView numberText;
    public final android.widget.EditText numberVal;
    public final android.widget.EditText plotArea;
    public final android.widget.TextView plotAreaLabel;
    public final android.widget.ImageView plotInfoIcon;
    public final android.widget.EditText plotWidth;
    public final android.widget.TextView plotWidthLabel;
    public final android.widget.RelativeLayout plotWidthRelative;
    public final android.widget.TextView selectTimeSlotLbl;
    public final com.ralrenor.utec.databinding.MandatoryPageSiteBinding siteDetails;
    /**
     * This class sets no adapter on spinner1 or dimensionSpinnerWidth.
     */
    public final android.widget.Spinner spinner1;
    public final android.widget.ToggleButton tenToTwelve;
    public final android.widget.GridLayout timeSlotGrid;
    public final android.widget.TextView timeSlotTv;
    /**
     * Same binding type as the toolBar of ActivityVaastuLandingPageBinding, so code written
     * against NewToolBarBinding works for both screens.
     */
    public final com.ralrenor.utec.databinding.NewToolBarBinding toolBar;
    public final android.widget.ToggleButton tweleveToTwo;
    public final android.widget.ToggleButton twoToFour;
    public final androidx.constraintlayout.widget.ConstraintLayout updateLocation;
    public final android.widget.TextView updateLocationText;
    public final com.ralrenor.utec.views.UtecLoaderView utecLoaderView;
    public final android.widget.RadioButton yesRadio;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments are matched only by position, and many neighbours share a type. A subclass that
     * swaps two TextViews or two RelativeLayouts still compiles but binds the wrong view to a
     * field. For example, alternateNoVal must be the first view and alternateRelative the second.
     */
    public ActivityVasServiceMandatoryBinding(Object _bindingComponent, View _root,
                                                 int _localFieldCount, android.widget.TextView alternateNoVal,
                                                 android.widget.RelativeLayout alternateRelative, android.widget.TextView alternateText,
                                                 com.ralrenor.utec.databinding.IncludePlotStageElevationBinding buildingStageLinear,
                                                 android.widget.ImageView calendarImage, com.google.android.material.card.MaterialCardView cardSaveButton,
                                                 android.widget.RelativeLayout constructionPlotRelative, android.widget.RadioGroup constructionRadioGroup,
                                                 android.widget.LinearLayout constructionRadioLinear, android.widget.RelativeLayout constructionRadioRelative,
                                                 android.widget.TextView constructionStatement, com.google.android.material.button.MaterialButton continueButton,
                                                 android.widget.EditText dateOfCallEdt, android.widget.Spinner dimensionSpinnerWidth,
                                                 android.widget.RelativeLayout dobRelative, android.widget.TextView dobText,
                                                 android.widget.RelativeLayout emailRelative, android.widget.TextView emailText,
                                                 android.widget.EditText emailVal, android.widget.RelativeLayout feedbackRelative,
                                                 android.widget.TextView feedbackText, android.widget.ToggleButton fourToSix,
                                                 android.widget.RelativeLayout freshConstRv, android.widget.RelativeLayout helpRelative,
                                                 android.widget.EditText helpUsEdttxt, android.widget.ImageView infoIconDPlot,
                                                 android.widget.LinearLayout linearWarnFresh, android.widget.LinearLayout linearWarnPlot,
                                                 android.widget.RelativeLayout mandatoryFields, android.widget.RelativeLayout nameRelative,
                                                 android.widget.TextView nameText, android.widget.EditText nameVal,
                                                 android.widget.RadioButton noRadio, android.widget.TextView noSlotAvailableText,
                                                 android.widget.RelativeLayout numberRelative, android.widget.TextView numberText,
                                                 android.widget.EditText numberVal, android.widget.EditText plotArea,
                                                 android.widget.TextView plotAreaLabel, android.widget.RelativeLayout plotAreaRelative,
                                                 android.widget.RelativeLayout plotAreaRl, android.widget.RelativeLayout plotAreaWidthRl,
                                                 android.widget.RelativeLayout plotAreaWrapper, android.widget.TextView plotDetailsText,
                                                 android.widget.ImageView plotInfoIcon, android.widget.EditText plotWidth,
                                                 android.widget.TextView plotWidthLabel, android.widget.RelativeLayout plotWidthRelative,
                                                 android.widget.RelativeLayout plotWidthRl, android.widget.RelativeLayout plotWidthWrapper,
                                                 android.widget.TextView selectTimeSlotLbl, android.view.View seperator,
                                                 android.view.View seperator2, android.widget.RelativeLayout serviceCheckRelative,
                                                 android.widget.TextView serviceDiffText, com.ralrenor.utec.databinding.MandatoryPageSiteBinding siteDetails,
                                                 android.widget.Spinner spinner1, android.widget.ToggleButton tenToTwelve,
                                                 android.widget.TextView textview, android.widget.GridLayout timeSlotGrid,
                                                 android.widget.TextView timeSlotTv, com.ralrenor.utec.databinding.NewToolBarBinding toolBar,
                                                 android.widget.ToggleButton tweleveToTwo, android.widget.ToggleButton twoToFour,
                                                 android.widget.TextView typicalTypeTextFresh, android.widget.TextView typicalTypeTextPlot,
                                                 androidx.constraintlayout.widget.ConstraintLayout updateLocation, android.widget.TextView updateLocationText,
                                                 com.ralrenor.utec.views.UtecLoaderView utecLoaderView, android.widget.RadioButton yesRadio) {
        // Only the first three arguments reach ViewDataBinding; the views live only in the fields
        // assigned below.
        super(_bindingComponent, _root, _localFieldCount);
        // Each stored field is final and set exactly once. Parameters without a matching
        // assignment, such as cardSaveButton or typicalTypeTextPlot, go out of reach when the
        // constructor returns.
        this.alternateNoVal = alternateNoVal;
        this.buildingStageLinear = buildingStageLinear;
        this.calendarImage = calendarImage;
        this.constructionPlotRelative = constructionPlotRelative;
        this.constructionRadioGroup = constructionRadioGroup;
        this.constructionRadioRelative = constructionRadioRelative;
        this.constructionStatement = constructionStatement;
        this.continueButton = continueButton;
        this.dateOfCallEdt = dateOfCallEdt;
        this.dimensionSpinnerWidth = dimensionSpinnerWidth;
        this.dobRelative = dobRelative;
        this.fourToSix = fourToSix;
        this.helpUsEdttxt = helpUsEdttxt;
        this.mandatoryFields = mandatoryFields;
        this.nameText = nameText;
        this.nameVal = nameVal;
        this.noRadio = noRadio;
        this.noSlotAvailableText = noSlotAvailableText;
        this.numberText = numberText;
        this.numberVal = numberVal;
        this.plotArea = plotArea;
        this.plotAreaLabel = plotAreaLabel;
        this.plotInfoIcon = plotInfoIcon;
        this.plotWidth = plotWidth;
        this.plotWidthLabel = plotWidthLabel;
        this.plotWidthRelative = plotWidthRelative;
        this.selectTimeSlotLbl = selectTimeSlotLbl;
        this.siteDetails = siteDetails;
        this.spinner1 = spinner1;
        this.tenToTwelve = tenToTwelve;
        this.timeSlotGrid = timeSlotGrid;
        this.timeSlotTv = timeSlotTv;
        this.toolBar = toolBar;
        this.tweleveToTwo = tweleveToTwo;
        this.twoToFour = twoToFour;
        this.updateLocation = updateLocation;
        this.updateLocationText = updateLocationText;
        this.utecLoaderView = utecLoaderView;
        this.yesRadio = yesRadio;
    }

    /**
     * Passes a null parent with attachToParent false, so the root is returned unattached and its
     * layout params are not resolved against any container; the caller places it, typically with
     * setContentView(binding.getRoot()). The object returned is the generated subclass for this
     * layout, seen through this abstract type, and it uses the default DataBindingComponent.
     */
    public static ActivityVasServiceMandatoryBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_vas_service_mandatory, null, false);
    }
}
