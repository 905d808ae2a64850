/*
 * Screen fragment that gathers an area type, a plot area, a plot width and a road width with unit
 * pickers, checks them, and sends them to RegulatoryServiceCommunicator as a
 * RegulatoryInfoConstructionDimensionsRequest. onCreate stores the host activity in context.
 * onCreateView then binds every view and fills the area-type spinner from the cached construction
 * info; when that info or its area types are missing, it shows a service-not-available popup
 * instead. The unit spinners' item listeners write roadWidthUnit, plotWidthUnit and plotAreaUnit,
 * which requestConstructionDimensions later reads to turn feet into meters. Those listeners also
 * enable the confirm button once all three fields and areaType hold text. onClick routes each tap
 * by view id, and most branches first call returnToLanding, which needs the host to be a
 * PermissionLandingActivity.
 */
package com.ralrenor.utec.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.PermissionLandingActivity;
import com.ralrenor.utec.activities.RegulatoryInfoAddressActivity;
import com.ralrenor.utec.adapters.NewSpinnerAdapter;
import com.ralrenor.utec.communicators.AemContentCommunicator;
import com.ralrenor.utec.communicators.AemProxyServiceCommunicator;
import com.ralrenor.utec.communicators.RegulatoryServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.uiHelpers.RegulatoryInfoHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.aemServiceObjects.requestObjects.GetPermissionDisclaimer;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.ConstructionDetails;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.RegulatoryInfoDetails;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.RegulatoryInfoConstructionDimensionsRequest;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.views.CustomSpinner;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements TraceFieldInterface so the tracing agent can hand this fragment a Trace through
 * _nr_setTrace, and View.OnClickListener so taps on most bound views come back to onClick.
 */
