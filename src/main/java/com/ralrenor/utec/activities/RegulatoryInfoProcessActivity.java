/*
 * Shows the step-by-step procedure for one regulatory document, or a shared list of permission
 * steps, in a RecyclerView. onCreate picks the plot or construction details object by comparing
 * the "Document" extra with two string resources, and finishes at once if neither matches. In
 * verification mode (the "isDocVerification" extra), the header becomes the permissions title, the
 * document block is hidden and the steps come from RegulatoryInfoHelper's shared process list.
 * Otherwise the "process_id" extra selects a document, and that document's own procedure supplies
 * the steps. Tapping the disclaimer row sends a disclaimer request, and
 * RegulatoryInfoDisclaimerResponseListener receives the reply.
 */
package com.ralrenor.utec.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.RegulatoryInfoProcessAdapter;
import com.ralrenor.utec.communicators.AemContentCommunicator;
import com.ralrenor.utec.communicators.AemProxyServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.uiHelpers.RegulatoryInfoHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.aemServiceObjects.requestObjects.GetPermissionDisclaimer;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.RegulatoryInfoDetails;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.RegulatoryInfoDocument;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.RegulatoryInfoProcess;

import java.util.ArrayList;
import java.util.List;

public class RegulatoryInfoProcessActivity extends BaseActivity implements View.OnClickListener {

    public static final String className = RegulatoryInfoProcessActivity.class.getSimpleName();
    public TextView documentTitleText,descriptionText,headerTitleText;
    public RecyclerView documentsProcessRecyclerView;
    public RegulatoryInfoDetails regulatoryInfoDetails;
    public List<RegulatoryInfoProcess> processList = new ArrayList<>();
    /**
     * Created once with a reference to this activity and handed to the adapter built in onCreate,
     * so row clicks reach this activity.
     */
    public final RecyclerViewClickListener processClickListener = new RegulatoryLinkClickListener(this);
    public Bundle extras;
    public RelativeLayout detailsLayout;
    /**
     * Assigned only outside verification mode and stays null in verification mode; the step-list
     * selection later in onCreate relies on this.
     */
    public RegulatoryInfoDocument selectedDocument;

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_button:
                finish();
                break;
            case R.id.disclaimer:
                // Nothing is sent when isNetworkAvailable returns false.
                NetworkHelper networkHelper=NetworkHelper.getOrCreate(this);
                if(networkHelper.isNetworkAvailable(true)) {
                    try {
                        new GetPermissionDisclaimer();
                        // The request URL is the AEM endpoint followed by the
                        // permission-disclaimer path resource, and the reply goes to
                        // RegulatoryInfoDisclaimerResponseListener, which holds this activity.
                        AemProxyServiceCommunicator.getOrCreate(this).requestBudgetDisclaimer(AemContentCommunicator.getEndpoint() + getString(R.string.aem_path_permission_disclaimer),
                                new RegulatoryInfoDisclaimerResponseListener(this));
                    } catch (RestError restError) {
                        // Only a RestError thrown while issuing the request lands here; the user
                        // sees the generic error toast and the screen stays open.
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                    }
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regulatory_info_process);

        documentTitleText = findViewById(R.id.document_title);
        descriptionText = findViewById(R.id.description);

        extras = getIntent().getExtras();

        documentsProcessRecyclerView = findViewById(R.id.documents_process);
        LinearLayout dottedLine = findViewById(R.id.dotted_line);
        headerTitleText = findViewById(R.id.header_title);
        detailsLayout = findViewById(R.id.details_layout);
        ImageView backButton = findViewById(R.id.back_button);
        LinearLayout disclaimer = findViewById(R.id.disclaimer);
        backButton.setOnClickListener(this);
        disclaimer.setOnClickListener(this);

        // The "Document" extra is required: it is dereferenced directly, and it must equal one of
        // the two document string resources to get past the null check below.
        String docName=getIntent().getStringExtra("Document");

        if(docName.equals(getString(R.string.ri_plot_details_document))){
            regulatoryInfoDetails = RegulatoryInfoHelper.initInstance(getApplicationContext()).getRegulatoryInfoPlot();
        }else if(docName.equals(getString(R.string.ri_construction_details_document))){
            regulatoryInfoDetails = RegulatoryInfoHelper.initInstance(getApplicationContext()).getRegulatoryInfoConstruction();
        }

        // Reached when the extra named neither document or the helper returned no details; the
        // activity closes without showing anything.
        if (regulatoryInfoDetails == null) {
            finish();
            return;
        }

        // Verification mode has no single document, so the title and description block is hidden
        // instead of being filled.
        if(getIntent().getBooleanExtra("isDocVerification",false)){
            headerTitleText.setText(getString(R.string.hm_permissions));
            detailsLayout.setVisibility(View.GONE);

        }else {
            // Bundle.getInt returns 0 when "process_id" is absent, so a missing extra looks up the
            // document for 0.
            int processId = extras.getInt("process_id");

            //Selected particular document
            selectedDocument = regulatoryInfoDetails.getDocuments().get(processId);

            // An unknown id gives no document, and the screen closes instead of showing an empty
            // title.
            if (selectedDocument == null) {
                finish();
                return;
            }

            documentTitleText.setText(selectedDocument.getName());
            descriptionText.setText(selectedDocument.getDescription());
        }

        boolean isDocVerification = getIntent().getBooleanExtra("isDocVerification", false);
        List<RegulatoryInfoProcess> regulatoryProcessList =
                RegulatoryInfoHelper.getInstance().getRegulatoryInfoProcessLists();
        // The verification flag decides the source of the steps: the helper's shared process list
        // in verification mode, otherwise the chosen document's procedure. If the chosen source is
        // null, processList keeps its initial empty list, so the RecyclerView shows no rows.
        if(isDocVerification) {
            //Get Process From Regulatory Information Process List
            if (regulatoryInfoDetails != null && regulatoryProcessList != null) {
                processList = regulatoryProcessList;
                int size = processList.size();
            }
        }else{
            if (selectedDocument != null && selectedDocument.getProcedureToGetDocument() != null) {
                processList = selectedDocument.getProcedureToGetDocument();
            }
        }
        if (processList != null) {
            // setHasFixedSize(true) tells RecyclerView that changes to the items do not change the
            // size of the RecyclerView itself.
            documentsProcessRecyclerView.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            documentsProcessRecyclerView.setLayoutManager(linearLayoutManager);
            RegulatoryInfoProcessAdapter processAdapter = new RegulatoryInfoProcessAdapter(processList, processClickListener, this);
            documentsProcessRecyclerView.setAdapter(processAdapter);
            processAdapter.notifyDataSetChanged();
        }

    }

    /**
     * onPause and onResume only forward to BaseActivity; no screen state is saved or refreshed
     * here.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
