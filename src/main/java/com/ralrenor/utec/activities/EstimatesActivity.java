/*
 * Shows the user's saved budget range and floor count, a vertical list of three prompt cards, and
 * a horizontal list set up for house plans. onCreate fills parallel title and label lists, wires
 * both RecyclerViews, then requests five plans from the design service only when the network check
 * passes, handing the reply to a listener built with this activity. onStart re-reads the budget
 * every time the screen becomes visible, so edits made elsewhere appear on return. The
 * stayOnProgressTracker extra decides whether going back also opens MainActivity.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.EstimatesAdapter;
import com.ralrenor.utec.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;
import com.ralrenor.utec.helpers.uiHelpers.SearchHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.BudgetCalculator;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.BudgetDataModel;
import com.ralrenor.utec.serviceObjects.housePlansServiceObjects.requestObjects.HousePlansRequest;

import java.util.ArrayList;
import java.util.List;

public class EstimatesActivity extends BaseActivity {

    public static final String TAG = DesignLibraryActivity.class.getSimpleName();
    public TextView minMaxText;
    /**
     * titles and actionLabels are parallel lists, so index i of one belongs to index i of the
     * other; the display copies are what the adapter reads.
     */
    public final List<String> titles = new ArrayList<>();
    public final List<String> actionLabels = new ArrayList<>();
    public final List<String> displayTitles = new ArrayList<>();
    public final List<String> displayActionLabels = new ArrayList<>();
    public RecyclerView designRecyclerView;
    public boolean stayOnProgressTracker = false;
    public final RecyclerViewClickListener clickListener = NoOpRecyclerClickListener.INSTANCE;

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an existing EstimatesFirstActivity on the back stack,
     * closing any activities above it, instead of stacking a new copy.
     */
    public void goToViewBreakDown(View view) {
        Intent intent = new Intent(this, EstimatesFirstActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    public void onBack(View v) {
        onBackPressed();

    }

    /**
     * super finishes this screen first; unless the caller asked to stay on the progress tracker,
     * MainActivity is then started with no flags, so a new instance may be created.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (!stayOnProgressTracker) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_estimates);
        Bundle extras = getIntent().getExtras();
        // With no extras the flag keeps its default false, and getBoolean also yields false when
        // the key is absent.
        if (extras != null) {
            stayOnProgressTracker = extras.getBoolean("stayOnProgressTracker");
        }

        SearchHelper.getOrCreateInstance(getApplicationContext());
        designRecyclerView = (RecyclerView) findViewById(R.id.design_recyclerview);

        // Each title is added right before its action label, so the three pairs stay aligned by
        // index; reordering one list without the other would mismatch the cards.
        titles.add(getResources().getString(R.string.bt_budget_exceeding_your_limit));
        actionLabels.add(getResources().getString(R.string.de_request_for_loan));

        titles.add(getResources().getString(R.string.de_need_2D_plan));
        actionLabels.add(getResources().getString(R.string.de_search_now));

        titles.add(getResources().getString(R.string.de_have_2D_plan));
        actionLabels.add(getResources().getString(R.string.de_explore_now));

        // The adapter is given the display copies, leaving titles and actionLabels as the
        // untouched full set.
        displayTitles.addAll(titles);
        displayActionLabels.addAll(actionLabels);

        minMaxText = (TextView) findViewById(R.id.min_max);
        RecyclerView mRecyclerView = (RecyclerView) findViewById(R.id
                .recyclerView);

        mRecyclerView.setHasFixedSize(true);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        EstimatesAdapter ea = new EstimatesAdapter(displayTitles, displayActionLabels, this);
        mRecyclerView.setAdapter(ea);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        designRecyclerView.setHasFixedSize(true);
        designRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        NetworkHelper networkHelper = NetworkHelper.getOrCreate(getApplicationContext());
        // When the check fails no request is made and the plan list keeps no adapter from this
        // method.
        if (networkHelper.isNetworkAvailable(true)) {
            try {
                HousePlansRequest requestObject = new HousePlansRequest();
                // Start 0 with 5 rows asks for the first page of five plans.
                requestObject.setStart(0);
                requestObject.setRows(5);

                //~~~ invoke service to get the first five house plans
                DesignLibraryServiceCommunicator.getOrCreateInstance(getApplicationContext()).getHomeDesigns(requestObject, new EstimatesPlansResponseListener(this));
            } catch (RestError restError) {
                //show generic error message
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        BudgetingHelper budgetingHelper = BudgetingHelper.initialize(getApplicationContext());
        BudgetDataModel budgetDataModel = budgetingHelper.getUpdatedBudgetDataModel();
        // A null minimum means no budget is set, so the range text keeps its layout default; when
        // it is set, the maximum is formatted too.
        if (budgetDataModel.getMinPrice() != null) {
            String minBudget = BudgetCalculator.budgetFormater(budgetDataModel.getMinPrice());
            String maxBudget = BudgetCalculator.budgetFormater(budgetDataModel.getMaxPrice());
            minMaxText = (TextView) findViewById(R.id.min_max);
            // For formatted values A and B the text reads ₹A - ₹B.
            minMaxText.setText("\u20b9"+minBudget + " - "+"\u20b9" + maxBudget);
        }

        TextView floor = (TextView) findViewById(R.id.floor);
        if (budgetDataModel.getMinPrice() != null) {
            // Only floor counts 0, 1 and 2 have labels; any other count leaves the floor text
            // unchanged.
            switch (budgetDataModel.getFloorCount()) {
                case 0:
                    floor.setText(getResources().getString(R.string.hd_ground));
                    break;
                case 1:
                    floor.setText(getResources().getString(R.string.hd_Ground_Floor_1_Floor));
                    break;
                case 2:
                    floor.setText(getResources().getString(R.string.hd_Ground_Floor_2_Floors));
                    break;
                default:
                    break;
            }
        }  //~~~ end of budget setup with floor count available from budget

    }




}
