package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.MultipleAddressAdapter;
import com.ralrenor.utec.communicators.PartnerDashboardServiceCommunicator;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.databinding.ActivityExpertServiceLandingPageBinding;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.models.AddressListing;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.PostServiceAvailablityRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Landing page of the expert service. The header shows the selected site address with a drop
 * down of the saved addresses (ExpertLandingClickListener handles a pick); each pick checks
 * whether experts serve that pin code (ServiceAvailabilityResponseListener). The body shows the
 * user's current home building stage, which MainStageListener works out from the stage details.
 */
public class ExpertServiceLandingPage extends BaseActivity implements View.OnClickListener {

    public static final String TAG = ExpertServiceLandingPage.class.getSimpleName();

    public ActivityExpertServiceLandingPageBinding binding;
    public final List<AddressListing> addresses = new ArrayList<>();
    public int selectedAddressIndex;
    public String currentStage = "Plot";
    public SharedPreferencesHelper preferencesHelper;
    public MultipleAddressAdapter addressAdapter;
    /** The binding does not keep this popup, so it is looked up by id. */
    public View updateAddressPopup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_expert_service_landing_page);
        preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        updateAddressPopup = binding.getRoot().findViewById(R.id.update_address_popup);

        binding.addressRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        addressAdapter = new MultipleAddressAdapter(this, addresses, new ExpertLandingClickListener(this));
        binding.addressRecyclerView.setAdapter(addressAdapter);

        binding.backButton.setOnClickListener(this);
        binding.searchButton.setOnClickListener(this);
        binding.changeText.setOnClickListener(this);
        binding.dropDownArrow.setOnClickListener(this);
        binding.updateAddressButton.setOnClickListener(this);

        refreshAddresses(0);
        loadStageDetails();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.search_button:
                startActivity(new Intent(this, ExpertContentSearchActivity.class));
                break;
            case R.id.change_text:
            case R.id.drop_down_arrow:
                // The drop down opens and closes on each tap.
                if (binding.addressContainer.getVisibility() == View.VISIBLE) {
                    binding.addressContainer.setVisibility(View.GONE);
                    binding.dropDownArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_white_24dp);
                } else {
                    binding.addressContainer.setVisibility(View.VISIBLE);
                    binding.dropDownArrow.setImageResource(R.drawable.ic_keyboard_arrow_up_white_24dp);
                }
                break;
            case R.id.update_address_button:
                Intent addressIntent = new Intent(this, PlotAddressActivity.class);
                addressIntent.putExtra("flagPlotAddress", 7);
                startActivityForResult(addressIntent, 17);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new address from the address screen becomes the selected one.
        if (requestCode == 17 && resultCode == RESULT_OK) {
            refreshAddresses(0);
        }
    }

    /**
     * Reloads the saved addresses and shows the selected one: flag 0 selects the first address,
     * any other flag keeps the current selection. Without addresses the update-address popup
     * replaces the page. A "+ ADD ADDRESS" row always ends the list.
     */
    public final void refreshAddresses(int addressSetterFlag) {
        addresses.clear();
        List<AddressListing> saved = preferencesHelper.getAddressList();
        if (saved != null) {
            addresses.addAll(saved);
        }
        if (addresses.isEmpty()) {
            updateAddressPopup.setVisibility(View.VISIBLE);
            binding.dataViewWrapper.setVisibility(View.GONE);
        } else {
            if (addressSetterFlag == 0 || selectedAddressIndex >= addresses.size()) {
                selectedAddressIndex = 0;
            }
            AddressListing selected = addresses.get(selectedAddressIndex);
            if (!TextUtils.isEmpty(selected.getValue())) {
                binding.plotAddress.setText(selected.getValue());
            }
            updateAddressPopup.setVisibility(View.GONE);
            binding.dataViewWrapper.setVisibility(View.VISIBLE);
            if (addressSetterFlag == 0 && selected.getPinCode() != null) {
                checkServiceAvailability(String.valueOf(selected.getPinCode()));
            }
        }
        AddressListing addAddress = new AddressListing();
        addAddress.setType("+ ADD ADDRESS");
        addAddress.setValue("+ ADD ADDRESS");
        addAddress.setLatitude(0.0);
        addAddress.setLongitude(0.0);
        addresses.add(addAddress);
        addressAdapter.notifyDataSetChanged();
    }

    /** Asks whether the expert service is available at the pin code. */
    public final void checkServiceAvailability(String pincode) {
        if (!NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            return;
        }
        binding.utecLoaderView.showUtecLoader(this);
        PostServiceAvailablityRequest request = new PostServiceAvailablityRequest(pincode, "expert", "IHB");
        try {
            PartnerDashboardServiceCommunicator.getOrCreate(getApplicationContext())
                    .isServiceAvailable(request, new ServiceAvailabilityResponseListener(this));
        } catch (RestError e) {
            binding.utecLoaderView.dismissUtecLoader(this);
            AndroidDesignHelper.showStatusToast(getApplicationContext(),
                    getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    /** Fetches the user's home building stages; MainStageListener then shows the current one. */
    public final void loadStageDetails() {
        if (!NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            showStageDetails();
            return;
        }
        binding.utecLoaderView.showUtecLoader(this);
        try {
            UserProfileServiceCommunicator.initialize(getApplicationContext())
                    .fetchHomeSubStages(new SimpleGetRequest(), new MainStageListener(this));
        } catch (RestError e) {
            binding.utecLoaderView.dismissUtecLoader(this);
            showStageDetails();
        }
    }

    /** Shows the current stage in the "you are here" card. */
    public final void showStageDetails() {
        binding.currentStage.setText(currentStage);
        binding.firstStageText.setText("Plot");
        binding.secondStageText.setText("Design");
        binding.thirdStageText.setText("Construction");
        binding.fourthStageText.setText("Finishing");
        if (updateAddressPopup.getVisibility() != View.VISIBLE) {
            binding.dataViewWrapper.setVisibility(View.VISIBLE);
        }
    }
}
