/*
 * Lets the user pick value-added services and returns the choice to the caller. A non-empty list
 * passed under "amount" is shown at once; otherwise, when a network is available, the services are
 * requested from the value-added services API with a ValueServicesListener bound to this activity.
 * prepareAdapter filters serviceList into the displayed entries and gives the adapter the
 * preselected entries as well. Submit returns selectedServices under "amount" with RESULT_OK and
 * logs analytics for each selected entry, while back finishes without setting a result.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.SelectValueServiceAdapter;
import com.ralrenor.utec.communicators.ValueAddedServicesCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.data.ServiceInfo;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;
import android.app.Activity;

public class SelectValueServicesActivity extends BaseActivity implements View.OnClickListener {


    public static final String TAG = SelectValueServicesActivity.class.getSimpleName();
    public ImageView backImage;
    public RecyclerView recyclerView;
    public SelectValueServiceAdapter adapter;
    /**
     * The full list that prepareAdapter filters; in onCreate it receives the passed entries.
     */
    public List<ServiceInfo> serviceList = new ArrayList<>();
    public Button submitButton;
    /**
     * Entries shown in the list: those that are not null, have a non-empty English name, and are
     * not named "Vaastu Service".
     */
    public List<ServiceInfo> visibleServices = new ArrayList<>();
    /**
     * Entries passed in by the caller; submit returns the same objects in a new list.
     */
    public List<ServiceInfo> selectedServices = new ArrayList<>();
    public String pincode = "";
    public RelativeLayout serviceUnavailableLayout;
    public int requestCount = 0;
    public int pendingCount = 0;
    public List<ServiceInfo> selectedVisibleServices = new ArrayList<>();
    public UtecLoaderView loaderView;

    public final RecyclerViewClickListener itemClickListener = SelectValueServiceItemClickListener.INSTANCE;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_value_services);
        backImage = findViewById(R.id.back_image);
        recyclerView = findViewById(R.id.recycler_view);
        submitButton = findViewById(R.id.submit_button);
        serviceUnavailableLayout = findViewById(R.id.service_unavailable);
        loaderView = findViewById(R.id.utec_loader_view);

        backImage.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // getParcelableArrayList can return null; the empty default is kept in that case.
            ArrayList<ServiceInfo> passedServices = bundle.getParcelableArrayList("amount");
            if (passedServices != null) {
                selectedServices = passedServices;
            }
            // getStringExtra returns null when "pincode" is missing, which replaces the empty
            // default.
            pincode = intent.getStringExtra("pincode");
        }
        // Nothing was passed in, so the list is fetched from the server. When offline, the list
        // stays empty and no adapter is set.
        if (selectedServices.size() == 0) {
            if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
                SimpleGetRequest request = new SimpleGetRequest();
                // The loader is dismissed here only if getServices throws RestError synchronously,
                // together with a generic error toast.
                loaderView.showUtecLoader(this);
                try {
                    ValueAddedServicesCommunicator.initialize(getApplicationContext()).getServices(request, new ValueServicesListener(this));
                } catch (RestError restError) {
                    loaderView.dismissUtecLoader(this);
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                }
            }
        } else {
            serviceList.addAll(selectedServices);
            prepareAdapter();
        }
    }

    /**
     * Fills visibleServices and selectedVisibleServices, then binds them to a new adapter. Both
     * lists are only appended to, so a second call adds every entry again.
     */
    public final void prepareAdapter() {
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        String message = "prepareAdapter: " + serviceList;
        for (int i = 0; i < serviceList.size(); i++) {
            if (serviceList.get(i) != null && !TextUtils.isEmpty(serviceList.get(i).getEngName()) && !serviceList.get(i).getEngName().equals("Vaastu Service")) {
                visibleServices.add(serviceList.get(i));
            }
        }

        // Each index of selectedServices is checked against the serviceList entry at the same
        // index. When both lists came from the intent, they hold the same items in the same order,
        // so each selected entry is checked against itself.
        for (int i = 0; i < selectedServices.size(); i++) {
            if (serviceList.get(i) != null && !TextUtils.isEmpty(serviceList.get(i).getEngName()) && !serviceList.get(i).getEngName().equals("Vaastu Service")) {
                selectedVisibleServices.add(selectedServices.get(i));
            }
        }
        adapter = new SelectValueServiceAdapter(this, visibleServices, itemClickListener, selectedVisibleServices);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.back_image) {
            if (id == R.id.submit_button) {
                // putParcelableArrayListExtra needs an ArrayList, so the selection is copied into
                // one; the copy holds the same objects.
                ArrayList<ServiceInfo> amount = new ArrayList<>(selectedServices);
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("amount", amount);
                // Two analytics events are sent for each selected entry, one under
                // "ServicesSelected" and one under "ValueAddedServices", both carrying its English
                // name.
                for (ServiceInfo i  : amount) {
                        if (i.getIsSelected()) {
                            AnalyticsUtil.trackEvar("Submit_Click", "ServicesSelected", i.getEngName());
                            AnalyticsUtil.trackEvar("Submit_Click",  "ValueAddedServices", i.getEngName());
                        }
                    }

                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        } else {
            // Back finishes without calling setResult, so the caller receives the default canceled
            // result.
            finish();
        }
    }

}
