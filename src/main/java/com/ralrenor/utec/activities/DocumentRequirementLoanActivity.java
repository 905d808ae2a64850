/*
 * Lists the documents required for a loan. onCreate sends an empty GetLoanDocumentsRequest through
 * FinancialServiceCommunicator when the network is available, with a
 * DocumentRequirementLoanResponseListener bound to this activity. setupRecyclerView then builds
 * the list from the documents field. Separately, a "Screens" analytics event is pushed whenever a
 * location depot is stored.
 */
package com.ralrenor.utec.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.LoanDocumentsAdapter;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.communicators.FinancialServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.expertServiceObjects.data.LoanDocuments;
import com.ralrenor.utec.serviceObjects.expertServiceObjects.requestObjects.GetLoanDocumentsRequest;

import java.util.HashMap;
import java.util.List;

public class DocumentRequirementLoanActivity extends BaseActivity implements View.OnClickListener {


    public static final String TAG = DocumentRequirementLoanActivity.class.getSimpleName();
    public RecyclerView recyclerView;
    public List<LoanDocuments> documents;
    /**
     * One shared listener instance is passed to every adapter this activity creates.
     */
    public final RecyclerViewClickListener clickListener = NoOpLoanDocumentClickListener.INSTANCE;

    /**
     * Builds a new adapter from the current documents field, so documents must be set before this
     * is called. Calling it again replaces the adapter with one over the current list.
     */
    public final void setupRecyclerView() {
        // Marks the RecyclerView's size as not depending on its content, which lets it skip
        // remeasuring itself when items change.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        LoanDocumentsAdapter loanDocumentsAdapter = new LoanDocumentsAdapter(getApplicationContext(), documents, false, clickListener);
        recyclerView.setAdapter(loanDocumentsAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                // The back arrow is the only handled click; it simply closes the screen.
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document_requirement_loan);
        recyclerView = (RecyclerView) findViewById(R.id.loan_vertical_recyclerview);
        ImageView backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(this);

        NetworkHelper networkHelper = NetworkHelper.getOrCreate(getApplicationContext());
        boolean isConnected = networkHelper.isNetworkAvailable(true);
        // Without a connection no request is sent and the list stays empty.
        if (isConnected) {
            GetLoanDocumentsRequest request = new GetLoanDocumentsRequest();
            try {
                FinancialServiceCommunicator.initInstance(getApplicationContext()).getLoanDocuments(request, new DocumentRequirementLoanResponseListener(DocumentRequirementLoanActivity.this));
            } catch (RestError e) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
        // The analytics event is sent whether or not the request was made, but only when a depot
        // value is stored.
        if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getLocationDepot())) {
            HashMap<String, Object> screenName = new HashMap<String, Object>();
            screenName.put("Depot", SharedPreferencesHelper.getInstance().getLocationDepot());
            screenName.put("ScreenName", "Screen_Finance_Documents Required");
            BaseApplication.cleverTapApi.pushEvent("Screens", screenName);
        }
    }
}
