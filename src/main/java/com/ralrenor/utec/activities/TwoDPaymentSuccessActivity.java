/*
 * Shows a success screen for a 2D design request and marks the matching service request as
 * completed on the server. onCreate reads the ids and an optional request type from the intent.
 * The request type decides the title and whether the receipt button shows, and then
 * submitCompletedRequest is called. That method sends a non-draft, submitted request with status
 * "completed" through TwoDCommonApiClass.saveDraft, and this activity receives the answer in
 * onDraftSaved. Back navigation goes to MainActivity instead of the previous screen.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.twod_network.comman_api.TwoDCommonApiClass;
import com.ralrenor.utec.databinding.ActivityTwodPaymentSuccessBinding;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.Design2dRequest;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.Design2dResponse;

public class TwoDPaymentSuccessActivity extends BaseActivity implements TwoDCommonApiClass.ReturnSaveDraftInterface {

    public static final String TAG = TwoDPaymentSuccessActivity.class.getSimpleName();
    public ActivityTwodPaymentSuccessBinding binding;
    public String requestType = "";
    /**
     * When the intent lacks them, both ids fall back to getLongExtra's default of 0. They stay
     * null only when there is no intent.
     */
    public Long serviceRequestId, designRequestId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTwodPaymentSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        if (intent != null) {
            serviceRequestId = intent.getLongExtra("serviceRequestId", 0);
            designRequestId = intent.getLongExtra("designRequestId", 0);
            // When the type_of_request extra is present, the screen shows the payment-success
            // title and the receipt button. When it is absent, the receipt button is hidden and
            // the layout's own title stays.
            if (intent.getStringExtra("type_of_request") != null) {
                requestType = intent.getStringExtra("type_of_request");
                binding.title.setText(getResources().getString(R.string.str_payment_success));
                binding.downloadReceipt.setVisibility(View.VISIBLE);
            } else {
                requestType = "";
                binding.downloadReceipt.setVisibility(View.GONE);
            }

            // The call is made even when serviceRequestId fell back to 0.
            submitCompletedRequest(serviceRequestId);
        }
        binding.closeButton.setOnClickListener(new DoneClickListener(this));
        binding.trackRequest.setOnClickListener(new OpenDesignDetailClickListener(this));
        binding.downloadReceipt.setOnClickListener(new TwoDPaymentClickListener(this));
    }

    public final void submitCompletedRequest(Long serviceRequestId) {
        NetworkHelper networkHelper = NetworkHelper.getOrCreate(getApplicationContext());
        // Nothing is sent when no network is available.
        if (networkHelper.isNetworkAvailable(true)) {
            Design2dRequest mRequest = new Design2dRequest();
            mRequest.setServiceRequestId(serviceRequestId);
            mRequest.setDraftRequestStatus("completed");
            mRequest.setIsDraftRequest(false);
            mRequest.setIsSrSubmitted(true);
            // This activity is passed as the ReturnSaveDraftInterface, so the result comes back
            // through onDraftSaved. The loader view is passed along, and null fills the last
            // argument.
            TwoDCommonApiClass.saveDraft(this, mRequest, binding.utecLoaderView, null);
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP closes any activities above an existing MainActivity in the task, and finish()
        // removes this screen as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onDraftSaved(RestResponse baseResponse, Intent payBill) {
        // Only a non-success status shows a toast. Any exception, such as from a null status or a
        // response of another type, is caught and produces no message.
        try {
            if (baseResponse.getStatus().equals("success")) {
                Design2dResponse design2dResponse = (Design2dResponse) baseResponse;
            } else {
                AndroidDesignHelper.showStatusToast(getApplicationContext(),
                        getResources().getString(R.string.common_default_error_message),
                        3);
            }
        } catch (Exception e) {
        }
    }
}
