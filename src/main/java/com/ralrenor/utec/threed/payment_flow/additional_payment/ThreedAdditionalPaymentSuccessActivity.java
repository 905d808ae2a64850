/*
 * Success screen shown after an additional 3D design payment. onCreate reads the service and
 * design request ids and a paymentNotCompleted flag from the intent, and hides the
 * download-receipt button when that flag is set. It then saves the service request draft as
 * submitted, with the reply going to Design2dResponseListener. The close button and back press
 * both return to MainActivity and finish this screen, track request opens the design details, and
 * download receipt fetches the receipt. The listeners read the public binding and id fields
 * directly.
 */
package com.ralrenor.utec.threed.payment_flow.additional_payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.BaseActivity;
import com.ralrenor.utec.activities.MainActivity;
import com.ralrenor.utec.databinding.ActivityThreedAdditionalPaymentSuccessBinding;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.threed.network.communicators.ThreeDCommunicators;
import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;

/**
 * Activity for showing 3D Design payment success.
 */
public class ThreedAdditionalPaymentSuccessActivity extends BaseActivity {

    public static final String TAG = ThreedAdditionalPaymentSuccessActivity.class.getSimpleName();
    public ActivityThreedAdditionalPaymentSuccessBinding binding;
    /**
     * Both ids are boxed and stay null until onCreate reads the intent; the click listeners read
     * them directly.
     */
    public Long designRequestId;
    public Long serviceRequestId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityThreedAdditionalPaymentSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra yields 0, so the draft save and the receipt request are then sent
            // with id 0.
            serviceRequestId = intent.getLongExtra("serviceRequestId", 0);
            designRequestId = intent.getLongExtra("designRequestId", 0);
            Boolean paymentNotCompleted = intent.getBooleanExtra("paymentNotCompleted", false);

            if(paymentNotCompleted) {
                binding.downloadReceipt.setVisibility(View.GONE);
            } else {
                binding.downloadReceipt.setVisibility(View.VISIBLE);
            }

            // Called on every creation that has an intent, so recreating the activity sends the
            // draft save again.
            submitSrDraft(serviceRequestId);
        }

        binding.closeButton.setOnClickListener(new HomeClickListener(this));

        binding.trackRequest.setOnClickListener(new MyDesignClickListener(this));

        binding.downloadReceipt.setOnClickListener(new FetchReceiptClickListener(this));

    }

    public final void submitSrDraft(Long serviceRequestId) {
        NetworkHelper networkHelper = NetworkHelper.getOrCreate(getApplicationContext());
        // With no network nothing is saved, and this method makes no retry.
        if (networkHelper.isNetworkAvailable(true)) {
            SaveDraftRequestThreeD saveDraftRequest = new SaveDraftRequestThreeD();
            saveDraftRequest.setServiceRequestId(serviceRequestId);
            saveDraftRequest.setIsSrSubmitted(true);
            try {
                ThreeDCommunicators.getOrCreateInstance(this).saveDraftRequest(saveDraftRequest, new Design2dResponseListener(this));
            } catch (RestError error) {
                AndroidDesignHelper.showRedToast(this, getResources().getString(R.string.common_default_error_message));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behavior: instead of returning to the previous screen, it goes
        // to MainActivity with the same flags the close button uses.
        Intent goHomeIntent = new Intent(this, MainActivity.class);
        goHomeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(goHomeIntent);
        finish();
    }


}
