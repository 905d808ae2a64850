/*
 * Lists a design's rooms and spaces, such as bathrooms, kitchen, balcony, garden, pool and gym,
 * from the static detailResult, and hides the row of any entry without a value. onCreateView
 * inflates a data-bound layout and keeps its binding. onActivityCreated, which runs afterwards,
 * goes through the fields in turn: it either writes a value into the matching text view or sets
 * that row's layout to GONE. detailResult must be assigned before onActivityCreated. When it is
 * null, nothing is written and every row keeps the layout's defaults.
 */
package com.ralrenor.utec.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utec.R;
import com.ralrenor.utec.databinding.HomePlanSpecificationFragmentBinding;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.VRDesignLibraryDetailResult;

@Instrumented
public class HomePlanSpecificationFragment extends Fragment {

    public HomePlanSpecificationFragmentBinding binding;

    /**
     * Static, so one value is read by every instance; set it before the fragment reaches its
     * activity-created step.
     */
    public static VRDesignLibraryDetailResult detailResult;

    /**
     * Treats null, an empty string, and "0" or "no" in any letter case as absent, so "No" and "NO"
     * also hide a row. Values such as " 0" with a space or "none" do not match and are shown as
     * text. For example, a bathroom value of "2" is shown, while "0" hides the row.
     */
    public final boolean isAbsent(String value) {
        return TextUtils.isEmpty(value) ||
                value.equalsIgnoreCase("0") ||
                value.equalsIgnoreCase("no");
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding is stored for onActivityCreated, which fills its text views and hides rows
        // once the view exists.
        binding = DataBindingUtil.inflate(inflater, R.layout.home_plan_specification_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Every block below follows the same rule: an absent value hides the whole row, label
        // included, and a present value is shown as given, with no unit or formatting added. No
        // branch ever sets a row back to VISIBLE, so a row hidden here stays hidden for this view.
        // A recreated view starts again from the layout's visibility.
        if (null != detailResult) {

            // Bathroom
            if (isAbsent(detailResult.getBathroom())) {
                // GONE, unlike INVISIBLE, takes the row out of the layout, so the remaining rows
                // close up without a gap.
                binding.totalBathroomLayout.setVisibility(View.GONE);
            } else {
                // Present values appear verbatim, so a count such as "3" or a word such as "Yes"
                // is shown unchanged.
                binding.totalBathroomText.setText(detailResult.getBathroom());
            }

            // Attached Bathroom
            if (isAbsent(detailResult.getAttachedBathroom())) {
                binding.attachedBathroomLayout.setVisibility(View.GONE);
            } else {
                binding.attachedBathroomText.setText(detailResult.getAttachedBathroom());
            }

            // Common Bathroom
            if (isAbsent(detailResult.getCommonBathroom())) {
                binding.commonBathroomLayout.setVisibility(View.GONE);
            } else {
                binding.commonBathroomText.setText(detailResult.getCommonBathroom());
            }

            // Dining Room
            if (isAbsent(detailResult.getDiningRoom())) {
                binding.diningRoomLayout.setVisibility(View.GONE);
            } else {
                binding.diningRoomText.setText(detailResult.getDiningRoom());
            }

            // Living Room
            if (isAbsent(detailResult.getLivingRoom())) {
                binding.livingRoomLayout.setVisibility(View.GONE);
            } else {
                binding.livingRoomText.setText(detailResult.getLivingRoom());
            }

            // Kitchen
            if (isAbsent(detailResult.getKitchen())) {
                binding.kitchenLayout.setVisibility(View.GONE);
            } else {
                binding.kitchenText.setText(detailResult.getKitchen());
            }

            // Family Room
            if (isAbsent(detailResult.getFamilyRoom())) {
                binding.familyRoomLayout.setVisibility(View.GONE);
            } else {
                binding.familyRoomText.setText(detailResult.getFamilyRoom());
            }

            // Store Rooms
            if (isAbsent(detailResult.getStoreRooms())) {
                binding.storeRoomLayout.setVisibility(View.GONE);
            } else {
                binding.storeRoomText.setText(detailResult.getStoreRooms());
            }

            // Puja Room
            if (isAbsent(detailResult.getPujaRoom())) {
                binding.poojaRoomLayout.setVisibility(View.GONE);
            } else {
                binding.poojaRoomText.setText(detailResult.getPujaRoom());
            }

            // Shops
            if (isAbsent(detailResult.getShops())) {
                // Shops follow the same rule as the rooms above: "0" or "no" hides the row.
                binding.shopsLayout.setVisibility(View.GONE);
            } else {
                binding.shopsText.setText(detailResult.getShops());
            }

            // Balcony
            if (isAbsent(detailResult.getBalcony())) {
                binding.balconyLayout.setVisibility(View.GONE);
            } else {
                binding.balconyText.setText(detailResult.getBalcony());
            }

            // Porch
            if (isAbsent(detailResult.getPorch())) {
                binding.porchLayout.setVisibility(View.GONE);
            } else {
                binding.porchText.setText(detailResult.getPorch());
            }

            // Verandah
            if (isAbsent(detailResult.getVerandah())) {
                binding.verandahLayout.setVisibility(View.GONE);
            } else {
                binding.verandahText.setText(detailResult.getVerandah());
            }

            // Garden
            if (isAbsent(detailResult.getGarden())) {
                binding.gardenLayout.setVisibility(View.GONE);
            } else {
                binding.gardenText.setText(detailResult.getGarden());
            }

            // Courtyard
            if (isAbsent(detailResult.getCourtyard())) {
                binding.courtyardLayout.setVisibility(View.GONE);
            } else {
                binding.courtyardText.setText(detailResult.getCourtyard());
            }

            // Front Yard
            if (isAbsent(detailResult.getFrontYard())) {
                binding.frontYardLayout.setVisibility(View.GONE);
            } else {
                binding.frontYardText.setText(detailResult.getFrontYard());
            }

            // Back Yard
            if (isAbsent(detailResult.getBackYard())) {
                binding.backYardLayout.setVisibility(View.GONE);
            } else {
                binding.backYardText.setText(detailResult.getBackYard());
            }

            // Terrace
            if (isAbsent(detailResult.getTerrace())) {
                // Outdoor and leisure spaces from here on use the same absent-or-shown rule, each
                // with its own row layout and text view.
                binding.terraceLayout.setVisibility(View.GONE);
            } else {
                binding.terraceText.setText(detailResult.getTerrace());
            }

            // Library
            if (isAbsent(detailResult.getLibrary())) {
                binding.libraryLayout.setVisibility(View.GONE);
            } else {
                binding.libraryText.setText(detailResult.getLibrary());
            }

            // Home Theatre
            if (isAbsent(detailResult.getHomeTheatre())) {
                binding.homeTheatreLayout.setVisibility(View.GONE);
            } else {
                binding.homeTheatreText.setText(detailResult.getHomeTheatre());
            }

            // Pool
            if (isAbsent(detailResult.getPool())) {
                binding.poolLayout.setVisibility(View.GONE);
            } else {
                binding.poolText.setText(detailResult.getPool());
            }

            // Gym
            if (isAbsent(detailResult.getGym())) {
                binding.gymLayout.setVisibility(View.GONE);
            } else {
                binding.gymText.setText(detailResult.getGym());
            }

            // Study Room
            if (isAbsent(detailResult.getStudyRoom())) {
                binding.studyRoomLayout.setVisibility(View.GONE);
            } else {
                binding.studyRoomText.setText(detailResult.getStudyRoom());
            }

            // Game Room
            if (isAbsent(detailResult.getGameRoom())) {
                binding.gameRoomLayout.setVisibility(View.GONE);
            } else {
                binding.gameRoomText.setText(detailResult.getGameRoom());
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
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
