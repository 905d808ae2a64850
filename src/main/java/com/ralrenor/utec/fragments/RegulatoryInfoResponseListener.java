package com.ralrenor.utec.fragments;

import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.uiHelpers.RegulatoryInfoHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.RegulatoryInfoOffice;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.RegulatoryInfoResponse;

import java.util.List;

/**
 * Loads regulatory info for the plot into the permissions documents screen.
 */
public final class RegulatoryInfoResponseListener implements NetworkManagerListener {
    public final PermissionInfoDocumentsFragment fragment;

    public RegulatoryInfoResponseListener(PermissionInfoDocumentsFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        SharedPreferencesHelper sharedPreferencesHelper;
        PermissionInfoDocumentsFragment f = this.fragment;
        // The loader is dismissed on every reply.
        f.loaderView.dismissUtecLoader(f.getActivity());

        if ("success".equals(restResponse.getStatus())) {
            RegulatoryInfoResponse regulatoryInfoResponse = (RegulatoryInfoResponse) restResponse;
            if (regulatoryInfoResponse.getResult() != null) {
                f.regulatoryInfoPlot = regulatoryInfoResponse.getResult();
                f.documents = f.regulatoryInfoPlot.getDocuments();
                // Stores the plot in the shared helper as well as on the fragment.
                RegulatoryInfoHelper.initInstance(f.getActivity()).setRegulatoryInfoPlot(f.regulatoryInfoPlot);
                List<RegulatoryInfoOffice> list = f.regulatoryInfoPlot.getOffices();
                // The first office is used, and only when the list is not empty.
                if (!list.isEmpty()) {
                    f.office = list.get(0);
                }
                f.populateDocumentList();
                return;
            }

            // The pincode read here has its result discarded.
            SharedPreferencesHelper.getInstance().getResidentialPincode();
            return;
        }

        sharedPreferencesHelper = SharedPreferencesHelper.getInstance();
        sharedPreferencesHelper.getResidentialPincode();

    }
}
