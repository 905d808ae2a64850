/*
 * Lists the requested services handed over by the launching screen. onCreate reads a
 * ServicesResult under "all_service_detail_info" and a list of servicesRequested under
 * "service_detail_list" from the intent extras. It then shows the list in a vertical RecyclerView
 * through AdvisoryServiceTagAdapter, which also receives tagClickListener for row clicks. The back
 * button only finishes the activity.
 */
package com.ralrenor.utec.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.AdvisoryServiceTagAdapter;
import com.ralrenor.utec.helpers.CallMaskingHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.ServicesResult;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.servicesRequested;

import java.util.ArrayList;
import java.util.List;

public class AdvisoryServiceTagInfoDetailActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = AdvisoryServiceTagInfoDetailActivity.class.getSimpleName();
    public RecyclerView recyclerView;
    /**
     * Gets one element per onCreate when an intent is present. That element is an empty
     * ServicesResult when there are no extras, or whatever the extras hold under the key, which is
     * null if the key is absent.
     */
    public final List<ServicesResult> servicesResults = new ArrayList<>();
    /**
     * Stays an empty list when the intent carries no extras, so the adapter then shows no rows.
     */
    public List<servicesRequested> serviceDetailList = new ArrayList<>();


    /**
     * Built with this activity and passed to the adapter, so row clicks reach
     * AdvisoryReportClickListener.
     */
    public final RecyclerViewClickListener tagClickListener = new AdvisoryReportClickListener(this);
    public final CallMaskingHelper callMaskingHelper = new CallMaskingHelper(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advisory_service_tag_detail);

        ImageView backButton = findViewById(R.id.back_button);
        recyclerView = findViewById(R.id.recyclerView);

        backButton.setOnClickListener(this);
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            ServicesResult servicesResult = new ServicesResult();
            if (bundle != null) {
                servicesResult = (ServicesResult) bundle.getSerializable("all_service_detail_info");

            }
            servicesResults.add(servicesResult);
            if (bundle != null) {
                serviceDetailList = (List<servicesRequested>) bundle.getSerializable("service_detail_list");
            }
        }

        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip
        // relaying itself out.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        final AdvisoryServiceTagAdapter serviceTagInfoAdapter = new AdvisoryServiceTagAdapter(serviceDetailList, tagClickListener, this);
        recyclerView.setAdapter(serviceTagInfoAdapter);
        serviceTagInfoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        finish();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_button) {
            onBackPressed();
        }
    }
}
