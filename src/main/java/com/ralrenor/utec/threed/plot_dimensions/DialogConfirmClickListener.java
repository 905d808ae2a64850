/*
 * Confirms the plot dimensions from a dialog. It closes the dialog and copies the field text into
 * the screen. In refresh mode it then hands the measurements to the site surrounding step;
 * otherwise it saves the draft.
 */
package com.ralrenor.utec.threed.plot_dimensions;

import android.app.AlertDialog;
import android.view.View;

import com.ralrenor.utec.threed.network.common_api.CommonApiClass;
import com.ralrenor.utec.threed.utils.ThreedDataSingleton;

import java.util.Locale;

public final class DialogConfirmClickListener implements View.OnClickListener {
    public final PlotDimensions3D plotDimensions;
    public final AlertDialog dialog;

    public DialogConfirmClickListener(PlotDimensions3D plotDimensions, AlertDialog dialog) {
        this.plotDimensions = plotDimensions;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is dismissed before any other work, so it closes even if the steps below
        // throw.
        this.dialog.dismiss();
        try {
            this.plotDimensions.widthText = this.plotDimensions.binding.plotWidthEdit.getText().toString();
            this.plotDimensions.lengthText = this.plotDimensions.binding.plotLengthEdit.getText().toString();
            // refreshFlag 1 means the screen was opened with the refresh extra, and the model is
            // filled in feet and square feet and passed on.
            if (this.plotDimensions.refreshFlag == 1) {
                Double area = this.plotDimensions.plotLength * this.plotDimensions.plotWidth;
                // The area is rounded to two decimals with US formatting so the dot separator
                // parses back. For example, 10.5 × 20.25 = 212.625 becomes 212.63.
                Double roundedArea = Double.parseDouble(String.format(Locale.US, "%.2f", area));
                this.plotDimensions.inputFieldsModel.setPlotArea(String.valueOf(roundedArea));
                this.plotDimensions.inputFieldsModel.setPlotAreaUnit("sq.ft");
                this.plotDimensions.inputFieldsModel.setPlotWidth(String.valueOf(this.plotDimensions.plotWidth));
                this.plotDimensions.inputFieldsModel.setPlotWidthUnit("ft");
                this.plotDimensions.inputFieldsModel.setPlotDimensionSaved(Boolean.TRUE);
                this.plotDimensions.inputFieldsModel.setServiceRequestId(ThreedDataSingleton.getInstance().getServiceRequestId());
                this.plotDimensions.openSideSurrounding(true);
            } else {
                // Outside refresh mode the area comes from plotArea, which onGetDraftReturned set
                // from the loaded draft.
                this.plotDimensions.plotAreaText = String.format("%.2f", Double.valueOf(this.plotDimensions.plotArea));
                // The activity is passed here; it implements ReturnSaveDraftInterface.
                CommonApiClass.saveDraft(this.plotDimensions, this.plotDimensions.saveDraftRequest, this.plotDimensions.binding.loaderView);
            }
        } catch (Exception e) {
            // Failures are only printed, and because the dialog is already gone the user sees no
            // message.
            e.printStackTrace();
        }
    }
}
