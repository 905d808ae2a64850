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

/**
 * Lists room and feature values from the static detailResult and hides every row that has no
 * value.
 */
@Instrumented
public class HomePlanSpecificationFragment extends Fragment {

    public HomePlanSpecificationFragmentBinding binding;

    /**
     * This field is static and shared by all instances. It must be assigned before
     * onActivityCreated, or no row is filled in or hidden.
     */
    public static VRDesignLibraryDetailResult detailResult;

    /**
     * Null, empty, "0" and "no" in any case count as absent. For example "No" and "0" hide a row,
     * while "00", "none" or " 0" show it as text.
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
        binding = DataBindingUtil.inflate(inflater, R.layout.home_plan_specification_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // When detailResult is null, every row keeps its layout default and none is hidden.
        if (null != detailResult) {

            // Bathroom
            if (isAbsent(detailResult.getBathroom())) {
                // Each block hides the whole row layout when the value is absent, and otherwise
                // shows the value unchanged. A new field needs both a layout id and a text id in
                // the binding.
                binding.layoutBathroom.setVisibility(View.GONE);
            } else {
                // Rows are only ever hidden here, never made visible again, so a row hidden in
                // this view stays hidden.
                binding.textBathroom.setText(detailResult.getBathroom());
            }

            // Attached Bathroom
            if (isAbsent(detailResult.getAttachedBathroom())) {
                binding.layoutAttachedBathroom.setVisibility(View.GONE);
            } else {
                binding.textAttachedBathroom.setText(detailResult.getAttachedBathroom());
            }

            // Common Bathroom
            if (isAbsent(detailResult.getCommonBathroom())) {
                binding.layoutCommonBathroom.setVisibility(View.GONE);
            } else {
                binding.textCommonBathroom.setText(detailResult.getCommonBathroom());
            }

            // Dining Room
            if (isAbsent(detailResult.getDiningRoom())) {
                binding.layoutDiningRoom.setVisibility(View.GONE);
            } else {
                binding.textDiningRoom.setText(detailResult.getDiningRoom());
            }

            // Living Room
            if (isAbsent(detailResult.getLivingRoom())) {
                binding.layoutLivingRoom.setVisibility(View.GONE);
            } else {
                binding.textLivingRoom.setText(detailResult.getLivingRoom());
            }

            // Kitchen
            if (isAbsent(detailResult.getKitchen())) {
                binding.layoutKitchen.setVisibility(View.GONE);
            } else {
                binding.textKitchen.setText(detailResult.getKitchen());
            }

            // Family Room
            if (isAbsent(detailResult.getFamilyRoom())) {
                binding.layoutFamilyRoom.setVisibility(View.GONE);
            } else {
                binding.textFamilyRoom.setText(detailResult.getFamilyRoom());
            }

            // Store Rooms
            if (isAbsent(detailResult.getStoreRooms())) {
                binding.layoutStoreRooms.setVisibility(View.GONE);
            } else {
                binding.textStoreRooms.setText(detailResult.getStoreRooms());
            }

            // Puja Room
            if (isAbsent(detailResult.getPujaRoom())) {
                binding.layoutPujaRoom.setVisibility(View.GONE);
            } else {
                binding.textPujaRoom.setText(detailResult.getPujaRoom());
            }

            // Shops
            if (isAbsent(detailResult.getShops())) {
                binding.layoutShops.setVisibility(View.GONE);
            } else {
                binding.textShops.setText(detailResult.getShops());
            }

            // Balcony
            if (isAbsent(detailResult.getBalcony())) {
                binding.layoutBalcony.setVisibility(View.GONE);
            } else {
                binding.textBalcony.setText(detailResult.getBalcony());
            }

            // Porch
            if (isAbsent(detailResult.getPorch())) {
                binding.layoutPorch.setVisibility(View.GONE);
            } else {
                binding.textPorch.setText(detailResult.getPorch());
            }

            // Verandah
            if (isAbsent(detailResult.getVerandah())) {
                binding.layoutVerandah.setVisibility(View.GONE);
            } else {
                binding.textVerandah.setText(detailResult.getVerandah());
            }

            // Garden
            if (isAbsent(detailResult.getGarden())) {
                binding.layoutGarden.setVisibility(View.GONE);
            } else {
                binding.textGarden.setText(detailResult.getGarden());
            }

            // Courtyard
            if (isAbsent(detailResult.getCourtyard())) {
                binding.layoutCourtyard.setVisibility(View.GONE);
            } else {
                binding.textCourtyard.setText(detailResult.getCourtyard());
            }

            // Front Yard
            if (isAbsent(detailResult.getFrontYard())) {
                binding.layoutFrontYard.setVisibility(View.GONE);
            } else {
                binding.textFrontYard.setText(detailResult.getFrontYard());
            }

            // Back Yard
            if (isAbsent(detailResult.getBackYard())) {
                binding.layoutBackYard.setVisibility(View.GONE);
            } else {
                binding.textBackYard.setText(detailResult.getBackYard());
            }

            // Terrace
            if (isAbsent(detailResult.getTerrace())) {
                binding.layoutTerrace.setVisibility(View.GONE);
            } else {
                binding.textTerrace.setText(detailResult.getTerrace());
            }

            // Library
            if (isAbsent(detailResult.getLibrary())) {
                binding.layoutLibrary.setVisibility(View.GONE);
            } else {
                binding.textLibrary.setText(detailResult.getLibrary());
            }

            // Home Theatre
            if (isAbsent(detailResult.getHomeTheatre())) {
                binding.layoutHomeTheatre.setVisibility(View.GONE);
            } else {
                binding.textHomeTheatre.setText(detailResult.getHomeTheatre());
            }

            // Pool
            if (isAbsent(detailResult.getPool())) {
                binding.layoutPool.setVisibility(View.GONE);
            } else {
                binding.textPool.setText(detailResult.getPool());
            }

            // Gym
            if (isAbsent(detailResult.getGym())) {
                binding.layoutGym.setVisibility(View.GONE);
            } else {
                binding.textGym.setText(detailResult.getGym());
            }

            // Study Room
            if (isAbsent(detailResult.getStudyRoom())) {
                binding.layoutStudyRoom.setVisibility(View.GONE);
            } else {
                binding.textStudyRoom.setText(detailResult.getStudyRoom());
            }

            // Game Room
            if (isAbsent(detailResult.getGameRoom())) {
                binding.layoutGameRoom.setVisibility(View.GONE);
            } else {
                binding.textGameRoom.setText(detailResult.getGameRoom());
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
