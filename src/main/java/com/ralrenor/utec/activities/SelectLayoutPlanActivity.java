/*
 * Shows a family and home summary passed in through the intent, with a details panel that opens
 * and closes, and asks the design library service for the layout plans of a service request. In
 * onCreate it reads the display strings and the request ids from the intent, then sends the
 * layout-plan request, whose reply goes to SelectLayoutPlanResponseListener. The arrow and the
 * detail row share one toggle driven by isDetailExpanded.
 */
package com.ralrenor.utec.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.SelectLayoutPlanResult;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.SelectLayoutPlanRequest;

public class SelectLayoutPlanActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = SelectLayoutPlanActivity.class.getSimpleName();
    public RecyclerView layoutPlanRecyclerView;
    /**
     * Assigned nowhere in this class.
     */
    public SelectLayoutPlanResult layoutPlanResult;
    public TextView familyMemberCountView;
    public TextView floorsCountView;
    public TextView numberOfRoomsView;
    public TextView budgetView;
    public ImageView downArrowImage;
    public LinearLayout familyDetailLayout;
    /**
     * Starts false, which matches the down arrow set in onCreate, so the first tap opens the
     * panel.
     */
    public boolean isDetailExpanded;
    /**
     * Taken from the intent and defaulting to 0 when the extra is missing; the layout-plan request
     * is built from it.
     */
    public long serviceRequestId;
    /**
     * Read from the intent with a default of 0; no method in this class uses it.
     */
    public long childRequestId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_layout_plan);
        ImageView backImage = findViewById(R.id.back_button);
        backImage.setOnClickListener(this);
        layoutPlanRecyclerView = findViewById(R.id.select_layout_recyclerview);
        TextView titleTv = findViewById(R.id.title);
        TextView subtitleTv = findViewById(R.id.tv_title);
        titleTv.setText(getResources().getString(R.string.plans));
        subtitleTv.setText(getResources().getString(R.string.select_layout_plan_to_proceed));
        CardView familyHomeDetailsCard = findViewById(R.id.family_home_details_cardview);
        downArrowImage = findViewById(R.id.down_arrow_design_iv);
        familyDetailLayout = findViewById(R.id.family_detail_layout);
        familyMemberCountView = findViewById(R.id.family_member_count_text);
        floorsCountView = findViewById(R.id.floors_count_text);
        numberOfRoomsView = findViewById(R.id.number_of_rooms_text);
        budgetView = findViewById(R.id.home_building_budget_text);
        CardView familyHomeDetailsCardView = findViewById(R.id.family_home_details_cardview);
        downArrowImage = findViewById(R.id.down_arrow_design_iv);
        familyDetailLayout = findViewById(R.id.family_detail_layout);
        downArrowImage.setOnClickListener(this);
        downArrowImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_orange_down));
        RelativeLayout detailRelative = findViewById(R.id.detail_relative);
        // The detail row and the arrow both toggle the panel, so a tap anywhere on the row works.
        detailRelative.setOnClickListener(this);
        if (getIntent() != null) {
            familyMemberCountView.setText(getIntent().getStringExtra("familyMemberCountText"));
            floorsCountView.setText(getIntent().getStringExtra("floorsCountText"));
            numberOfRoomsView.setText(getIntent().getStringExtra("numberOfRoomsText"));
            budgetView.setText(getIntent().getStringExtra("homeBuildingBudgetText"));
            serviceRequestId = getIntent().getLongExtra("serviceRequestId", 0);
            childRequestId = getIntent().getLongExtra("childRequestId", 0);
        }
        Context context = this.getApplicationContext();
        NetworkHelper networkHelper = NetworkHelper.getOrCreate(context);
        // Without a network, the request is not sent and the list stays empty.
        if (networkHelper.isNetworkAvailable(true)) {
            SelectLayoutPlanRequest selectLayoutPlanRequest = new SelectLayoutPlanRequest(serviceRequestId);
            try {
                DesignLibraryServiceCommunicator designLibraryServiceCommunicator = DesignLibraryServiceCommunicator.getOrCreateInstance(context);
                // The results are handled by SelectLayoutPlanResponseListener, which gets this
                // activity.
                designLibraryServiceCommunicator.selectLayoutPlan(selectLayoutPlanRequest, new SelectLayoutPlanResponseListener(this));
            } catch (RestError restError) {
                AndroidDesignHelper.showStatusToast(context, getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.back_button:
                finish();
                break;
            case R.id.detail_relative:
            case R.id.down_arrow_design_iv:
                // The arrow points up while the panel is open and down while it is closed, and the
                // flag flips on each tap to match.
                if (isDetailExpanded) {
                    familyDetailLayout.setVisibility(View.GONE);
                    downArrowImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_orange_down));
                    isDetailExpanded = false;
                } else {
                    familyDetailLayout.setVisibility(View.VISIBLE);
                    downArrowImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_orange_up));
                    isDetailExpanded = true;
                }
                break;
            default:
                break;
        }
    }
}
