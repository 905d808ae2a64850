/*
 * Shows the 3D payment result screen with track, receipt and close buttons, all handled by the
 * activity's own onClick. The service request id arrives as a long extra under the "3D_DESIGN" key
 * and is used for the receipt request. A "paymentNotCompleted" extra hides the receipt button.
 * Closing or going back clears the stack down to MainActivity.
 */
package com.ralrenor.utec.threed.payment_flow;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.BaseActivity;
import com.ralrenor.utec.activities.MainActivity;
import com.ralrenor.utec.activities.PaymentSuccessfulActivity;
import com.ralrenor.utec.communicators.PricingServiceCommunicator;
import com.ralrenor.utec.databinding.ActivityThreedPaymentSuccessBinding;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.threed.choose_data.ChooseDataSharingMethod3D;

public class ThreeDPaymentSuccessActivity extends BaseActivity implements View.OnClickListener {

    public final static String TAG = PaymentSuccessfulActivity.class.getSimpleName();

    public ActivityThreedPaymentSuccessBinding binding;
    /**
     * Stays 0 when the intent carries no "3D_DESIGN" extra, and the receipt request then sends 0.
     */
    public Long serviceRequestId = 0l;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityThreedPaymentSuccessBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        binding.trackRequest.setOnClickListener(this);
        binding.downloadReceipt.setOnClickListener(this);
        binding.closeButton.setOnClickListener(this);

        // Track request starts hidden, and no code in this class makes it visible again.
        binding.trackRequest.setVisibility(View.GONE);

        try {

            Intent intent = this.getIntent();
            serviceRequestId = intent.getLongExtra("3D_DESIGN", 0l);
            Boolean paymentNotCompleted = intent.getBooleanExtra("paymentNotCompleted", false);

            if (paymentNotCompleted) {

                binding.downloadReceipt.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {

        Intent mainIntent = new Intent(this, MainActivity.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mainIntent);
        finish();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.track_request) {

            // The new screen is started without finishing this one, so back from it returns here.
            Intent viewPlanIntent = new Intent(ThreeDPaymentSuccessActivity.this, ChooseDataSharingMethod3D.class);
            startActivity(viewPlanIntent);

        } else if (id == R.id.download_receipt) {

            // Reads the user id from shared preferences before the network check; it goes into the
            // receipt request with the service request id.
            long userId = SharedPreferencesHelper.getOrCreateInstance(this).getUserId();

            if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {

                try {
                    binding.utecLoaderView.showUtecLoader(this);
                    // The reply goes to ReceiptResponseListener. Any exception thrown while
                    // sending closes the loader and shows the red error toast.
                    PricingServiceCommunicator.getOrCreate(getApplicationContext()).requestPaymentReceipt(serviceRequestId, userId, null, new ReceiptResponseListener(this));
                } catch (Exception e) {
                    binding.utecLoaderView.dismissUtecLoader(this);
                    AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                }
            } else {
                // With no network, no receipt request is made.
                binding.utecLoaderView.dismissUtecLoader(this);
            }


        } else if (id == R.id.close_button) {

            // Close reuses onBackPressed, so it also clears back to MainActivity.
            onBackPressed();
        }
    }
}
