package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.FinancialServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.financeServiceObjects.requestObjects.LoanSupportCallRequest;

/**
 * Asks the user's consent to be called about a home loan for the IHB value given in the finance
 * link ("ihbValueId"). Once the user agrees, a loan support call is requested; on success
 * CallDialogResponseListener shows the call confirmation dialog kept in {@link #dialog}.
 */
public class LoanConsentActivity extends BaseActivity {

    /** Id used when the link carries no IHB value. */
    public static final int DEFAULT_ID = 0;

    public Dialog dialog;
    public long ihbValueId = DEFAULT_ID;
    public CheckBox consentCheck;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_consent);
        // The link sends an int 0 when it has no id; getLongExtra then keeps the default.
        ihbValueId = getIntent().getLongExtra("ihbValueId", DEFAULT_ID);
        consentCheck = findViewById(R.id.consent_check);
        View callButton = findViewById(R.id.call_button);
        // The call can be requested only once the user has ticked the consent.
        callButton.setEnabled(false);
        consentCheck.setOnCheckedChangeListener((button, checked) -> callButton.setEnabled(checked));
        findViewById(R.id.back_button).setOnClickListener(v -> finish());
        callButton.setOnClickListener(v -> requestCall());
    }

    /** Requests the loan support call with the user's consent. */
    public void requestCall() {
        if (!NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            return;
        }
        LoanSupportCallRequest request = new LoanSupportCallRequest(ihbValueId, Boolean.TRUE, "call");
        try {
            FinancialServiceCommunicator.initInstance(getApplicationContext())
                    .requestLoanSupportCall(request, new CallDialogResponseListener(this));
        } catch (RestError e) {
            AndroidDesignHelper.showStatusToast(getApplicationContext(),
                    getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }
}
