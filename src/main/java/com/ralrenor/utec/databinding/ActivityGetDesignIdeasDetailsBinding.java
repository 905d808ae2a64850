/*
 * Declares the typed view fields for the design-ideas details form: plot area and width inputs
 * with their spinners and info icons, rows of room and floor toggles, a budget range seek bar,
 * location and service panels, a continue button and a loader view. Two fields, toolBar and
 * siteDetails, are nested bindings for included layouts rather than views. The constructor
 * receives every mapped view positionally from the Impl and keeps a subset as public final fields,
 * and inflate builds the whole tree through DataBindingUtil.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.jaygoo.widget.RangeSeekBar;
import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

public abstract class ActivityGetDesignIdeasDetailsBinding extends ViewDataBinding {

    public static final int ZERO = 0;

    public final RangeSeekBar budgetSeekbar;
    public final MaterialButton continueButton;
    public final Spinner dimensionSpinnerWidth;
    public final ToggleButton fiveBhkToggle;
    public final TextView floorNumber;
    public final ToggleButton fourBhkToggle;
    public final TextView fundsText;
    public final ToggleButton ground;
    public final ToggleButton ground1;
    public final ToggleButton ground2;
    public final ToggleButton ground3;
    public final ImageView infoIcon;
    public final ImageView infoIconD;
    public final ImageView infoIconDPlot;
    public final RelativeLayout infoLayout;
    public final LinearLayout linearWarnPlot;
    public final TextView mandatoryFields;
    public final TextView numberOfRoomsLabel;
    public final ToggleButton oneBhkToggle;
    public final EditText plotArea;
    public final TextView plotAreaLabel;
    public final RelativeLayout plotAreaRl;
    public final ImageView plotInfoIcon;
    public final EditText plotWidth;
    public final TextView plotWidthLabel;
    public final RelativeLayout plotWidthRl;
    public final RelativeLayout rlPlotInfo;
    /**
     * Filled by the Impl with the RelativeLayout at slot 0, the outer root; the Impl separately
     * keeps the inner ConstraintLayout at slot 1 as rootLayout2.
     */
    public final RelativeLayout rootLayout;
    /**
     * The panel shown when the service is available at the chosen site.
     */
    public final RelativeLayout serviceCheckRelative;
    /**
     * Binding of the included site layout; the Impl links it as a contained binding and forwards
     * invalidate, execute, pending and lifecycle calls to it.
     */
    public final MandatoryPageSiteBinding siteDetails;
    public final Spinner spinner1;
    public final TextView tView;
    public final ToggleButton threeBhkToggle;
    /**
     * Binding of the included toolbar layout, driven by the Impl the same way as siteDetails.
     */
    public final NewToolBarBinding toolBar;
    public final ToggleButton twoBhkToggle;
    public final ConstraintLayout updateLocation;
    public final TextView updateLocationText;
    public final UtecLoaderView utecLoaderView;

    /**
     * Arguments are positional and must match the Impl's casts one for one; for example plotArea
     * is the 26th view argument and receives bindings[15]. Exposing another view as a field takes
     * both a parameter in the right place and a new assignment below.
     */
    public ActivityGetDesignIdeasDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, RangeSeekBar budgetSeekbar, MaterialCardView cardSaveButton, MaterialButton continueButton, RelativeLayout detailRelative, Spinner dimensionSpinnerWidth, ToggleButton fiveBhkToggle, TextView floorNumber, LinearLayout floorRoomLayout, ToggleButton fourBhkToggle, TextView fundsText, ToggleButton ground, ToggleButton ground1, ToggleButton ground2, ToggleButton ground3, ImageView infoIcon, ImageView infoIconD, ImageView infoIconDPlot, RelativeLayout infoLayout, LinearLayout linearAddress, LinearLayout linearWarnPlot, LinearLayout loanLinear, TextView mandatoryFields, TextView numberOfRoomsLabel, LinearLayout numberOfRoomsLinear, ToggleButton oneBhkToggle, EditText plotArea, TextView plotAreaLabel, RelativeLayout plotAreaRelative, RelativeLayout plotAreaRl, RelativeLayout plotAreaWrapper, ImageView plotInfoIcon, EditText plotWidth, RelativeLayout plotWidth2, TextView plotWidthLabel, RelativeLayout plotWidthRelative, RelativeLayout plotWidthRl, RelativeLayout plotWidthWrapper, RelativeLayout rlPlotInfo, RelativeLayout rootLayout, View seperator, View seperator2, View seprationLine1, RelativeLayout serviceCheckRelative, TextView serviceDiffText, MandatoryPageSiteBinding siteDetails, Spinner spinner1, TextView tView, TextView textbudget, TextView textview, ToggleButton threeBhkToggle, NewToolBarBinding toolBar, ToggleButton twoBhkToggle, TextView typicalTypeText, ConstraintLayout updateLocation, TextView updateLocationText, UtecLoaderView utecLoaderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.budgetSeekbar = budgetSeekbar;
        this.continueButton = continueButton;
        this.dimensionSpinnerWidth = dimensionSpinnerWidth;
        this.fiveBhkToggle = fiveBhkToggle;
        this.floorNumber = floorNumber;
        this.fourBhkToggle = fourBhkToggle;
        this.fundsText = fundsText;
        this.ground = ground;
        this.ground1 = ground1;
        this.ground2 = ground2;
        this.ground3 = ground3;
        this.infoIcon = infoIcon;
        this.infoIconD = infoIconD;
        this.infoIconDPlot = infoIconDPlot;
        this.infoLayout = infoLayout;
        this.linearWarnPlot = linearWarnPlot;
        this.mandatoryFields = mandatoryFields;
        this.numberOfRoomsLabel = numberOfRoomsLabel;
        this.oneBhkToggle = oneBhkToggle;
        this.plotArea = plotArea;
        this.plotAreaLabel = plotAreaLabel;
        this.plotAreaRl = plotAreaRl;
        this.plotInfoIcon = plotInfoIcon;
        this.plotWidth = plotWidth;
        this.plotWidthLabel = plotWidthLabel;
        this.plotWidthRl = plotWidthRl;
        this.rlPlotInfo = rlPlotInfo;
        this.rootLayout = rootLayout;
        this.serviceCheckRelative = serviceCheckRelative;
        this.siteDetails = siteDetails;
        this.spinner1 = spinner1;
        this.tView = tView;
        this.threeBhkToggle = threeBhkToggle;
        this.toolBar = toolBar;
        this.twoBhkToggle = twoBhkToggle;
        this.updateLocation = updateLocation;
        this.updateLocationText = updateLocationText;
        this.utecLoaderView = utecLoaderView;
    }

    /**
     * No parent is given and attach is false, so the caller must attach the returned root view
     * itself.
     */
    public static ActivityGetDesignIdeasDetailsBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_get_design_ideas_details, null, false);
    }
}
