package com.ralrenor.utec.threed.plot_dimensions;

import android.app.AlertDialog;
import android.view.View;

import com.ralrenor.utec.threed.network.common_api.CommonApiClass;
import com.ralrenor.utec.threed.utils.ThreedDataSingleton;

import java.util.Locale;

/**
 * Confirm button of a dialog. It dismisses the dialog, then either opens the next screen locally
 * or saves the draft.
 */
public final class DialogConfirmClickListener implements View.OnClickListener {
    public final PlotDimensions3D plotDimensions;
    public final AlertDialog dialog;

    public DialogConfirmClickListener(PlotDimensions3D plotDimensions, AlertDialog dialog) {
        this.plotDimensions = plotDimensions;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PlotDimensions3D activity = this.plotDimensions;
        this.dialog.dismiss();
        try {
            activity.widthText = activity.binding.plotWidthEdit.getText().toString();
            activity.lengthText = activity.binding.plotLengthEdit.getText().toString();
            if (activity.refreshFlag == 1) {
                // The area is rounded to 2 decimals and stored in sq.ft. For example, 40.125 x 30
                // = 1203.75. The width is stored unrounded, in ft.
                Double area = activity.plotLength * activity.plotWidth;
                Double roundedArea = Double.parseDouble(String.format(Locale.US, "%.2f", area));
                activity.inputFieldsModel.setPlotArea(String.valueOf(roundedArea));
                activity.inputFieldsModel.setPlotAreaUnit("sq.ft");
                activity.inputFieldsModel.setPlotWidth(String.valueOf(activity.plotWidth));
                activity.inputFieldsModel.setPlotWidthUnit("ft");
                activity.inputFieldsModel.setPlotDimensionSaved(Boolean.TRUE);
                activity.inputFieldsModel.setServiceRequestId(ThreedDataSingleton.getInstance().getServiceRequestId());
                activity.openSideSurrounding(true);
            } else {
                // Formatted with the default locale, unlike the US-locale rounding above.
                activity.plotAreaText = String.format("%.2f", Double.valueOf(activity.plotArea));
                CommonApiClass.saveDraft(activity, activity.saveDraftRequest, activity.binding.loaderView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
