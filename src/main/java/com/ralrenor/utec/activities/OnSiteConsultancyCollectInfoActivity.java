/*
 * Shows the consulting services handed in by the launching screen as wrapping chips, lets the user
 * remove any of them, and posts an on-site consultancy request built from whatever services
 * remain. The list selectedServices drives the chips, the remove handler and the request builder.
 * The place-request button is enabled only while that list is non-empty. The request combines the
 * plot address and pincode from the intent with the first name and mobile number stored in shared
 * preferences. The reply goes to CollectInfoServiceRaisedResponseListener, and goToMainActivity
 * leaves for MainActivity.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.OnSiteSelectedServiceAdapter;
import com.ralrenor.utec.communicators.ValueAddedServicesCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.data.ConstructionAdvisoryServiceAvailableInfo;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.data.ServiceList;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.requestObjects.OnSiteConsultancyRequest;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

@Instrumented
public class OnSiteConsultancyCollectInfoActivity extends BaseActivity
        implements View.OnClickListener {

    public static final String TAG = OnSiteConsultancyCollectInfoActivity.class.getSimpleName();

    public ImageView backButton;
    public RecyclerView recyclerView;
    public TextView addMoreTextView;
    /**
     * Replaced in onCreate by the list read from the intent, so this initial empty list is only a
     * default.
     */
    public List<ConstructionAdvisoryServiceAvailableInfo> selectedServices = new ArrayList<>();
    public String plotAddress;
    public OnSiteSelectedServiceAdapter adapter;
    public Button placeRequestButton;
    public UtecLoaderView loaderView;
    public SharedPreferencesHelper sharedPreferencesHelper;
    /**
     * Stays null unless the intent carries a "pincode" extra; it is passed to the request
     * unchanged.
     */
    public String pincode = null;
    public Context context;
    /**
     * Dismissed by goToMainActivity only when it is non-null.
     */
    public Dialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onsite_consultancy_info);

        // Read again at request time for the first name and mobile number.
        sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        context = this;

        backButton = findViewById(R.id.back_button);
        recyclerView = findViewById(R.id.recycler_view);
        addMoreTextView = findViewById(R.id.add_more_tv);
        placeRequestButton = findViewById(R.id.place_request_btn);
        loaderView = findViewById(R.id.utec_loader_view);

        backButton.setOnClickListener(this);
        addMoreTextView.setOnClickListener(this);
        placeRequestButton.setOnClickListener(this);

        // Each extra that is absent comes back null, so the keys must match the ones the launching
        // screen used.
        Intent intent = getIntent();
        selectedServices = intent.getParcelableArrayListExtra("consultingService");
        plotAddress = intent.getStringExtra("PLOT_ADDRESS");
        pincode = intent.getStringExtra("pincode");

        recyclerView.setHasFixedSize(true);
        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(OnSiteConsultancyCollectInfoActivity.this).build();
        recyclerView.setLayoutManager(chipsLayoutManager);

        // Passing clickListener routes chip taps back here for removal.
        adapter = new OnSiteSelectedServiceAdapter(selectedServices, clickListener, this, null);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Sets the button for the incoming list, so an empty list opens with a grey, disabled
        // button.
        updatePlaceRequestButton();
    }

    /**
     * Must run after every change to selectedServices; otherwise the button would stay enabled
     * with nothing left to request.
     */
    public final void updatePlaceRequestButton() {
        if (selectedServices.size() > 0) {
            placeRequestButton.setBackgroundResource(R.drawable.orange_button);
            placeRequestButton.setClickable(true);
            placeRequestButton.setEnabled(true);
        } else {
            placeRequestButton.setBackgroundResource(R.drawable.grey_button);
            placeRequestButton.setEnabled(false);
            placeRequestButton.setClickable(false);
        }
    }

    /**
     * Only action code 701 removes an item; other codes are ignored. The position indexes
     * selectedServices directly, so it must match the adapter's order: with [A, B, C], tapping
     * position 1 leaves [A, C], and removing the last item disables the button.
     */
    public final RecyclerViewClickListener clickListener = (view, position, clickAction) -> {
        // 701: remove the tapped service
        if (clickAction == 701) {
            if (selectedServices != null && selectedServices.size() > 0) {
                selectedServices.remove(position);
                adapter.notifyDataSetChanged();
                updatePlaceRequestButton();
            }
        }
    };

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_more_tv:
            // Add-more and back both just finish, which returns to the screen that opened this
            // one.
            case R.id.back_button:
                finish();
                break;
            case R.id.place_request_btn:
                // When no network is available nothing else happens and the loader is never shown.
                if (NetworkHelper.getOrCreate(context).isNetworkAvailable(true)) {
                    loaderView.showUtecLoader(this);
                    // Two lists are filled in the same order: ServiceList objects for the request
                    // body and plain names for the response listener.
                    ArrayList<ServiceList> serviceLists = new ArrayList<>();
                    ArrayList<String> serviceNames = new ArrayList<>();
                    for (int i = 0; i < selectedServices.size(); i++) {
                        ServiceList serviceList = new ServiceList();
                        serviceList.setServiceName(selectedServices.get(i).getServiceName());
                        serviceLists.add(serviceList);
                        serviceNames.add(selectedServices.get(i).getServiceName());
                    }
                    String userName = null;
                    String mobileNo = null;
                    // The name and number stay null when the helper or the stored value is
                    // missing.
                    if (sharedPreferencesHelper != null) {
                        if (sharedPreferencesHelper.getFirstName() != null)
                            userName = sharedPreferencesHelper.getFirstName();
                        if (sharedPreferencesHelper.getMobileNumber() != null)
                            mobileNo = sharedPreferencesHelper.getMobileNumber();
                    }

                    Long custMobile = null;
                    if (mobileNo != null) {
                        // The stored mobile number must be plain decimal digits, because parseLong
                        // throws NumberFormatException otherwise, and the catch below handles only
                        // RestError.
                        custMobile = Long.parseLong(mobileNo);
                    }
                    OnSiteConsultancyRequest onSiteConsultancyRequest = new OnSiteConsultancyRequest();
                    // The customer id, visit date and time slot are sent as null, and the platform
                    // id is fixed at 2.
                    onSiteConsultancyRequest.setCustomerId(null);
                    onSiteConsultancyRequest.setCustomerMobile(custMobile);
                    onSiteConsultancyRequest.setCustomerName(userName);
                    onSiteConsultancyRequest.setDateOfVisit(null);
                    onSiteConsultancyRequest.setTimeSlot(null);
                    onSiteConsultancyRequest.setPlotAddress(plotAddress);
                    onSiteConsultancyRequest.setServices(serviceLists);
                    onSiteConsultancyRequest.setPincode(pincode);
                    onSiteConsultancyRequest.setPlatformId(2);

                    String userReq = "Request Response " + onSiteConsultancyRequest;
                    // The loader shown above is dismissed here only on RestError, together with a
                    // red toast; on success the listener receives this activity and both lists.
                    try {
                        ValueAddedServicesCommunicator valueAddedServicesCommunicator = ValueAddedServicesCommunicator.initialize(context);
                        valueAddedServicesCommunicator.postConstructionAdvisory(onSiteConsultancyRequest, new CollectInfoServiceRaisedResponseListener(this, serviceLists, serviceNames));
                    } catch (RestError restError) {
                        loaderView.dismissUtecLoader(this);
                        restError.getMessage();
                        AndroidDesignHelper.showRedToast(context,
                                getResources().getString(R.string.common_default_error_message));
                    }
                }
        }
    }

    /**
     * Opens MainActivity with confirm_flag "2", finishes this activity, then dismisses the dialog
     * if one is set.
     */
    public final void goToMainActivity() {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("confirm_flag", "2");
        startActivity(intent);
        finish();
        if (null != dialog) {
            dialog.dismiss();
        }
    }
}