@Instrumented
public class PermissionCalculationsFragment extends Fragment implements View.OnClickListener, TraceFieldInterface {
    /**
     * Holds the last Trace passed to _nr_setTrace; nothing else in this class reads it.
     */
    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }


    /**
     * Used as the trace name passed to startTracing in onCreate.
     */
    public static final String TAG = PermissionCalculationsFragment.class.getSimpleName();

    /**
     * Items shown by areaSpinner: a hint at index 0, then each area type, then one blank entry, so
     * the area type at areaTypeList index i sits at spinner position i + 1.
     */
    public final List<String> areaSpinnerItems = new ArrayList<>();
    public final ArrayList<String> areaTypeList = new ArrayList<>();
    public Button confirmButton;
    /**
     * Starts empty; requestConstructionDimensions refuses to send while it is empty or equals the
     * hint text, and the unit listeners only enable the confirm button once it is non-empty.
     */
    public String areaType = "";
    public Double plotWidthMeters;
    public TextView gcpRatio, gcpValue, farRatio, farValue;
    /**
     * Assigned twice in onCreateView: first the plot info, then the construction info, which is
     * the value later code reads.
     */
    public RegulatoryInfoDetails regulatoryInfo;
    public LinearLayout detailsFillLayout;
    public NestedScrollView scrollView;
    public Context context;
    public TextView areaTypeVal, plotAreaVal, plotWidthVal, roadWidthVal, updateAddressTitle, updateAddressSubtitle, updateAddressButton;
    public RelativeLayout setbackLayout, infoContainer, updateAddressPopup, spinnerContainer;
    public ImageView infoDownImage, farInfoIcon, gcpInfoIcon, setbackInfoIcon, plotAreaDropdownArrow, plotWidthDropdownArrow, roadWidthDropdownArrow;
    public LinearLayout infoLayout, disclaimerLayout;
    public SharedPreferencesHelper preferencesHelper;
    public CustomSpinner plotAreaSpinner, plotWidthSpinner, roadWidthSpinner;
    /**
     * Unit labels from the three unit spinners; each stays null until its spinner reports a
     * selection. A null width unit makes requestConstructionDimensions send that width as typed,
     * and a null area unit skips the plot size.
     */
    public String roadWidthUnit, plotWidthUnit, plotAreaUnit;
    public LinearLayout submitLayout;
    public EditText roadWidthInput, plotWidthInput, plotAreaInput;
    public CardView detailsCalculationCard, calculationInfoCard;
    public TextView setbackBottom, setbackRight, setbackLeft, setbackTop;
    /**
     * lengthUnits holds the feet and meter strings in that order; areaUnits holds the sq_ft,
     * guntha and sqkm strings; both are built from resources in onCreateView.
     */
    public String[] lengthUnits, areaUnits;
    /**
     * Last dialog opened by showInfoPopup; each call replaces it with a new Dialog.
     */
    public Dialog popupDialog;
    /**
     * Whether infoLayout is open; flipped only by the info_down_img branch of onClick.
     */
    public Boolean isInfoExpanded = false;
    public ConstructionDetails constructionDetails;
    public CustomSpinner areaSpinner;
    public ImageView areaArrowButton;
    /**
     * Each of the four spinner-event listeners swaps its arrow icon: the up arrow while the
     * dropdown is open, the down arrow once it closes. They call getResources, so they rely on the
     * fragment being attached when the event arrives.
     */
    public final CustomSpinner.OnSpinnerEventsListener roadWidthSpinnerListener = new CustomSpinner.OnSpinnerEventsListener() {
        @Override
        public void onSpinnerClosed(AppCompatSpinner spinner) {
            roadWidthDropdownArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp));
        }

        @Override
        public void onSpinnerOpened(AppCompatSpinner spinner) {
            roadWidthDropdownArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
        }
    };
    public final CustomSpinner.OnSpinnerEventsListener plotAreaSpinnerListener = new CustomSpinner.OnSpinnerEventsListener() {
        @Override
        public void onSpinnerClosed(AppCompatSpinner spinner) {
            plotAreaDropdownArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp));
        }

        @Override
        public void onSpinnerOpened(AppCompatSpinner spinner) {
            plotAreaDropdownArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
        }
    };
    public final CustomSpinner.OnSpinnerEventsListener plotWidthSpinnerListener = new CustomSpinner.OnSpinnerEventsListener() {
        @Override
        public void onSpinnerClosed(AppCompatSpinner spinner) {
            plotWidthDropdownArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp));
        }

        @Override
        public void onSpinnerOpened(AppCompatSpinner spinner) {
            plotWidthDropdownArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
        }
    };
    public final CustomSpinner.OnSpinnerEventsListener areaSpinnerListener = new CustomSpinner.OnSpinnerEventsListener() {
        @Override
        public void onSpinnerClosed(AppCompatSpinner spinner) {
            areaArrowButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp));
        }

        @Override
        public void onSpinnerOpened(AppCompatSpinner spinner) {
            areaArrowButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
        }
    };
    /**
     * Each of the three item listeners records the chosen unit label. It then enables the confirm
     * button only if all three inputs hold text and areaType is non-empty; picking a unit with any
     * field blank leaves the button as it was.
     */
    public final AdapterView.OnItemSelectedListener plotAreaItemListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            // getItemAtPosition returns the adapter's String, so position 0 of this spinner yields
            // the sq_ft label.
            plotAreaUnit = (String) parent.getItemAtPosition(pos);
            if (!isEditTextEmpty(roadWidthInput) && !isEditTextEmpty(plotWidthInput)
                    && !isEditTextEmpty(plotAreaInput) && !TextUtils.isEmpty(areaType))
                enableConfirmButton(PermissionCalculationsFragment.this);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    public final AdapterView.OnItemSelectedListener plotWidthItemListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            plotWidthUnit = (String) parent.getItemAtPosition(pos);
            if (!isEditTextEmpty(roadWidthInput) && !isEditTextEmpty(plotWidthInput)
                    && !isEditTextEmpty(plotAreaInput) && !TextUtils.isEmpty(areaType))
                enableConfirmButton(PermissionCalculationsFragment.this);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    public final AdapterView.OnItemSelectedListener roadWidthItemListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            roadWidthUnit = (String) parent.getItemAtPosition(pos);
            if (!isEditTextEmpty(roadWidthInput) && !isEditTextEmpty(plotWidthInput)
                    && !isEditTextEmpty(plotAreaInput) && !TextUtils.isEmpty(areaType))
                enableConfirmButton(PermissionCalculationsFragment.this);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    // True when the field holds no text.
    private static boolean isEditTextEmpty(EditText editText) {
        return TextUtils.isEmpty(editText.getText().toString());
    }

    /**
     * Static and taking the fragment so the anonymous listeners can call it with
     * PermissionCalculationsFragment.this. It restores clickability, focus and the normal
     * background, and nothing shown here reverses those steps.
     */
    public static void enableConfirmButton(PermissionCalculationsFragment fragment) {
        fragment.confirmButton.setClickable(true);
        fragment.confirmButton.setFocusable(true);
        fragment.confirmButton.setBackgroundResource(R.drawable.button_background);
    }

    /**
     * Opens RegulatoryInfoAddressActivity with the fe_update_address string under the "Document"
     * extra, then finishes the host activity.
     */
    public final void openUpdateAddress() {
        Intent i = new Intent(getActivity(), RegulatoryInfoAddressActivity.class);
        i.putExtra("Document", getResources().getString(R.string.fe_update_address));
        startActivity(i);
        // startActivity runs first so the new screen is launched before the host closes;
        // getActivity returns null once the fragment is detached, and the check keeps finish from
        // being called on null.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // startTracing opens a trace named after TAG before enterMethod records this method inside
        // it.
        TraceMachine.startTracing(TAG);
        // enterMethod is tried once; if it throws NoSuchFieldError, onCreate goes on without the
        // trace.
        while (true) {
            try {
                TraceMachine.enterMethod(null, "PermissionCalculationsFragment#onCreate", null);
            } catch (NoSuchFieldError e) {
                // continue without tracing
            }
            break;
        }
        super.onCreate(savedInstanceState);
        // context is the host activity captured at creation; requestConstructionDimensions and
        // onClick use it for the network helper, toasts and communicators.
        context = getActivity();
        // exitMethod closes the entry opened above and runs after super.onCreate, so the trace
        // covers the base-class work too.
        TraceMachine.exitMethod();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The same single-pass guard as in onCreate: enterMethod is tried once, and a
        // NoSuchFieldError only skips tracing.
        while (true) {
            try {
                TraceMachine.enterMethod(null, "PermissionCalculationsFragment#onCreateView", null);
            } catch (NoSuchFieldError e) {
                // continue without tracing
            }
            break;
        }
        // Inflated with attachToRoot false; the fragment machinery adds the returned view to
        // container itself.
        View view = inflater.inflate(R.layout.activity_permission_calculation, container, false);
        // Shared helper kept in a field because requestConstructionDimensions reads the cached
        // address pincode from it.
        preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getActivity());
        String tagview = getString(R.string.ri_construction_details_document);
        calculationInfoCard = view.findViewById(R.id.calculation_info);
        TextView editText = view.findViewById(R.id.edit_text);
        ImageView editIcon = view.findViewById(R.id.edit_icon);
        plotAreaVal = view.findViewById(R.id.plot_area_val);
        areaTypeVal = view.findViewById(R.id.type_area_val);
        roadWidthVal = view.findViewById(R.id.road_width_val);
        plotWidthVal = view.findViewById(R.id.plot_width_val);
        detailsCalculationCard = view.findViewById(R.id.details_Calculation_data);
        detailsFillLayout = view.findViewById(R.id.details_fill);
        submitLayout = view.findViewById(R.id.submit_linear);
        confirmButton = view.findViewById(R.id.confirm_button);
        infoDownImage = view.findViewById(R.id.info_down_img);
        infoLayout = view.findViewById(R.id.info_layout);
        RelativeLayout setbackInfoLayout = view.findViewById(R.id.setback_layout_info);
        disclaimerLayout = view.findViewById(R.id.disclaimer);
        TextView headerTitle;
        // Looked up in the host activity's layout rather than in the inflated view.
        TextView plotAddress = getActivity().findViewById(R.id.plot_address);
        updateAddressPopup = view.findViewById(R.id.update_address_popup);
        infoContainer = view.findViewById(R.id.info);
        headerTitle = view.findViewById(R.id.header_title);
        setbackLayout = view.findViewById(R.id.setback_layout);
        // This local shadows the infoLayout field; the field assigned earlier is the one onClick
        // toggles.
        LinearLayout infoLayout = view.findViewById(R.id.info_layout);
        scrollView = view.findViewById(R.id.scroll_view);
        Button viewNowButton = view.findViewById(R.id.view_now_button);
        roadWidthSpinner = view.findViewById(R.id.width_road_spinner1);
        plotAreaSpinner = view.findViewById(R.id.plot_area_spinner1);
        plotWidthSpinner = view.findViewById(R.id.plot_width_spinner1);
        spinnerContainer = view.findViewById(R.id.spinner);

        roadWidthInput = view.findViewById(R.id.road_width_value);
        plotWidthInput = view.findViewById(R.id.plot_width_value);
        plotAreaInput = view.findViewById(R.id.plot_area_value);
        setbackTop = view.findViewById(R.id.setback_top);
        setbackBottom = view.findViewById(R.id.setback_bottom);
        setbackRight = view.findViewById(R.id.setback_right);
        setbackLeft = view.findViewById(R.id.setback_left);
        farInfoIcon = view.findViewById(R.id.far_info);
        gcpInfoIcon = view.findViewById(R.id.gcp_info);
        setbackInfoIcon = view.findViewById(R.id.setback_info);

        TextView lastUpdated = view.findViewById(R.id.last_updated);
        farRatio = view.findViewById(R.id.far_ratio);
        farValue = view.findViewById(R.id.far_value);
        gcpRatio = view.findViewById(R.id.gcp_ratio);
        gcpValue = view.findViewById(R.id.gcp_value);
        areaSpinner = view.findViewById(R.id.area_spinner);
        plotAreaDropdownArrow = view.findViewById(R.id.plot_area_dropdown_arrow);
        plotWidthDropdownArrow = view.findViewById(R.id.plot_width_dropdown_arrow);
        roadWidthDropdownArrow = view.findViewById(R.id.width_road_dropdown_arrow);
        areaArrowButton = view.findViewById(R.id.btn_area);
        updateAddressTitle = view.findViewById(R.id.update_address_popup_title);
        updateAddressSubtitle = view.findViewById(R.id.update_address_popup_subtitle);
        updateAddressButton = view.findViewById(R.id.update_address_button);
        RelativeLayout r1 = view.findViewById(R.id.r1);
        HorizontalScrollView imageScroll = view.findViewById(R.id.image_scroll_horizontal);
        RelativeLayout imageRelative = view.findViewById(R.id.image_relative);
        ImageView groundCoverage = view.findViewById(R.id.info_ground_coverage_percentage_icon);
        ImageView floorRatio = view.findViewById(R.id.info_permissible_floor_area_ratio_icon);
        // This local shadows the setbackInfoIcon field: the local is info_setbacks_icon, while the
        // field holds setback_info and is reached further down as this.setbackInfoIcon.
        ImageView setbackInfoIcon = view.findViewById(R.id.info_setbacks_icon);

        groundCoverage.setOnClickListener(this);
        floorRatio.setOnClickListener(this);
        setbackInfoIcon.setOnClickListener(this);

        updateAddressButton.setOnClickListener(this);

        updateAddressPopup.setOnClickListener(this);
        infoContainer.setOnClickListener(this);
        r1.setOnClickListener(this);
        imageRelative.setOnClickListener(this);
        infoDownImage.setOnClickListener(this);
        editText.setOnClickListener(this);
        editIcon.setOnClickListener(this);


        // Scroll and touch handling go to helper listener classes that are given this fragment.
        scrollView.setOnScrollChangeListener(new PermissionScrollListener(this));

        imageScroll.setOnTouchListener(new PermissionCalculationsTouchListener(this));

        // Order matters: position 0 of each unit adapter is the feet or sq_ft label, so that is
        // the first unit offered.
        lengthUnits = new String[]{getResources().getString(R.string.feet), getResources().getString(R.string.meter)};
        areaUnits = new String[]{getResources().getString(R.string.sq_ft), getResources().getString(R.string.guntha), getResources().getString(R.string.sqkm)};

        regulatoryInfo = RegulatoryInfoHelper.initInstance(getActivity()).getRegulatoryInfoPlot();

        // Makes sure the confirm button shows at the start; the no-service branch below may hide
        // it again.
        if (confirmButton.getVisibility() == View.GONE) {
            confirmButton.setVisibility(View.VISIBLE);
        }

        // A request is sent at once only when all three fields and areaType already hold text.
        // Otherwise the results card, setbacks and popup are hidden and the info container is
        // shown.
        if (!isEditTextEmpty(roadWidthInput) && !isEditTextEmpty(plotWidthInput)
                && !isEditTextEmpty(plotAreaInput) && !TextUtils.isEmpty(areaType)) {
            requestConstructionDimensions();
        } else {
            detailsCalculationCard.setVisibility(View.GONE);
            setbackLayout.setVisibility(View.GONE);
            updateAddressPopup.setVisibility(View.GONE);
            infoContainer.setVisibility(View.VISIBLE);
        }

        RegulatoryInfoDetails regulatoryInfoPlot = null;

        // The construction info replaces the plot info read earlier, so regulatoryInfo ends up
        // holding the construction info.
        regulatoryInfoPlot = RegulatoryInfoHelper.initInstance(getContext()).getRegulatoryInfoConstruction();
        regulatoryInfo = regulatoryInfoPlot;

        // The form is wired up only when construction info and its area types exist; otherwise the
        // else branch turns the popup into a service-not-available message.
        if (regulatoryInfoPlot != null && regulatoryInfoPlot.getAreaTypes() != null) {
            regulatoryInfo.getProcessForVerification().toString();
            RegulatoryInfoHelper.getInstance().setRegulatoryInfoProcessLists(regulatoryInfo.getProcessForVerification());
            RegulatoryInfoHelper.getInstance().getRegulatoryInfoProcessLists().toString();
            // Example: area types A and B give the spinner items hint, A, B and a blank entry,
            // four in all.
            areaTypeList.addAll(regulatoryInfo.getAreaTypes());
            areaSpinnerItems.add(context.getString(R.string.ri_select_area_hint));
            areaSpinnerItems.addAll(areaTypeList);
            areaSpinnerItems.add(""); // trailing blank item
            NewSpinnerAdapter spinnerAdapter = new NewSpinnerAdapter(getContext(), areaSpinnerItems);
            areaSpinner.setAdapter(spinnerAdapter);
            areaSpinner.setSpinnerEventsListener(areaSpinnerListener);
            // Area-type selection goes to PermissionSpinnerListener, which is given this fragment.
            areaSpinner.setOnItemSelectedListener(new PermissionSpinnerListener(this));

            RegulatoryInfoHelper.initInstance(getActivity()).getPlotAddress();
            // Each input gets its own watcher class bound to this fragment.
            roadWidthInput.addTextChangedListener(new PermissionCalculationsTextWatcher(this));
            plotWidthInput.addTextChangedListener(new PermissionAreaTextWatcher(this));
            plotAreaInput.addTextChangedListener(new PermissionAreaTextWatcherCopy(this));

            // Plot area picks from areaUnits; the two width spinners below share the lengthUnits
            // labels, but each gets its own adapter.
            ArrayAdapter<String> plotAreadapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item_dimensions, areaUnits);
            plotAreadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            plotAreaSpinner.setAdapter(plotAreadapter);
            plotAreaSpinner.setSpinnerEventsListener(plotAreaSpinnerListener);
            plotAreaSpinner.setOnItemSelectedListener(plotAreaItemListener);

            ArrayAdapter<String> plowWidthadapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item_dimensions, lengthUnits);
            plowWidthadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            plotWidthSpinner.setAdapter(plowWidthadapter);
            plotWidthSpinner.setSpinnerEventsListener(plotWidthSpinnerListener);
            plotWidthSpinner.setOnItemSelectedListener(plotWidthItemListener);


            ArrayAdapter<String> roadWidthadapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item_dimensions, lengthUnits);
            roadWidthadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            roadWidthSpinner.setAdapter(roadWidthadapter);
            roadWidthSpinner.setSpinnerEventsListener(roadWidthSpinnerListener);
            roadWidthSpinner.setOnItemSelectedListener(roadWidthItemListener);

            // These listeners are set only when construction info exists. In the no-service case,
            // taps on the disclaimer, the arrows, the field-bound info icons and the confirm
            // button do not reach onClick.
            disclaimerLayout.setOnClickListener(this);

            roadWidthDropdownArrow.setOnClickListener(this);
            plotAreaDropdownArrow.setOnClickListener(this);
            plotWidthDropdownArrow.setOnClickListener(this);
            farInfoIcon.setOnClickListener(this);
            gcpInfoIcon.setOnClickListener(this);
            this.setbackInfoIcon.setOnClickListener(this);
            areaArrowButton.setOnClickListener(this);
            confirmButton.setOnClickListener(this);
        } else {
            // Reuses the update-address popup to say the service is unavailable here and to offer
            // a location change.
            updateAddressTitle.setText(getContext().getString(R.string.msg_service_not_available));
            updateAddressSubtitle.setText(getContext().getString(R.string.msg_service_diff_location));
            updateAddressPopup.setVisibility(View.VISIBLE);
            infoContainer.setVisibility(View.GONE);
            updateAddressButton.setText(getContext().getString(R.string.fe_update_location));

            if (confirmButton.getVisibility() == View.VISIBLE) {
                confirmButton.setVisibility(View.GONE);
            }

            // Replaces the listener set to this earlier on updateAddressButton, since a View keeps
            // only one OnClickListener.
            updateAddressButton.setOnClickListener(new PermissionCalculationsRetryListener(this));
        }
        TraceMachine.exitMethod();
        return view;
    }

    /**
     * Validates in a fixed order: area type, plot area, plot width, road width. It stops at the
     * first failure with a warning toast and sends nothing. Only when every check passes does it
     * build the request and hand it to RegulatoryServiceCommunicator with a
     * PermissionCalculationsResponseListener.
     */
    public final void requestConstructionDimensions() {
        // The analytics event is recorded on every call, before the network check and before
        // validation.
        AnalyticsUtil.trackEvar("Proceed_Click", "Permission- Calculations", "Proceed_Click");

        NetworkHelper networkHelper = NetworkHelper.getOrCreate(context);
        // When offline nothing is sent and spinnerContainer is hidden.
        if (networkHelper.isNetworkAvailable(true)) {
            try {
                RegulatoryInfoConstructionDimensionsRequest dimensionsRequest = new RegulatoryInfoConstructionDimensionsRequest();
                lengthUnits = new String[]{getResources().getString(R.string.feet), getResources().getString(R.string.meter)};

                // The hint text counts as no selection, since it sits at position 0 of
                // areaSpinner.
                if (TextUtils.isEmpty(areaType) || areaType.equals(getResources().getString(R.string.ri_select_area_hint))) {
                    AndroidDesignHelper.showStatusToast(context, getResources().getString(R.string.ri_select_area_type_msg), AndroidDesignHelper.TYPE_WARNING);
                    return;
                }
                dimensionsRequest.setAreaType(areaType);

                // The plot area is only checked for emptiness here; its number is never parsed in
                // this method.
                if (plotAreaInput.getText() != null && TextUtils.isEmpty(plotAreaInput.getText().toString())) {
                    AndroidDesignHelper.showStatusToast(context, getResources().getString(R.string.ri_plot_area_msg), AndroidDesignHelper.TYPE_WARNING);
                    return;
                }

                if (plotWidthInput.getText() == null || TextUtils.isEmpty(plotWidthInput.getText().toString())) {
                    AndroidDesignHelper.showStatusToast(context, getResources().getString(R.string.ri_plot_width_msg), AndroidDesignHelper.TYPE_WARNING);
                    return;
                }

                // Feet become meters by dividing by 3.28084 feet per meter: 32.8084 ft gives 10.0,
                // sent as "10.0", and 10 ft gives about 3.048. Any other unit label, or a null
                // unit, sends the text as typed.
                if (plotWidthUnit != null && plotWidthUnit.equalsIgnoreCase(getResources().getString(R.string.feet))) {
                    // parseDouble throws NumberFormatException for text such as "." or "-", which
                    // the catch below turns into the default error toast.
                    double updatedValue = Double.valueOf(Double.parseDouble(plotWidthInput.getText().toString().trim())) / 3.28084;
                    dimensionsRequest.setPlotWidth(Double.valueOf(updatedValue).toString().trim());
                } else {
                    // plotWidthMeters is set only in the meters branch, so after a feet entry it
                    // keeps whatever it held before. Double.valueOf throws NumberFormatException
                    // on text that is not a number, which is caught below with RestError.
                    plotWidthMeters = Double.valueOf(plotWidthInput.getText().toString());
                    dimensionsRequest.setPlotWidth(plotWidthInput.getText().toString().trim());
                }

                // Road width is checked only after plot width has been parsed, so an unparsable
                // plot width shows the general error before a blank road width could be reported.
                if (roadWidthInput.getText() == null || TextUtils.isEmpty(roadWidthInput.getText().toString())) {
                    AndroidDesignHelper.showStatusToast(context, getResources().getString(R.string.ri_road_width_msg), AndroidDesignHelper.TYPE_WARNING);
                    return;
                }

                // Same feet-to-meter rule as the plot width: 49.2126 ft becomes about 15.0.
                if (roadWidthUnit != null && roadWidthUnit.equalsIgnoreCase(getResources().getString(R.string.feet))) {
                    double updatedValue = Double.valueOf(Double.parseDouble(roadWidthInput.getText().toString().trim())) / 3.28084;
                    dimensionsRequest.setRoadWidth(Double.valueOf(updatedValue).toString().trim());
                } else {
                    dimensionsRequest.setRoadWidth(roadWidthInput.getText().toString().trim());
                }

                // The plot size is left unset when no area unit has been chosen; the area text
                // goes out as typed, and the area unit label is never put on the request.
                if (plotAreaUnit != null && !plotAreaInput.getText().toString().isEmpty())
                    dimensionsRequest.setPlotSize(plotAreaInput.getText().toString().trim());
                // The pincode comes from the cached address in SharedPreferencesHelper and is
                // turned into text with String.valueOf.
                dimensionsRequest.setPincode(String.valueOf(preferencesHelper.getCacheAddressPincode()));

                RegulatoryServiceCommunicator.initialize(context.getApplicationContext())
                        .fetchConstructionDetails(dimensionsRequest, new PermissionCalculationsResponseListener(this));
            } catch (RestError | NumberFormatException error) {
                AndroidDesignHelper.showStatusToast(getActivity(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                spinnerContainer.setVisibility(View.GONE);
            }
        } else {
            spinnerContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The cast requires the host to be a PermissionLandingActivity; any other host throws
     * ClassCastException.
     */
    public final void returnToLanding() {
        ((PermissionLandingActivity) getActivity()).hideLocationCard();
    }

    /**
     * Only defers to the base class; the fragment does no work of its own at start or stop.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Builds a new Dialog from popup_regulatory_info on each call and fills its title and body.
     * Closing goes to PermissionDismissClickListener and key events to BackKeyDismissListener.
     */
    public final void showInfoPopup(String titleText, String contentText) {
        popupDialog = new Dialog(getContext());
        popupDialog.setContentView(R.layout.popup_regulatory_info);
        Window popupWindow = popupDialog.getWindow();
        // ColorDrawable(0) is fully transparent, so the window adds no background around the
        // layout's own content.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // Not cancelable, so neither the back key nor an outside touch closes it by itself; key
        // events go to the listener set below.
        popupDialog.setCancelable(false);
        popupDialog.show();

        ImageView closeIcon = popupDialog.findViewById(R.id.close_iv);
        TextView title = popupDialog.findViewById(R.id.title_text);
        TextView content = popupDialog.findViewById(R.id.content_text);
        title.setText(titleText);
        content.setText(contentText);

        closeIcon.setOnClickListener(new PermissionDismissClickListener(this));

        popupDialog.setOnKeyListener(BackKeyDismissListener.INSTANCE);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id. Many branches call returnToLanding first, so each of those taps
        // also asks the host to hide its location card.
        switch (v.getId()) {
            case R.id.info_down_img:
                // The expanded state shows the down arrow and the collapsed state the up arrow;
                // the analytics event is sent only when opening.
                if (isInfoExpanded) {
                    infoDownImage.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_orenge_24dp);
                    infoLayout.setVisibility(View.GONE);
                    isInfoExpanded = false;
                } else {
                    AnalyticsUtil.trackEvar("Knowmore_click", "Screen Name", "Permission- Calculations");
                    infoDownImage.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_orange);
                    infoLayout.setVisibility(View.VISIBLE);
                    isInfoExpanded = true;
                }
                break;
            case R.id.update_address_button:
                // returnToLanding runs before openUpdateAddress, because the latter finishes the
                // host activity.
                returnToLanding();
                openUpdateAddress();
                break;
            case R.id.disclaimer:
                //show disclaimer dialog.
                AnalyticsUtil.trackEvar("ReadDisclaimer_Click", "Screen Name", "Permission- Calculations");
                returnToLanding();
                // Uses the application context for the network helper and the communicator; when
                // offline, this branch does nothing further.
                NetworkHelper networkHelper = NetworkHelper.getOrCreate(context.getApplicationContext());
                if (networkHelper.isNetworkAvailable(true)) {
                    try {
                        new GetPermissionDisclaimer();
                        // The disclaimer URL is AemContentCommunicator's endpoint followed by the
                        // permission-disclaimer path string; the response goes to
                        // PermissionDisclaimerResponseListener.
                        AemProxyServiceCommunicator.getOrCreate(context.getApplicationContext()).requestBudgetDisclaimer(AemContentCommunicator.getEndpoint() +
                                        getString(R.string.aem_path_permission_disclaimer),
                                new PermissionDisclaimerResponseListener(this));
                    } catch (RestError error) {
                        // A failed disclaimer request shows the default error message.
                        error.getMessage();
                        AndroidDesignHelper.showStatusToast(getActivity(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                    }
                }
                break;
            case R.id.info:
                returnToLanding();
                break;
            case R.id.edit_text:
            case R.id.edit_icon:
                // Returns to the input form: hides the results and setbacks, and shows the info
                // card, the fill layout and the submit row. The values already typed stay in the
                // fields.
                detailsCalculationCard.setVisibility(View.GONE);
                calculationInfoCard.setVisibility(View.VISIBLE);
                submitLayout.setVisibility(View.VISIBLE);
                setbackLayout.setVisibility(View.GONE);
                detailsFillLayout.setVisibility(View.VISIBLE);
                break;


            // The popup, r1 and image_relative taps only ask the host to hide its location card.
            case R.id.update_address_popup:
                returnToLanding();
                break;
            case R.id.image_relative:
            case R.id.r1:
                returnToLanding();
                break;
            // Two ids lead to each info popup: the icon held in a field and the icon bound only as
            // a local in onCreateView.
            case R.id.far_info:
            case R.id.info_permissible_floor_area_ratio_icon:
                returnToLanding();
                showInfoPopup(getString(R.string.ri_far_pop_up_title), getString(R.string.ri_far_pop_up_desc));
                break;
            case R.id.gcp_info:
            case R.id.info_ground_coverage_percentage_icon:
                returnToLanding();
                showInfoPopup(getString(R.string.ri_gcp_pop_up_title), getString(R.string.ri_gcp_pop_up_desc));
                break;
            case R.id.setback_info:
            case R.id.info_setbacks_icon:
                returnToLanding();
                showInfoPopup(getString(R.string.ri_setback_pop_up_title), getString(R.string.ri_setback_pop_up_desc));
                break;
            // performClick opens the spinner's dropdown as if the spinner itself were tapped, so
            // tapping the arrow acts like tapping the field.
            case R.id.width_road_dropdown_arrow:
                returnToLanding();
                roadWidthSpinner.performClick();
                break;
            case R.id.plot_area_dropdown_arrow:
                returnToLanding();
                plotAreaSpinner.performClick();
                break;
            case R.id.plot_width_dropdown_arrow:
                returnToLanding();
                plotWidthSpinner.performClick();
                break;
            case R.id.btn_area:
                returnToLanding();
                areaSpinner.performClick();
                break;
            // Runs the same method as the automatic request in onCreateView, so each tap repeats
            // every validation step.
            case R.id.confirm_button:
                requestConstructionDimensions();
                break;
        }
    }
}
