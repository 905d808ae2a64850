/*
 * Lists a user's advisory services, either past or upcoming, depending on the Service_Type intent
 * extra. onCreate maps that extra to a query keyword and a page title, and wires a RecyclerView
 * whose adapter shares the services list. It then shows a loader and asks
 * AdvisoryServiceCommunicator for the first page of results. setServices takes the results: it
 * refills the shared list, hides the loader and tells the adapter to redraw. The loader is also
 * hidden when sending throws a RestError or when no network is available.
 */
package com.ralrenor.utec.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.AdvisorServiceAdapter;
import com.ralrenor.utec.communicators.AdvisoryServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryObject;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.ServicesResult;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetAdvisoryRequest;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

public class ViewAdvisoryServicesActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = ViewAdvisoryServicesActivity.class.getSimpleName();

    public RecyclerView recyclerView;
    public AdvisorServiceAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so it is final and changed in place rather
     * than replaced; setServices relies on this.
     */
    public final List<ServicesResult> services = new ArrayList<>();
    public ImageView backButton;
    public String serviceType;
    public String serviceQueryType;
    /**
     * Handed to the adapter for item clicks and holds a reference back to this activity.
     */
    public final RecyclerViewClickListener itemClickListener = new ViewAdvisoryServicesClickListener(this);
    public UtecLoaderView loaderView;

    /**
     * Replaces the contents with the new results; for example, 5 old items and 3 new ones leave 3,
     * and an empty result leaves the list empty. It then hides the loader and redraws every row.
     */
    public final void setServices(List<ServicesResult> servicesResult) {
        if (!services.isEmpty())
            services.clear();
        services.addAll(servicesResult);

        setLoading(false);
        adapter.notifyDataSetChanged();
    }

    /**
     * true shows the loader and false dismisses it; both calls pass this activity.
     */
    public final void setLoading(boolean value) {
        if (value) {
            loaderView.showUtecLoader(this);
        } else {
            loaderView.dismissUtecLoader(this);
        }
    }

    @Override
    public void onBackPressed() {
        // Closes the screen directly with finish; the back button in the layout routes here too.
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_past_advisor_service);

        // The extra must be present because equals is called on it. "Past Services" maps to
        // pastServices and "Future Services" to upcomingServices; any other value leaves
        // serviceQueryType unset.
        serviceType = getIntent().getStringExtra("Service_Type");
        if (serviceType.equals("Past Services")) {
            serviceQueryType = "pastServices";
        } else {
            if (serviceType.equals("Future Services"))
                serviceQueryType = "upcomingServices";
        }


        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);
        TextView pageTitle = (TextView) findViewById(R.id.title_of_page);
        // The title follows the same two values; any other value leaves the title unchanged.
        if (serviceType.equals("Past Services")) {
            pageTitle.setText(getResources().getString(R.string.past_services));
        } else {
            if (serviceType.equals("Future Services"))
                pageTitle.setText(getResources().getString(R.string.future_services));
        }
//Back button
        backButton = (ImageView) findViewById(R.id.back_button);

//Recycler View for Services
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView_advisoryService);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new AdvisorServiceAdapter(
                getApplication(),
                itemClickListener, services);
        recyclerView.setAdapter(adapter);

        backButton.setOnClickListener(this);


        // Builds one query of type schedule whose value list holds the single keyword chosen
        // above, and asks for the first 20 results starting at offset 0.
        GetAdvisoryRequest getAdvisoryRequest = new GetAdvisoryRequest();
        ArrayList<QueryObject> q = new ArrayList<>();
        QueryObject queryObject = new QueryObject();
        ArrayList<String> fields = new ArrayList<>();
        fields.add(serviceQueryType);
        queryObject.setType("schedule");
        queryObject.setValue(fields);
        queryObject.setValue(fields);
        q.add(queryObject);
        getAdvisoryRequest.setQuery(q);
        getAdvisoryRequest.setOffset(0L);
        getAdvisoryRequest.setLimit(20L);


        // The loader is shown before the network check so that each branch below can dismiss it.
        setLoading(true);
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            try {
                // The response listener is given this activity; a RestError thrown while sending
                // only hides the loader.
                AdvisoryServiceCommunicator.initialize(getApplicationContext()).getUserServices(getAdvisoryRequest, new AdvisoryServicesResponseListener(this));
            } catch (RestError exception) {
                setLoading(false);
            }
        } else {
            // Without a network the loader is hidden and a generic error toast is shown, and the
            // list stays empty.
            setLoading(false);
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
