/*
 * Handles the estimate answer for the stage page. After checking that the fragment is still
 * attached and dismissing the loader, it validates status, result, data and phase list, showing
 * the generic error toast at the first failure. With a non-empty phase list, it shows the first
 * phase through a new RootAdapter.
 */
package com.ralrenor.utec.detailedestimation;

import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.DetaileEstimateDataModel;
import com.ralrenor.utec.models.Phase;
import com.ralrenor.utec.multilevelexppandablelist.RootAdapter;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.DetailEstimateResponse;

/**
 * Class extending network manager listener class to handle Server response for Estimates Details api
 */
public final class StageDetailResponseListener implements NetworkManagerListener {

    /**
     * DetailEstStageFragment reference variable
     */
    public final DetailEstStageFragment stageFragment;

    /**
     * Public constructor to inset estimate stage fragment
     *
     * @param stageFragment
     */
    public StageDetailResponseListener(DetailEstStageFragment stageFragment) {
        this.stageFragment = stageFragment;
    }

    @Override
    public void onResponse(RestResponse serviceResponse) {
        // The answer may arrive after the fragment is detached. Without this check,
        // requireActivity below would throw IllegalStateException.
        if (!stageFragment.isAdded()) {
            return;
        }
        stageFragment.loaderView.dismissUtecLoader(stageFragment.getActivity());
        // Anything other than exactly "success" fails, including a null status.
        if (serviceResponse == null || !"success".equals(serviceResponse.getStatus())) {
            AndroidDesignHelper.showStatusToast(stageFragment.requireActivity().getApplicationContext(), "Something went wrong!", AndroidDesignHelper.TYPE_ERROR);
            return;
        }

        // The cast expects the communicator to return a DetailEstimateResponse for this request.
        DetailEstimateResponse detailEstimateResponse = (DetailEstimateResponse) serviceResponse;

        if (detailEstimateResponse.getResult() == null) {
            AndroidDesignHelper.showStatusToast(stageFragment.requireActivity().getApplicationContext(), "Something went wrong!", AndroidDesignHelper.TYPE_ERROR);
            return;
        }

        DetaileEstimateDataModel dataModal = detailEstimateResponse.getResult();

        if (dataModal == null || dataModal.getData() == null || dataModal.getData().getPhase() == null) {
            AndroidDesignHelper.showStatusToast(stageFragment.requireActivity().getApplicationContext(), "Something went wrong!", AndroidDesignHelper.TYPE_ERROR);
            return;
        }

        // An empty list ends quietly: the loader is already dismissed and no toast is shown.
        if (dataModal.getData().getPhase().isEmpty()) {
            return;
        }
        // With phases [A, B], this page takes A and the material listener takes B. Phase and
        // adapter are set together, which the collapse and expand listeners rely on.
        stageFragment.phase = dataModal.getData().getPhase().get(0);
        stageFragment.adapter = new RootAdapter(stageFragment.getActivity(), stageFragment.phase, stageFragment.groupClickListener, stageFragment.childClickListener, stageFragment.listView, 0);
        stageFragment.listView.setAdapter(stageFragment.adapter);
        if (dataModal.getData().getPhase().size() > 1) {
            Phase phase = dataModal.getData().getPhase().get(1);
        }
    }
}
