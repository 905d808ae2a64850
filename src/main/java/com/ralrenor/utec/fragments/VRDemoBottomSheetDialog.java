/*
 * Bottom sheet with a single continue button that closes the sheet and opens
 * ScheduleUbsStoreVrActivity, passing "VR demo" under the "type_of_plan" extra.
 */
package com.ralrenor.utec.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.ScheduleUbsStoreVrActivity;

public class VRDemoBottomSheetDialog extends BottomSheetDialogFragment implements View.OnClickListener{

    public Button continueButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.vr_demo_bottom_dialog, container, false);

        continueButton = view.findViewById(R.id.continue_button);

        continueButton.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        // Only the continue button registers this fragment as its click listener, so the switch
        // has one case and other ids fall through doing nothing.
        switch (v.getId()) {
            case R.id.continue_button: {
                // The sheet is dismissed first, then the schedule screen is started from the
                // hosting activity with the plan type as an extra.
                this.dismiss();
                Intent intent = new Intent(getActivity(), ScheduleUbsStoreVrActivity.class);
                intent.putExtra("type_of_plan","VR demo");
                startActivity(intent);
                break;
            }

        }
    }
}
