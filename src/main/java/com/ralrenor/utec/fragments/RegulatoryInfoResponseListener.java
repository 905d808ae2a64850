/*
 * Handles the regulatory-info reply for the permission documents fragment, and it always closes
 * the loader first. On a success status with a result, it stores the plot, its documents and its
 * first office on the fragment, passes the plot to RegulatoryInfoHelper and redraws the document
 * list.
 */
package com.ralrenor.utec.fragments;

import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.uiHelpers.RegulatoryInfoHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.RegulatoryInfoOffice;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.RegulatoryInfoResponse;

import java.util.List;

public final class RegulatoryInfoResponseListener implements NetworkManagerListener {
    public final PermissionInfoDocumentsFragment fragment;

    public RegulatoryInfoResponseListener(PermissionInfoDocumentsFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        SharedPreferencesHelper sharedPreferencesHelper;
        this.fragment.loaderView.dismissUtecLoader(this.fragment.getActivity());

        // The status is matched case-sensitively, so any other spelling of success falls through
        // to the last branch.
        if ("success".equals(restResponse.getStatus())) {
            RegulatoryInfoResponse regulatoryInfoResponse = (RegulatoryInfoResponse) restResponse;
            if (regulatoryInfoResponse.getResult() != null) {
                this.fragment.regulatoryInfoPlot = regulatoryInfoResponse.getResult();
                this.fragment.documents = this.fragment.regulatoryInfoPlot.getDocuments();
                // The same plot is also handed to the RegulatoryInfoHelper instance obtained for
                // this activity.
                RegulatoryInfoHelper.initInstance(this.fragment.getActivity()).setRegulatoryInfoPlot(this.fragment.regulatoryInfoPlot);
                List<RegulatoryInfoOffice> list = this.fragment.regulatoryInfoPlot.getOffices();
                // An empty offices list leaves the fragment's previous office in place.
                if (!list.isEmpty()) {
                    this.fragment.office = list.get(0);
                }
                // populateDocumentList runs after documents and office are assigned, so it draws
                // from this reply.
                this.fragment.populateDocumentList();
                return;
            }

            // With no result, and for any non-success status below, the fragment's fields stay
            // unchanged and the only other step is a read of the residential pincode from
            // preferences.
            SharedPreferencesHelper.getInstance().getResidentialPincode();
            return;
        }

        sharedPreferencesHelper = SharedPreferencesHelper.getInstance();
        sharedPreferencesHelper.getResidentialPincode();

    }
}
