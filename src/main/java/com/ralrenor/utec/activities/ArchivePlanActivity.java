/*
 * Shows an archived layout plan's family details and loads its layout plans from the server.
 * onCreate fills the detail texts from string extras in the starting intent, reads
 * serviceRequestId from the same intent, and, when the network is available, sends a
 * select-layout-plan request whose result goes to an ArchivePlanResponseListener. onClick closes
 * the activity on back and, for both the details row and the arrow, flips the family detail panel
 * between shown and hidden.
 */
package com.ralrenor.utec.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.SelectLayoutPlanResult;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.SelectLayoutPlanRequest;

public class ArchivePlanActivity extends BaseActivity implements View.OnClickListener{
    public static final String TAG = ArchivePlanActivity.class.getSimpleName();
    public ImageView downArrowImage;
    public LinearLayout familyDetailLayout;
    public RecyclerView layoutPlanRecycler;
    /**
     * Starts false, matching the down arrow set in onCreate; onClick flips it after each toggle of
     * the panel.
     */
    public boolean detailsExpanded;
    /**
     * Defaults to 0 when the intent carries no "serviceRequestId" extra, and that 0 is still sent
     * in the request.
     */
    public long serviceRequestId;
    public SelectLayoutPlanResult layoutPlanResult;
    /**
     * Filled only from intent string extras; a missing extra sets the text to null, shown as
     * empty.
     */
    public TextView familyMemberCountText,floorsCountText, numberOfRoomsText, homeBuildingBudgetText;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_archive_plan);

        downArrowImage = findViewById(R.id.down_arrow_design_iv);
        familyDetailLayout = findViewById(R.id.family_detail_layout);
        layoutPlanRecycler = findViewById(R.id.select_layout_recyclerview);

        TextView headerName = findViewById(R.id.title);
        TextView Description = findViewById(R.id.tv_title);
        headerName.setText(getString(R.string.archive));
        Description.setText(getString(R.string.archived_layout_plans));


        familyMemberCountText = findViewById(R.id.family_member_count_text);
        floorsCountText = findViewById(R.id.floors_count_text);
        numberOfRoomsText = findViewById(R.id.number_of_rooms_text);
        homeBuildingBudgetText = findViewById(R.id.home_building_budget_text);

        downArrowImage = findViewById(R.id.down_arrow_design_iv);
        familyDetailLayout = findViewById(R.id.family_detail_layout);

        downArrowImage.setOnClickListener(ArchivePlanActivity.this);
        // The down arrow marks the collapsed state that detailsExpanded = false stands for.
        downArrowImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_orange_down));

        RelativeLayout detailsLayout = findViewById(R.id.detail_relative);
        detailsLayout.setOnClickListener(ArchivePlanActivity.this);
        ImageView backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(ArchivePlanActivity.this);

        if (getIntent() != null) {
            familyMemberCountText.setText(getIntent().getStringExtra("familyMemberCountText"));
            floorsCountText.setText(getIntent().getStringExtra("floorsCountText"));
            numberOfRoomsText.setText(getIntent().getStringExtra("numberOfRoomsText"));
            homeBuildingBudgetText.setText(getIntent().getStringExtra("homeBuildingBudgetText"));
            serviceRequestId = getIntent().getLongExtra("serviceRequestId", 0);
        }

        // With no network no request is sent, and the screen stays open showing only the intent
        // data.
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            SelectLayoutPlanRequest selectLayoutPlanRequest = new SelectLayoutPlanRequest(serviceRequestId);
            try {
                DesignLibraryServiceCommunicator.getOrCreateInstance(getApplicationContext()).selectLayoutPlan(selectLayoutPlanRequest, new ArchivePlanResponseListener(this));
            } catch (RestError restError) {
                // A RestError only produces the default error toast; nothing is retried.
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The details row and the arrow share one case, so tapping either one toggles the same
        // panel.
        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.detail_relative:
            case R.id.down_arrow_design_iv:
                // Hides or shows the panel and swaps the arrow to match, then flips the flag so
                // the next tap does the opposite.
                if (detailsExpanded) {
                    familyDetailLayout.setVisibility(View.GONE);
                    downArrowImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_orange_down));
                } else {
                    familyDetailLayout.setVisibility(View.VISIBLE);
                    downArrowImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_orange_up));
                }
                detailsExpanded = !detailsExpanded;
                break;
        }
    }

}
