/*
 * Screen where the user picks one of two data-sharing options, a full form or a scheduled call,
 * and then submits that choice. onCreate sets the layout, fills the two option tags and attaches
 * listener objects. Each listener holds this activity and calls back into it or its public
 * binding. Tapping either option card or its info icon goes through selectMethod, which records
 * the tag in selectedMethod, highlights that card and enables the next button.
 * SubmitChoiceClickListener later reads selectedMethod.
 */
package com.ralrenor.utec.threed.choose_data;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.BaseActivity;
import com.ralrenor.utec.activities.MainActivity;
import com.ralrenor.utec.databinding.ActivityChooseDataSharingMethod3DBinding;

public class ChooseDataSharingMethod3D extends BaseActivity {
    //globals
    public ActivityChooseDataSharingMethod3DBinding binding;
    /**
     * Both tags are empty until init runs in onCreate, and listeners compare selectedMethod
     * against them at click time.
     */
    public String fullFormTag = "";
    public String scheduleCallTag = "";
    /**
     * Stays empty until an option is tapped, and is sent as the request type on submit.
     */
    public String selectedMethod = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_data_sharing_method3_d);
        init();
        initClickListeners();
    }

    //method to init
    private void init() {
        // These strings are compared with selectedMethod and also end up in the request as its
        // type.
        fullFormTag = "filled_full_form";
        scheduleCallTag = "schedule_call";
        binding.titleView.setText(getString(R.string.str_data_sharing_main_head));
    }

    //method to init click listeners
    private void initClickListeners() {
        binding.backButton.setOnClickListener(new BackClickListener(this));
        binding.callButton.setOnClickListener(new CallCustomerSupportClickListener(this));
        binding.nextButton.setOnClickListener(new SubmitChoiceClickListener(this));
        binding.allTypesIcon.setOnClickListener(new AllTypesInfoIconClickListener(this));
        // Each option can be selected from both its card and its info icon, and all four paths end
        // in selectMethod.
        binding.allTypesCard.setOnClickListener(new FullFormTapListener(this));
        binding.rectangularPlotCard.setOnClickListener(new ScheduleCallTapListener(this));
        binding.rectangularPlotIcon.setOnClickListener(new RectPlotInfoIconClickListener(this));
        // The view-more and view-less views only change visibility; they do not change the
        // selection.
        binding.viewMoreAllTypesView.setOnClickListener(new CollapsePanelClickListener(this));
        binding.viewLessView.setOnClickListener(new ExpandPanelClickListener(this));
        binding.viewMoreRectanglePlotView.setOnClickListener(new CollapseFormClickListener(this));
        binding.viewLessRectangleView.setOnClickListener(new ExpandFormClickListener(this));
    }

    //method to select method
    public final void selectMethod(String type) {
        // The type must be non-null because equals is called on it. A tag that matches neither
        // option is still stored without restyling any card.
        selectedMethod = type;
        if (type.equals(fullFormTag)) {
            binding.allTypesLayout.setBackgroundResource(R.drawable.orange_border_10dp);
            binding.rectanglePlotLayout.setBackgroundResource(R.drawable.white_background_radius_10dp);
            binding.completeInfoTick.setVisibility(View.VISIBLE);
            binding.fill4TickIcon.setVisibility(View.GONE);
        } else if (type.equals(scheduleCallTag)) {
            binding.fill4TickIcon.setVisibility(View.VISIBLE);
            binding.completeInfoTick.setVisibility(View.GONE);
            binding.allTypesLayout.setBackgroundResource(R.drawable.white_background_radius_10dp);
            binding.rectanglePlotLayout.setBackgroundResource(R.drawable.orange_border_10dp);
        }
        // Next is enabled for any non-empty selection. For example, selectMethod("schedule_call")
        // puts the orange border on the rectangle-plot card, shows its tick and enables next,
        // while "" disables next.
        if (!selectedMethod.equals("")) {
            binding.nextButton.setEnabled(true);
            binding.nextButton.setBackgroundResource(R.drawable.rounded_orange_button);
        } else {
            binding.nextButton.setEnabled(false);
            binding.nextButton.setBackgroundResource(R.drawable.button_background_disabled);
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(ChooseDataSharingMethod3D.this, MainActivity.class);
        // CLEAR_TOP clears the activities above an existing MainActivity. finish() then closes
        // this screen even if it is not among those cleared.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

}
