/*
 * Declares the typed view handles for the solar service mandatory page layout. A concrete subclass
 * fills them in from the data binding library's mapped view array. The constructor receives every
 * tagged or id-bearing view of the layout in a fixed order and keeps a selected subset as public
 * final fields. Three of those fields are bindings for included layouts rather than plain views,
 * so their inner views are reached through them. Callers obtain an instance with inflate and then
 * read the fields to wire up listeners and values.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

public abstract class ActivitySolarServiceMandatoryPageBinding extends ViewDataBinding {
    public static final int INITIAL_STATE = 0;
    @NonNull
    public final LinearLayout buildingStageLinear;
    @NonNull
    public final MaterialButton continueButton;
    @NonNull
    public final RelativeLayout mainLayout;
    @NonNull
    public final EditText roofArea;
    @NonNull
    public final TextView roofAreaLabel;
    @NonNull
    public final ScrollView scrollview;
    /**
     * Binding of the included site section; the views inside that section are reached through this
     * object, not through fields of this class.
     */
    @NonNull
    public final MandatoryPageSiteBinding siteDetails;
    @NonNull
    public final Spinner spinnerRoofArea;
    @NonNull
    public final TextView terraceOwnedTextview;
    @NonNull
    public final RadioGroup terraceRadioGroup;
    /**
     * Binding of the included toolbar layout, kept so its views and pending bindings can be
     * reached from the page.
     */
    @NonNull
    public final NewToolBarBinding toolBar;
    @NonNull
    public final EditText unitConsumed;
    @NonNull
    public final TextView unitConsumedLabel;
    @NonNull
    public final ConstraintLayout updateLocation;
    @NonNull
    public final TextView updateLocationText;
    /**
     * Binding of the included user details section, which sits inside buildingStageLinear.
     */
    @NonNull
    public final MandatoryPageUserDetailsBinding userDetails;
    @NonNull
    public final UtecLoaderView utecLoaderView;
    /**
     * The arguments arrive in the order the subclass casts them from its mapped bindings array, so
     * the parameter order must match those casts. _localFieldCount is passed unchanged to the base
     * class, which uses it for its observed-field bookkeeping.
     */
    public ActivitySolarServiceMandatoryPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView basicDetailsText, LinearLayout buildingStageLinear, MaterialCardView cardSaveButton,
        MaterialButton continueButton, RelativeLayout mainLayout, RadioButton noTerraceOwned,
        RelativeLayout plotAreaRelative, EditText roofArea, TextView roofAreaLabel, RelativeLayout roofAreaRl,
        RelativeLayout roofAreaWrapper, ScrollView scrollview, View seperator, View seperator1,
        RelativeLayout serviceCheckRelative, TextView serviceDiffText, MandatoryPageSiteBinding siteDetails,
        Spinner spinnerRoofArea, View stageLayout, TextView terraceOwnedTextview, RadioGroup terraceRadioGroup,
        RelativeLayout terraceRadioRelative, TextView textview, NewToolBarBinding toolBar, EditText unitConsumed,
        TextView unitConsumedLabel, RelativeLayout unitConsumedRelative, RelativeLayout unitConsumedRl,
        RelativeLayout unitConsumedWrapper, TextView unitLabel, ConstraintLayout updateLocation,
        TextView updateLocationText, MandatoryPageUserDetailsBinding userDetails, UtecLoaderView utecLoaderView,
        RadioButton yesTerraceOwned) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buildingStageLinear = buildingStageLinear;
        this.continueButton = continueButton;
        this.mainLayout = mainLayout;
        this.roofArea = roofArea;
        this.roofAreaLabel = roofAreaLabel;
        this.scrollview = scrollview;
        this.siteDetails = siteDetails;
        this.spinnerRoofArea = spinnerRoofArea;
        this.terraceOwnedTextview = terraceOwnedTextview;
        this.terraceRadioGroup = terraceRadioGroup;
        this.toolBar = toolBar;
        this.unitConsumed = unitConsumed;
        this.unitConsumedLabel = unitConsumedLabel;
        this.updateLocation = updateLocation;
        this.updateLocationText = updateLocationText;
        this.userDetails = userDetails;
        this.utecLoaderView = utecLoaderView;
    }

    /**
     * Inflates with a null parent and attachToParent false, so the returned root carries no parent
     * layout params and the caller must attach it, for example with
     * setContentView(binding.getRoot()). DataBindingUtil resolves the concrete binding class
     * registered for this layout id.
     */
    public static ActivitySolarServiceMandatoryPageBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_solar_service_mandatory_page, null, false);
    }
}
