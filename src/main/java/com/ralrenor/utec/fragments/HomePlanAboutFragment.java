/*
 * Fills the about section of a design detail screen from the static detailResult: plot area with
 * its unit, number of floors, bedroom count, facing entry, built-up area and a wrapping row of
 * special-feature tags. onCreate registers the fragment as the about-data listener of its host
 * VisualizationDetailActivity, so that activity must be the host. The data is read once, in
 * onActivityCreated, so detailResult must be assigned before then. Each field is written only when
 * its value is non-null; otherwise the layout's own text stays.
 */
package com.ralrenor.utec.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.VisualizationDetailActivity;
import com.ralrenor.utec.adapters.VRTagAdapter;
import com.ralrenor.utec.databinding.HomePlanAboutFragmentBinding;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.VRDesignLibraryDetailResult;

import java.util.Objects;

@Instrumented
public class HomePlanAboutFragment extends Fragment implements VisualizationDetailActivity.OnAboutDataReceivedListener {

    public Context context;
    public HomePlanAboutFragmentBinding binding;
    /**
     * Static, so one value is shared by every instance. When it is null, onActivityCreated binds
     * nothing.
     */
    public static VRDesignLibraryDetailResult detailResult;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException under any other host activity, and requireNonNull
        // throws if getActivity returns null.
        VisualizationDetailActivity activity = (VisualizationDetailActivity) getActivity();
        Objects.requireNonNull(activity);
        activity.setAboutDataListener(HomePlanAboutFragment.this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.home_plan_about_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (null != detailResult) {
            // Plot area.
            if (null != detailResult.getSuitablePlotAreaRounded()) {
                // Unit.
                if (null != detailResult.getSuitablePlotAreaUnit()) {
                    // Joins the rounded area and its unit with a space. For example, 1200 with
                    // unit "sqm" shows "1200 sqm".
                    binding.totalArea.setText(detailResult.getSuitablePlotAreaRounded() + " " + detailResult.getSuitablePlotAreaUnit());

                    // Default unit: sqft.
                } else {
                    // When there is no unit, the sqft string resource follows the value.
                    binding.totalArea.setText(detailResult.getSuitablePlotAreaRounded() + " " + context.getResources().getString(R.string.dl_sqft));
                }
            }

            // Floors.
            if (null != detailResult.getNumberOfFloors()) {
                String floor = detailResult.getNumberOfFloors();
                // Maps the floor code by exact, case-sensitive match. "G", "G+1", "G+2" and "G+3"
                // each get their own string. Any other code, such as "G+5" or "g", falls through
                // to the four-floors label.
                binding.buildingType.setText(floor.equals("G") ? context.getResources().getString(R.string.hd_ground) :
                        floor.equals("G+1") ? context.getResources().getString(R.string.hd_ground_1_floor) :
                                floor.equals("G+2") ? context.getResources().getString(R.string.hd_ground_2_floors) :
                                        floor.equals("G+3") ? context.getResources().getString(R.string.hd_ground_3_floors) :
                                                context.getResources().getString(R.string.hd_ground_4_floors));
            }

            // BHK.
            if (null != detailResult.getNumberOfBedrooms()) {
                String bhkText = detailResult.getNumberOfBedrooms();

                // Only the exact strings "0" to "5" are shown as a count; for example, "3" becomes
                // "3" followed by the BHK label. Anything else, such as "6" or " 3", shows the
                // more-rooms label.
                if (bhkText.equals("0") ||
                        bhkText.equals("1") ||
                        bhkText.equals("2") ||
                        bhkText.equals("3") ||
                        bhkText.equals("4") ||
                        bhkText.equals("5")) {
                    binding.numberOfBedroom.setText(bhkText + " " + context.getResources().getString(R.string.bhk));
                } else {
                    binding.numberOfBedroom.setText(context.getResources().getString(R.string.pl_more_rooms));
                }
            }

            // Facing.
            if (null != detailResult.getFacingEntry()) {
                binding.entry.setText(detailResult.getFacingEntry());
            }

            // Built-up area.
            if (null != detailResult.getBuildUpAreaRounded()) {
                // Built-up area always takes the sqft label; no unit field is consulted.
                binding.designNumber.setText(detailResult.getBuildUpAreaRounded() + " " + context.getResources().getString(R.string.dl_sqft));
            }

            // Special features.
            if (null != detailResult.getSpecialFeature()) {
                // FlexboxLayoutManager in ROW direction lays tags left to right and wraps them
                // onto new lines as the width fills.
                FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
                layoutManager.setFlexDirection(FlexDirection.ROW);
                binding.vastuRecycler.setLayoutManager(layoutManager);
                VRTagAdapter listAdapter = new VRTagAdapter(context, detailResult.getSpecialFeature());
                binding.vastuRecycler.setAdapter(listAdapter);
            }
        }
    }

    @Override
    public void onAboutDataReceived(VRDesignLibraryDetailResult model) {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for onActivityCreated, which needs it for string resources and the tag adapter.
        // onAttach runs before onActivityCreated, so the field is set by then.
        this.context = context;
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
