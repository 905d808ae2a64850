/*
 * Handles the estimate answer for the material page. It first checks that the fragment is still
 * attached and dismisses the loader. It then validates the response step by step, and when the
 * result holds at least two phases it gives the second one to the fragment along with a new
 * RootAdapter. Each failed check shows the generic error toast and stops, while an empty phase
 * list stops quietly.
 */
package com.ralrenor.utec.detailedestimation;

import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.DetaileEstimateDataModel;
import com.ralrenor.utec.multilevelexppandablelist.RootAdapter;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.DetailEstimateResponse;

/**
 * Class to handle the detail estimate response listener for estimate material detail fragment
 */
public final class MaterialDetailResponseListener implements NetworkManagerListener {

    /**
     * DetailEstMaterialFragment reference variable
     */
    public final DetailEstMaterialFragment materialFragment;

    /**
     * Public constructor to inset material fragment
     *
     * @param materialFragment : DetailEstMaterialFragment
     */
    public MaterialDetailResponseListener(DetailEstMaterialFragment materialFragment) {
        this.materialFragment = materialFragment;
    }

    @Override
    public void onResponse(RestResponse serviceResponse) {
        // The answer can arrive after the fragment has left its activity. Without this check,
        // requireActivity below would throw IllegalStateException.
        if (!materialFragment.isAdded()) {
            return;
        }
        materialFragment.loaderView.dismissUtecLoader(materialFragment.getActivity());
        String logData = "" + serviceResponse;
        // Any status other than exactly "success" counts as a failure, including a null status.
        if (serviceResponse == null || !"success".equals(serviceResponse.getStatus())) {
            AndroidDesignHelper.showStatusToast(materialFragment.requireActivity().getApplicationContext(), "Something went wrong!", AndroidDesignHelper.TYPE_ERROR);
            return;
        }
        // The cast expects the communicator to deliver a DetailEstimateResponse for this request;
        // any other subtype throws ClassCastException.
        DetailEstimateResponse detailEstimateResponse = (DetailEstimateResponse) serviceResponse;
        if (detailEstimateResponse.getResult() == null) {
            // A null result shows the error toast.
            AndroidDesignHelper.showStatusToast(materialFragment.requireActivity().getApplicationContext(), "Something went wrong!", AndroidDesignHelper.TYPE_ERROR);
            return;
        }

        DetaileEstimateDataModel dataModel = detailEstimateResponse.getResult();

        if (dataModel == null || dataModel.getData() == null || dataModel.getData().getPhase() == null) {
            AndroidDesignHelper.showStatusToast(materialFragment.requireActivity().getApplicationContext(), "Something went wrong!", AndroidDesignHelper.TYPE_ERROR);
            return;
        }

        // An empty phase list leaves the list without an adapter and shows no toast.
        if (dataModel.getData().getPhase().isEmpty()) {
            return;
        }
        // With phases [A, B], this page shows B while the stage page shows A. With only [A], this
        // page sets no adapter.
        if (dataModel.getData().getPhase().size() > 1) {
            materialFragment.phase = dataModel.getData().getPhase().get(1);
            // Phase and adapter are assigned together, so the collapse and expand listeners can
            // rely on adapter whenever phase is non-null.
            materialFragment.adapter = new RootAdapter(materialFragment.getActivity(), materialFragment.phase, materialFragment.groupClickListener, materialFragment.childClickListener, materialFragment.listView, 1);
            materialFragment.listView.setAdapter(materialFragment.adapter);
        }

    }
}
