package com.ralrenor.utec.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.site_centric.activity.SelectSiteActivity;
import com.ralrenor.utec.activities.site_centric.api.models.Site;
import com.ralrenor.utec.activities.site_centric.helper.SiteHelper;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.databinding.ActivityLoanApplicantDetailsBinding;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.GetPersonalDetailsRequest;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.PincodeRequest;

import java.util.HashMap;

/**
 * First step of the home loan request: the applicant's name and mobile number (prefilled from the
 * profile by LoanApplicantPersonalDetailsListener) and the selected site's address. Next
 * (LoanApplicantNextClickListener) checks them and opens the income-type screen; the depot of the
 * site's pin code is looked up for the screen analytics (PincodeSearchListener).
 */
public class LoanApplicantDetailsActivity extends BaseActivity {

    public static final String TAG = LoanApplicantDetailsActivity.class.getSimpleName();

    public ActivityLoanApplicantDetailsBinding binding;
    public SharedPreferencesHelper preferencesHelper;
    /** Event fields of the "Screens" analytics event sent once the depot is known. */
    public final HashMap<String, Object> requestFields = new HashMap<>();
    public int serviceId;
    public long serviceRequestId;
    public boolean isReferred;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_loan_applicant_details);
        preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        serviceId = getIntent().getIntExtra("serviceID", 0);
        // The finance deep link sends the request id as an int, the site screen as a long.
        serviceRequestId = getIntent().getLongExtra("serviceRequestId",
                getIntent().getIntExtra("serviceRequestId", 0));
        isReferred = getIntent().getBooleanExtra("is_referred", false);

        binding.toolBar.ivBackButton.setOnClickListener(new LoanApplicantBackClickListener(this));
        binding.tvBackButton.setOnClickListener(new BackClickListener(this));
        binding.loanDetailToIncometype.setOnClickListener(new LoanApplicantNextClickListener(this));
        binding.customerNumberEditText.setText(preferencesHelper.getMobileNumber());

        Site site = selectedSite();
        if (site != null) {
            binding.siteDetails.siteName.setText(site.getSiteDetails().getSiteName());
            binding.siteDetails.address.setText(SiteHelper.Companion.getMySiteAddress(site));
        }

        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            binding.utecLoaderView.showUtecLoader(this);
            try {
                UserProfileServiceCommunicator.initialize(getApplicationContext())
                        .fetchUserProfile(new GetPersonalDetailsRequest(), new LoanApplicantPersonalDetailsListener(this));
                if (site != null && site.getPincode() != null) {
                    PincodeRequest pincodeRequest = new PincodeRequest();
                    pincodeRequest.pincode = site.getPincode().toString();
                    UserProfileServiceCommunicator.initialize(getApplicationContext())
                            .searchPincode(pincodeRequest, new PincodeSearchListener(this));
                }
            } catch (RestError e) {
                binding.utecLoaderView.dismissUtecLoader(this);
            }
        }
    }

    /** The site chosen on the site screen, or null when the screen was opened without one. */
    public final Site selectedSite() {
        try {
            return SelectSiteActivity.Companion.getSelectedSite();
        } catch (RuntimeException e) {
            // The selected site is set only after a site is picked; a deep link comes without one.
            return null;
        }
    }
}
