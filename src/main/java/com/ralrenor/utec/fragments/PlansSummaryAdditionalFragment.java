/*
 * Fills a read-only summary of the plan's extra details from the values held in
 * PlansRoomSingletonClass: parking, staircase, special requirements, free-text requirements and
 * rent. onCreateView inflates the layout once and calls bindViews. bindViews looks up each view,
 * then shows, hides or fills each section from the singleton. The code here only reads the
 * singleton, so the sections reflect its state at the moment the view is first built.
 */
package com.ralrenor.utec.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.R;
import com.ralrenor.utec.models.AdditionPlansDetails;
import com.ralrenor.utec.views.PlansRoomSingletonClass;

@Instrumented
public class PlansSummaryAdditionalFragment extends Fragment implements TraceFieldInterface {
    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }


    public final String tag = PlansAdditionalFragment.class.getSimpleName();
    public View rootView = null;
    public TextView carParkingTypeText, bikeParkingTypeText, carParkingValue, bikeParkingValue, specialRequirementValue, staircaseValue, additionalRequirementsValue, rentValue;
    /**
     * Set in bindViews from the singleton's free-text requirements together with its length; the
     * fragment itself is passed to SeeMoreClickListener.
     */
    public String additionalRequirementsText = "";
    public int additionalRequirementsLength = 0;
    /**
     * Set in onAttach; bindViews reads the rent Yes and No strings through it.
     */
    public Context context;

    public LinearLayout carParkingLayout, bikeParkingLayout, parkingLayout, additionalRequirementsLayout, rentLayout, specialRequirementLayout;
    public static AdditionPlansDetails additionDetails = new AdditionPlansDetails();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            TraceMachine.enterMethod(null, "PlansSummaryAdditionalFragment#onCreateView", null);
        } catch (NoSuchFieldError e) {
            TraceMachine.enterMethod(null, "PlansSummaryAdditionalFragment#onCreateView", null);
        }
        try {
            // Built only on the first call; later calls return the same view without reading the
            // singleton again.
            if (rootView == null) {
                rootView = inflater.inflate(R.layout.fragment_plans_summary_additional, container, false);
                bindViews(rootView);
            }
        } catch (Exception ignored) {
        }
        TraceMachine.exitMethod();
        return rootView;
    }

    public final void bindViews(View rootView) {
        carParkingTypeText = rootView.findViewById(R.id.car_parking_type);
        carParkingValue = rootView.findViewById(R.id.txt_car_parking_value);
        bikeParkingTypeText = rootView.findViewById(R.id.bike_parking_type);
        bikeParkingValue = rootView.findViewById(R.id.txt_bike_parking_value);
        specialRequirementValue = rootView.findViewById(R.id.specialRequirementValue);

        staircaseValue = rootView.findViewById(R.id.typeOfStaircaseValue);
        additionalRequirementsValue = rootView.findViewById(R.id.additional_requirements_val);

        TextView additionalRequirementsLabel = rootView.findViewById(R.id.additional_requirements);
        carParkingLayout = rootView.findViewById(R.id.car_parking_layout);
        bikeParkingLayout = rootView.findViewById(R.id.bike_parking_layout);
        parkingLayout = rootView.findViewById(R.id.layout_parking);
        additionalRequirementsLayout = rootView.findViewById(R.id.layout_additional_req);

        rentLayout = rootView.findViewById(R.id.layout_rent);
        rentValue = rootView.findViewById(R.id.rentPropertyValue);

        specialRequirementLayout = rootView.findViewById(R.id.layout_special_req);

        // A null or "0" car count hides the car row, and the same rule applies to bikes below.
        if (PlansRoomSingletonClass.getInstance().getCarParking() == null || PlansRoomSingletonClass.getInstance().getCarParking().equals("0")) {
            carParkingLayout.setVisibility(View.GONE);
        }

        if (PlansRoomSingletonClass.getInstance().getBikeParking() == null || PlansRoomSingletonClass.getInstance().getBikeParking().equals("0")) {
            bikeParkingLayout.setVisibility(View.GONE);
        }

        // Maps the stored type to a localized label. Any value other than Covered or Garage,
        // including Open, gets the open-parking label. A null type leaves the layout's own text in
        // place.
        if (PlansRoomSingletonClass.getInstance().getCarParkingType() != null) {
            switch (PlansRoomSingletonClass.getInstance().getCarParkingType()) {
                case "Covered":
                    carParkingTypeText.setText(getString(R.string.str_covered_parking_for));
                    break;
                case "Open":
                    carParkingTypeText.setText(getString(R.string.str_open_parking_for));
                    break;
                case "Garage":
                    carParkingTypeText.setText(getString(R.string.str_garage) + " " + getString(R.string.str_parking_for));
                    break;
                default:
                    carParkingTypeText.setText(getString(R.string.str_open_parking_for));
            }
        }
        // Built as the count, a space and the localized unit; for example, "2" shows as "2 "
        // followed by the cars string.
        carParkingValue.setText(PlansRoomSingletonClass.getInstance().getCarParking() + " " + getString(R.string.str_cars));

        // Uses the same mapping as car parking: Covered and Garage get their own labels, any other
        // value gets the open-parking label, and null leaves the text alone.
        if (PlansRoomSingletonClass.getInstance().getBikeParkingType() != null) {
            switch (PlansRoomSingletonClass.getInstance().getBikeParkingType()) {
                case "Covered":
                    bikeParkingTypeText.setText(getString(R.string.str_covered_parking_for));
                    break;
                case "Open":
                    bikeParkingTypeText.setText(getString(R.string.str_open_parking_for));
                    break;
                case "Garage":
                    bikeParkingTypeText.setText(getString(R.string.str_garage) + " " + getString(R.string.str_parking_for));
                    break;
                default:
                    bikeParkingTypeText.setText(getString(R.string.str_open_parking_for));
            }
        }
        bikeParkingValue.setText(PlansRoomSingletonClass.getInstance().getBikeParking() + " " + getString(R.string.str_bikes));

        // Only External and Duplex(Internal) are mapped; any other value, or null, leaves the
        // staircase text unchanged.
        if (PlansRoomSingletonClass.getInstance().getStairCaseType() != null) {
            switch (PlansRoomSingletonClass.getInstance().getStairCaseType()) {
                case "External":
                    staircaseValue.setText(getString(R.string.str_external));
                    break;
                case "Duplex(Internal)":
                    staircaseValue.setText(getString(R.string.str_duplex));
                    break;
            }
        }

        StringBuilder sb = new StringBuilder();
        // Collects the localized labels of the recognized special requirements, separated by " |
        // ".
        StringBuilder sb1 = new StringBuilder();
        // The special requirements row is shown only for a non-null, non-empty list and hidden
        // otherwise.
        if (PlansRoomSingletonClass.getInstance().getAdditionalRequirement() != null && PlansRoomSingletonClass.getInstance().getAdditionalRequirement().size() > 0) {
            specialRequirementLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < PlansRoomSingletonClass.getInstance().getAdditionalRequirement().size(); i++) {
                sb.append(" | ").append(PlansRoomSingletonClass.getInstance().getAdditionalRequirement().get(i));
                // A recognized item adds a separator only when something is already written, and
                // an unknown item writes nothing. For example, [Lift, Pool, Basement] gives the
                // lift label, " | ", then the basement label.
                switch (PlansRoomSingletonClass.getInstance().getAdditionalRequirement().get(i)) {
                    case "Wheelchair Ramp":
                        if (sb1.length() > 0) {
                            sb1.append(" | ");
                        }
                        sb1.append(getString(R.string.str_wheelchair_ramp));
                        break;
                    case "Basement":
                        if (sb1.length() > 0) {
                            sb1.append(" | ");
                        }
                        sb1.append(getString(R.string.str_basement));
                        break;
                    case "Lift":
                        if (sb1.length() > 0) {
                            sb1.append(" | ");
                        }
                        sb1.append(getString(R.string.str_lift));
                        break;
                    default:
                        sb1.append("");
                        break;
                }
            }
            specialRequirementValue.setText(sb1.toString());
        } else {
            specialRequirementLayout.setVisibility(View.GONE);
        }

        // Parking visibility is decided only when both counts are non-null; otherwise the section
        // keeps its earlier visibility. It shows if either count is non-empty and not "0"; for
        // example, car "0" and bike "3" shows it.
        if (PlansRoomSingletonClass.getInstance().getCarParking() != null && PlansRoomSingletonClass.getInstance().getBikeParking() != null) {
            if ((!PlansRoomSingletonClass.getInstance().getCarParking().equals("0") && !TextUtils.isEmpty(PlansRoomSingletonClass.getInstance().getCarParking())) || (!PlansRoomSingletonClass.getInstance().getBikeParking().equals("0") && !TextUtils.isEmpty(PlansRoomSingletonClass.getInstance().getBikeParking()))) {
                parkingLayout.setVisibility(View.VISIBLE);
            } else {
                parkingLayout.setVisibility(View.GONE);
            }
        }

        // Null or empty free text hides the section. Otherwise, text over 100 characters is cut to
        // its first 100, followed by "... " and a See More link; for example, a 150-character
        // entry shows 100 characters.
        if (PlansRoomSingletonClass.getInstance().getAdditionalRequirements() == null || PlansRoomSingletonClass.getInstance().getAdditionalRequirements().isEmpty()) {
            additionalRequirementsLayout.setVisibility(View.GONE);
        } else {
            additionalRequirementsLayout.setVisibility(View.VISIBLE);
            if (PlansRoomSingletonClass.getInstance().getAdditionalRequirements() != null) {
                additionalRequirementsText = PlansRoomSingletonClass.getInstance().getAdditionalRequirements();
                additionalRequirementsLength = additionalRequirementsText.length();
                if (!TextUtils.isEmpty(additionalRequirementsText)) {
                    if (additionalRequirementsLength > 100) {
                        // Shows the first 100 characters followed by a "See More" link
                        com.android.tools.r8.AppHelpers.setHtmlText(com.android.tools.r8.AppHelpers.appendSubstringRange(additionalRequirementsText, 0, 100, new StringBuilder(), "... "), "<font color='#FF7021'> See More</font>", additionalRequirementsValue);
                    } else {
                        additionalRequirementsValue.setText(additionalRequirementsText);
                    }
                }
            }
            // Attached whenever the section is visible, including when the text is 100 characters
            // or fewer.
            additionalRequirementsValue.setOnClickListener(new SeeMoreClickListener(this));
        }
        // A null rent flag hides the row; true shows the Yes string and false shows the No string.
        if (PlansRoomSingletonClass.getInstance().getIsRent() == null) {
            rentLayout.setVisibility(View.GONE);
        } else {
            rentLayout.setVisibility(View.VISIBLE);
            rentValue.setText((PlansRoomSingletonClass.getInstance().getIsRent()) ? context.getResources().getString(R.string.h_yes) : context.getResources().getString(R.string.h_no));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
