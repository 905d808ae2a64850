/*
 * Screen that lists the on-site consultancy services available for the selected site's pincode,
 * lets the user pick one, and either opens the next screen or shows the requests already raised.
 * onCreate checks the pincode and sends a bundle request. onServiceAvailable merges the home
 * services with the availability payload into the static availableServices list, and
 * setupRecyclerView renders that list. Selection flags on the list items decide whether the
 * continue button is enabled, and they are read again when building the pincode request and in
 * onProceedClicked. Because availableServices, serviceAdapter and continueButton are static, they
 * are shared across instances of this screen.
 */
package com.ralrenor.utec.activities.construction_advisory.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.BaseActivity;
import com.ralrenor.utec.activities.construction_advisory.adapter.AlreadyRaisedServiceAdapter;
import com.ralrenor.utec.activities.construction_advisory.model.request.PinCodeWiseCARequest;
import com.ralrenor.utec.activities.construction_advisory.model.response.PinCodeWiseCAPayloadResponse;
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utec.activities.site_centric.activity.SelectSiteActivity;
import com.ralrenor.utec.activities.site_centric.helper.SiteHelper;
import com.ralrenor.utec.adapters.OnSiteServiceListAdapter;
import com.ralrenor.utec.api.ServiceCommunicator;
import com.ralrenor.utec.api.modal.Payload;
import com.ralrenor.utec.api.modal.ServiceResponse;
import com.ralrenor.utec.bundling.communicator.BundleServicesCommunicator;
import com.ralrenor.utec.bundling.communicator.model.home.request.HomeBundleRequest;
import com.ralrenor.utec.bundling.communicator.model.home.response.HomeServiceItem;
import com.ralrenor.utec.databinding.ActivityOnsiteConsultancyTestingBinding;
import com.ralrenor.utec.databinding.AlreadyCreatedSrDialogBinding;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.OnSiteListener;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.data.ConstructionAdvisoryServiceAvailableInfo;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.utils.AppPreferences;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OnSiteConsultancyTestingActivity extends BaseActivity implements View.OnClickListener, OnSiteListener, ServiceCommunicator.CheckServiceAvailable {


    public static final String TAG = OnSiteConsultancyTestingActivity.class.getSimpleName();
    public UtecLoaderView loaderView;
    /**
     * Static so the static updateContinueButton can restyle it; it is assigned in onCreate before
     * the first call.
     */
    public static Button continueButton;
    public String pincode = null;
    public static OnSiteServiceListAdapter serviceAdapter;
    public AlreadyRaisedServiceAdapter alreadyRaisedAdapter;
    /**
     * Single shared source of truth for the listed services and their selection flags, which every
     * method here reads or mutates.
     */
    public static List<ConstructionAdvisoryServiceAvailableInfo> availableServices = new ArrayList<>();
    public List<ConstructionAdvisoryServiceAvailableInfo> selectedServices;
    public RelativeLayout serviceCheckLayout;
    public LinearLayout infoLayout;
    public SharedPreferencesHelper preferencesHelper;
    public ActivityOnsiteConsultancyTestingBinding binding;
    private Handler handler = new Handler();
    public RecyclerView recyclerView;
    /**
     * Prefix joined with each service icon name by a "/" in onServiceAvailable.
     */
    public String imageBaseUrl = "";
    /**
     * Candidate services matched by id against the availability payload in onServiceAvailable.
     */
    public List<HomeServiceItem> homeServices = new ArrayList<>();
    private List<String> serviceList = new ArrayList<>();
    /**
     * Filled by onProceedClicked for the intent and cleared right after, so ids do not pile up
     * across taps.
     */
    public List<String> selectedServiceIds = new ArrayList<>();

    /**
     * Makes the list single-select: on a service click it clears every flag, sets the clicked one,
     * and then refreshes the list and the continue button.
     */
    public final RecyclerViewClickListener itemClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View view, int position, int itemId) {
            // Clicks from any other view in the row are ignored, so flags change only on a tap on
            // the service name view.
            if (view.getId() == R.id.rv_service_name) {
                // only one service can be selected at a time
                for (int count = 0; count < availableServices.size(); count++) {
                    availableServices.get(count).setServiceFlag(false);
                }
                availableServices.get(position).setServiceFlag(true);
                serviceAdapter.notifyDataSetChanged();


                updateContinueButton();

            }
        }
    };

    /**
     * Enables the purple continue button when at least one service is flagged, and shows a grey
     * disabled one otherwise. For example, flags [false, true, false] enable it, while a null or
     * empty list leaves anyMatch false and disables it.
     */
    public static void updateContinueButton() {

        boolean anyMatch = false;
                if (availableServices != null && availableServices.size() != 0) {
                    // Streams exist only from API 24, so older devices use the equivalent manual
                    // loop.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        anyMatch = availableServices.stream().anyMatch(ConstructionAdvisoryServiceAvailableInfo::getServiceFlag);
                    } else {
                        for (ConstructionAdvisoryServiceAvailableInfo cas : availableServices) {
                            if (cas.getServiceFlag()) {
                                anyMatch = true;
                                break;
                            }
                        }
                    }
        }

        if (anyMatch) {
            continueButton.setBackgroundResource(R.drawable.background_purple_button);
            continueButton.setClickable(true);
            continueButton.setEnabled(true);

        } else {
            continueButton.setBackgroundResource(R.drawable.grey_button);
            continueButton.setEnabled(false);
            continueButton.setClickable(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= ActivityOnsiteConsultancyTestingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        preferencesHelper=SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        // Site name and address come from the site chosen on the site selection screen.
        binding.siteDetailsBinding.siteName.setText(SelectSiteActivity.Companion.getSelectedSite().getSiteDetails().getSiteName());
        binding.siteDetailsBinding.address.setText(SiteHelper.Companion.getMySiteAddress(SelectSiteActivity.Companion.getSelectedSite()));
        binding.siteDetailsBinding.editButton.setOnClickListener(this);

        binding.toolBar.tvToolbarTitle.setText((getResources().getString(R.string.str_on_site_consultancy_testing)));
        binding.toolBar.ivBackButton.setOnClickListener(this);
        loaderView = findViewById(R.id.utec_loader_view);
        TextView updateLocationText = findViewById(R.id.update_location_text);
        serviceCheckLayout = findViewById(R.id.service_check_relative);
        infoLayout = findViewById(R.id.info_layout);
        ImageView backButton = findViewById(R.id.back_button);
        continueButton = findViewById(R.id.continue_button);
        RelativeLayout plotAddressLayout = findViewById(R.id.show_plot_address_rv);
        recyclerView = findViewById(R.id.recycler_view);
        continueButton.setOnClickListener(this);
        // At this point the static list may still hold entries left by an earlier instance, so the
        // initial button state reflects whatever it contains.
        updateContinueButton();
        if (SelectSiteActivity.Companion.getSelectedSite().getPincode() != null) {
            // A pincode is used only if its string form passes isNumeric; otherwise, or when there
            // is no pincode, an error toast is shown and the screen closes.
            if (isNumeric(SelectSiteActivity.Companion.getSelectedSite().getPincode().toString())) {
                pincode = SelectSiteActivity.Companion.getSelectedSite().getPincode().toString();

                // Without a network no loader is shown and no request is sent, but the list is
                // still reset below.
                if (NetworkHelper.getOrCreate(this).isNetworkAvailable(true)) {
                    loaderView.showUtecLoader(this);
                    try {
                        SharedPreferencesHelper preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
                        HomeBundleRequest request = new HomeBundleRequest();
                        // Capitalises the language name, so "hindi" becomes "Hindi". An empty name
                        // makes substring throw, and the catch below turns that into an error
                        // toast.
                        request.setLanguage(AppPreferences.getLanguageName(preferencesHelper.getSelectedLanguageCode()).substring(0, 1).toUpperCase() + AppPreferences.getLanguageName(preferencesHelper.getSelectedLanguageCode()).substring(1).toLowerCase());
                        request.setType("Basic");
                        request.setAppId(null);
                        request.setPersona("IHB");

                        // The response is handed to HomeBundleResponseListener along with the
                        // validated pincode.
                        BundleServicesCommunicator.initialize(this).listServicesAndBundles(request, new HomeBundleResponseListener(this, pincode));
                    } catch (Exception e) {
                        loaderView.dismissUtecLoader(OnSiteConsultancyTestingActivity.this);
                        AndroidDesignHelper.showTimedErrorToast(this, getApplicationContext().getString(R.string.common_default_error_message));
                    }
                }
                // Replaces the shared list with a fresh empty one whether or not a request was
                // sent.
                availableServices = new ArrayList<>();
            } else {
                AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.rd_pincode_validation), AndroidDesignHelper.TYPE_ERROR);
                finish();
            }
        } else {
            AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.ri_error_message_no_pincode), AndroidDesignHelper.TYPE_ERROR);
            finish();
        }
    }

    @Override
    public void onClick(View view) {

        // The back, edit and update-location ids all just close the screen.
        switch (view.getId()) {
            case R.id.ivBackButton:
            case R.id.edit:
            case R.id.editButton:
            case R.id.update_location_text:
                finish();
                break;
            case R.id.address_container:
                throw null;
            case R.id.drop_down_arrow:
                throw null;
            // Builds a pincode-wise request from the ids of every flagged service and hands the
            // response to PinCodeResponseListener.
            case R.id.continue_button:
                if(NetworkHelper.getInstance().isNetworkAvailable(true)) {

                    loaderView.showUtecLoader(this);
                    try {
                        ArrayList<Long> srTypeIds = new ArrayList<>();

                        for (ConstructionAdvisoryServiceAvailableInfo cas : availableServices) {
                            if (cas.getServiceFlag()) {
                                srTypeIds.add(Long.valueOf(cas.getId()));
                            }
                        }
                        PinCodeWiseCARequest pinCodeWiseCARequest = new PinCodeWiseCARequest();
                        // Uses the same first-letter capitalisation as in onCreate, and throws
                        // into the catch on an empty name.
                        pinCodeWiseCARequest.setLanguage(HelperDataBundle.Companion.getLanguageName(preferencesHelper.getSelectedLanguageCode()).substring(0, 1).toUpperCase() + (HelperDataBundle.Companion.getLanguageName(preferencesHelper.getSelectedLanguageCode())).substring(1).toLowerCase());
                        // The customer id is set only when a user id is stored, so anonymous
                        // requests carry just the service ids, language and pincode.
                        if(preferencesHelper.getUserId()!=null){
                            pinCodeWiseCARequest.setCustomerId(preferencesHelper.getUserId());
                        }
                        pinCodeWiseCARequest.setSrTypeId(srTypeIds);
                        pinCodeWiseCARequest.setPincode(pincode);
                        BundleServicesCommunicator.initialize(this).getPinCodeWiseAdvisoryList(pinCodeWiseCARequest, new PinCodeResponseListener(this));
                    } catch (Exception e) {
                        loaderView.dismissUtecLoader(OnSiteConsultancyTestingActivity.this);
                        e.getMessage();
                        AndroidDesignHelper.showTimedErrorToast(this, getString(R.string.common_default_error_message));
                    }
                }
                break;
        }
    }

    /**
     * Pairs every home service with every payload entry of the same id, and adds only entries
     * whose isAvailable() is 1. Each new entry starts unselected with its image at imageBaseUrl +
     * "/" + icon, so base "B" and icon "i.png" give "B/i.png". Entries are appended to the
     * existing list rather than replacing it.
     */
    @Override
    public void onServiceAvailable(ServiceResponse restResponse) {
        if (restResponse.getPayload().size() > 0) {
            for (HomeServiceItem h : homeServices) {
                for (Payload p : restResponse.getPayload()) {
                    if (h.getId() == p.getId()) {
                        ConstructionAdvisoryServiceAvailableInfo constructionAdvisoryServiceInfo = new ConstructionAdvisoryServiceAvailableInfo();
                        constructionAdvisoryServiceInfo.setId(h.getId());
                        constructionAdvisoryServiceInfo.setServiceName(h.getServicetranslatedName());
                        constructionAdvisoryServiceInfo.setServiceDescription(h.getServicetranslatedDescription());
                        constructionAdvisoryServiceInfo.setServiceFlag(false);
                        constructionAdvisoryServiceInfo.setServiceImage(imageBaseUrl + "/" + h.getServiceIcon());
                        constructionAdvisoryServiceInfo.setCheckServiceAvailable(p.isAvailable() == 1);

                        if (constructionAdvisoryServiceInfo.getCheckServiceAvailable()) {
                            availableServices.add(constructionAdvisoryServiceInfo);
                        }
                    }
                }
            }
        }
        // Runs even for an empty payload, so the no-service layout is still shown.
        setupRecyclerView();
    }

    /**
     * Builds a new adapter over the shared list on each call and then re-derives the continue
     * button. With an empty or null list it shows the service-check layout and hides the info
     * block and the continue button.
     */
    public final void setupRecyclerView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        serviceAdapter = new OnSiteServiceListAdapter(availableServices, itemClickListener, OnSiteConsultancyTestingActivity.this, this);
        recyclerView.setAdapter(serviceAdapter);
        serviceAdapter.notifyDataSetChanged();
        updateContinueButton();

        if (availableServices != null && availableServices.size() > 0) {
            serviceCheckLayout.setVisibility(View.GONE);
        } else {
            serviceCheckLayout.setVisibility(View.VISIBLE);
            infoLayout.setVisibility(View.GONE);
            continueButton.setVisibility(View.GONE);
        }
    }

    /**
     * Site changes only re-derive the continue button state from the current flags.
     */
    @Override
    public void onSiteSelected() {

        updateContinueButton();
    }

    /**
     * Collects the flagged services and their ids and sends both to the next screen with the plot
     * address. A null flag is skipped rather than unboxed.
     */
    public void onProceedClicked() {
        selectedServices = new ArrayList<>();

        for (int position = 0; position < availableServices.size(); position++) {

            if (availableServices.get(position).getServiceFlag() != null) {
                if (availableServices.get(position).getServiceFlag()) {
                    selectedServices.add(availableServices.get(position));
                    // Concatenating with "" turns the id into its string form for the string list
                    // extra.
                    selectedServiceIds.add(availableServices.get(position).getId() + "");
                }
            }
        }

        Intent intent = new Intent(OnSiteConsultancyTestingActivity.this, OnSiteConsultancyNewActivity.class);
        // The cast holds because selectedServices was just created as an ArrayList.
        intent.putParcelableArrayListExtra("consultingService", (ArrayList<? extends Parcelable>) selectedServices);
        intent.putExtra("PLOT_ADDRESS", SiteHelper.Companion.getMySiteAddress(SelectSiteActivity.Companion.getSelectedSite()));
        intent.putExtra("serviceList", (ArrayList<String>) selectedServiceIds);
        if (selectedServices != null) {
            String services = "";
            if (selectedServices != null && selectedServices.size() > 0) {
                for (int position = 0; position < selectedServices.size(); position++) {
                    if (!TextUtils.isEmpty(selectedServices.get(position).getServiceName())) {
                        // Appends each non-empty name followed by a comma, so "A" and "B" produce
                        // "A,B," for the analytics event.
                        services = new StringBuilder(services).append(selectedServices.get(position).getServiceName()).append(",").toString();
                    }
                }
            }
            AnalyticsUtil.trackEvar("Proceed_Click", "mcl_services selected", services);
        }
        startActivity(intent);
        selectedServiceIds.clear();

    }



    /**
     * Shows a dialog listing the already raised requests that cannot be dismissed by back or an
     * outside tap, only by its okay button. It clears the selection on any listed service whose
     * name matches a request type, then rebuilds the list.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void showAlreadyRaisedDialog(ArrayList<PinCodeWiseCAPayloadResponse> payload) {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        LayoutInflater inflater = (LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        AlreadyCreatedSrDialogBinding dialogBinding=AlreadyCreatedSrDialogBinding.inflate(getLayoutInflater());
        dialogBuilder.setView(dialogBinding.getRoot());
        dialogBinding.raisedServicesList.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        dialogBinding.raisedServicesList.setLayoutManager(mLayoutManager);
        alreadyRaisedAdapter = new AlreadyRaisedServiceAdapter(payload);
        dialogBinding.raisedServicesList.setAdapter(alreadyRaisedAdapter);
        alreadyRaisedAdapter.notifyDataSetChanged();

        // show() both creates and displays the dialog, and cancelability is set on the returned
        // instance.
        AlertDialog alreadyRaisedDialog = dialogBuilder.show();
        alreadyRaisedDialog.setCancelable(false);

        // requireNonNull throws if the dialog has no window, and the transparent background lets
        // the layout's own shape show.
        Objects.requireNonNull(alreadyRaisedDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        // deselect services that already have a raised request
        for (int i = 0; i < payload.size(); i++) {
            for (int j = 0; j < availableServices.size(); j++) {
                // The match is exact and case-sensitive on the service name, so a request type
                // "Soil Test" clears only a service named exactly "Soil Test".
                if (availableServices.get(j).getServiceName().equals(payload.get(i).getRequestType())) {
                    availableServices.get(j).setServiceFlag(false);
                }
            }
        }
        // Rebuilding the list also re-derives the button, so it turns grey if no flagged service
        // remains.
        setupRecyclerView();
        dialogBinding.okay.setOnClickListener(new DismissDialogClickListener(alreadyRaisedDialog));

    }

}
