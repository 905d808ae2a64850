/*
 * Lists every office from the regulatory details that RegulatoryInfoDocumentsActivity cached in
 * RegulatoryInfoHelper for the document kind in the "Document" extra. No network request is made,
 * so the list depends on that earlier response having been stored.
 */
package com.ralrenor.utec.activities;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.RegulatoryInfoOfficeAdapter;
import com.ralrenor.utec.helpers.uiHelpers.RegulatoryInfoHelper;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.RegulatoryInfoDetails;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.RegulatoryInfoOffice;
import com.ralrenor.utec.utils.AnalyticsUtil;

import java.util.ArrayList;
import java.util.List;

public class RegulatoryInfoOfficesActivity extends BaseActivity {

    public RecyclerView recyclerView;
    public RegulatoryInfoDetails regulatoryDetails;
    public List<RegulatoryInfoOffice> offices = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regulatory_info_offices);
        AnalyticsUtil.trackScreenName("Other Offices");
        recyclerView = findViewById(R.id.offices_recycler_view);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        String documentName = getIntent().getStringExtra("Document");

        // A name that matches neither resource leaves regulatoryDetails null, and the check below
        // then closes the screen.
        if (documentName.equals(getString(R.string.ri_plot_details_document))) {
            regulatoryDetails = RegulatoryInfoHelper.initInstance(getApplicationContext()).getRegulatoryInfoPlot();
        } else if (documentName.equals(getString(R.string.ri_construction_details_document))) {
            regulatoryDetails = RegulatoryInfoHelper.initInstance(getApplicationContext()).getRegulatoryInfoConstruction();
        }

        // With nothing cached for this document kind, the screen closes before any list is built.
        if (regulatoryDetails == null) {
            finish();
            return;
        }

        offices = regulatoryDetails.getOffices();

        if (offices == null) {
            finish();
        }

        // The adapter gets this activity as its context, along with the cached office list.
        RegulatoryInfoOfficeAdapter regulatoryOfficeAdapter = new RegulatoryInfoOfficeAdapter(offices, RegulatoryInfoOfficesActivity.this);
        recyclerView.setAdapter(regulatoryOfficeAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * onBack finishes this activity directly instead of going through onBackPressed.
     */
    public void onBack(View view) {
        finish();
    }
}
