/*
 * Handles the result of the plot-image upload for PlotDimensions3D, reading and writing that
 * activity's public fields directly. Both callbacks dismiss the loader on the UI thread, and a
 * failure only shows an error toast. On success it builds a fresh save-draft request holding the
 * uploaded image URL, the plot area and the plot width. It then checks whether the width or length
 * inputs differ in value from the activity's widthText and lengthText. If either does, it asks the
 * user through a custom dialog and stops; otherwise, in refresh mode (refreshFlag 1) it fills the
 * activity's input model and opens the side-surrounding step, and in any other mode it saves the
 * draft and tracks an Adjust event.
 */
package com.ralrenor.utec.threed.plot_dimensions;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utec.FileUpload.UploadFileListener;
import com.ralrenor.utec.FileUpload.UploadFileModal;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.data.PlotDimensions;
import com.ralrenor.utec.threed.network.common_api.CommonApiClass;
import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftImageUpload;
import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utec.threed.utils.ThreedDataSingleton;

import java.util.Locale;

/**
 * Callback listener for the plot-image upload.
 */
@Instrumented
public class PlotDimensionsUploadListener implements UploadFileListener {

    /**
     * Activity whose binding, plot values and save-draft fields both callbacks read and overwrite.
     */
    public final PlotDimensions3D activity;

    public PlotDimensionsUploadListener(PlotDimensions3D activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(UploadFileModal uploadFileModal, int id) {
        GsonInstrumentation.toJson(new Gson(), uploadFileModal);
        // The UI work is posted with runOnUiThread so it runs on the main thread whichever thread
        // invokes the callback.
        activity.runOnUiThread(() -> {
            activity.binding.loaderView.dismissUtecLoader(activity);
            AndroidDesignHelper.showStatusToast(activity, activity.getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        });
    }

    @Override
    public void onSuccess(UploadFileModal modal, int id) {
        GsonInstrumentation.toJson(new Gson(), modal);
        activity.runOnUiThread(() -> {
            // The loader is dismissed before any branch, so it is also gone when the method
            // returns early for the dialog.
            activity.binding.loaderView.dismissUtecLoader(activity);
            SaveDraftImageUpload saveDraftImageUpload = new SaveDraftImageUpload();
            saveDraftImageUpload.setFileName("plot_image.jpg");
            saveDraftImageUpload.setCurrentStep("plotWallShare");
            // The URL returned by the upload becomes the draft's plot image; the file name and
            // step are fixed strings.
            saveDraftImageUpload.setPlotImageUrl(modal.getUploadURL());

            // A new request replaces any earlier one on the activity, and the image upload object
            // is kept on the activity as well as on the request.
            activity.saveDraftRequest = new SaveDraftRequestThreeD();
            activity.saveDraftImageUpload = saveDraftImageUpload;
            activity.saveDraftRequest.setPlotImage(activity.saveDraftImageUpload);
            activity.saveDraftRequest.setServiceRequestId(ThreedDataSingleton.getInstance().getServiceRequestId());
            activity.saveDraftRequest.setServiceTab("plot_dimension");

            PlotDimensions plotDimensions = new PlotDimensions();
            // Area is length times width rounded to two decimals by formatting and reparsing, e.g.
            // 12.3 × 45.67 = 561.741 becomes "561.74" and then 561.74; Locale.US keeps the decimal
            // separator a dot so parseDouble accepts the text even in locales that write a comma.
            plotDimensions.setPlotArea(Double.parseDouble(String.format(Locale.US, "%.2f", (activity.plotLength * activity.plotWidth))));
            plotDimensions.setPlotAreaUnit("sq.ft");
            plotDimensions.setPlotWidth(activity.plotWidth);
            plotDimensions.setPlotWidthUnit("ft");
            plotDimensions.setPlotDimensionSaved(true);
            activity.saveDraftRequest.setPlotDimensions(plotDimensions);

            // A side counts as changed only if its trimmed text differs from the stored string and
            // its parsed value differs as well: with widthText "40", an entry of "40.0" is
            // unchanged, while "45" is a change; either changed side opens the dialog.
            if ((!com.android.tools.r8.AppHelpers.getTrimmedEditText(activity.binding.plotWidthEdit).equals(activity.widthText)
                    && Double.parseDouble(activity.widthText) != com.android.tools.r8.AppHelpers.parseEditTextDouble(activity.binding.plotWidthEdit))
                    || (!com.android.tools.r8.AppHelpers.getTrimmedEditText(activity.binding.plotLengthEdit).equals(activity.lengthText)
                    && Double.parseDouble(activity.lengthText) != com.android.tools.r8.AppHelpers.parseEditTextDouble(activity.binding.plotLengthEdit))) {
                // plotArea is recomputed, unrounded, from the current plotWidth and plotLength
                // before the user is asked.
                activity.plotArea = (activity.plotWidth * activity.plotLength);
                AlertDialog.Builder builder1 = new AlertDialog.Builder(activity);
                LayoutInflater inflater = (LayoutInflater) activity.getSystemService
                        (Context.LAYOUT_INFLATER_SERVICE);
                // Inflated with a null root because the dialog supplies the parent; the lint
                // warning about this is suppressed.
                @SuppressLint("InflateParams") View dialogLayout = inflater.inflate(R.layout.custom_update_dialog, null);
                TextView text = dialogLayout.findViewById(R.id.text);
                text.setText(activity.getString(R.string.str_plot_dimensions_msg));
                TextView btUpdate = dialogLayout.findViewById(R.id.btUpdate);
                btUpdate.setText(R.string.str_update_plot_area);
                TextView btNotUpdate = dialogLayout.findViewById(R.id.btNotUpdate);
                btNotUpdate.setText(R.string.str_dont_update_plot_area);
                builder1.setView(dialogLayout);

                AlertDialog dialog = builder1.show();
                // Touches outside the dialog do not cancel it, so the user has to answer through
                // its buttons or back.
                dialog.setCanceledOnTouchOutside(false);
                // getWindow can return null, so the transparent background is applied only when a
                // window exists; it lets the custom layout's own background show.
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                }
                // The confirm listener receives the activity and the dialog, and the dismiss
                // listener receives only the dialog.
                btUpdate.setOnClickListener(new DialogConfirmClickListener(activity, dialog));
                btNotUpdate.setOnClickListener(new DialogDismissClickListener(dialog));
                // Returning here skips the save and the navigation below for this success
                // callback.
                return;
            }

            // Width is re-read from its input field before either branch uses it.
            activity.plotWidth = (com.android.tools.r8.AppHelpers.parseEditTextDouble(activity.binding.plotWidthEdit));
            // Refresh mode updates the shared input model and opens the side-surrounding step
            // without saving a draft here; any other flag value saves the draft.
            if (activity.refreshFlag == 1) {
                activity.inputFieldsModel.setPlotArea(String.valueOf(activity.plotArea));
                activity.inputFieldsModel.setPlotAreaUnit("sq.ft");
                activity.inputFieldsModel.setPlotWidth(String.valueOf(activity.plotWidth));
                activity.inputFieldsModel.setPlotWidthUnit("ft");
                activity.inputFieldsModel.setPlotDimensionSaved(true);
                activity.inputFieldsModel.setServiceRequestId(ThreedDataSingleton.getInstance().getServiceRequestId());

                activity.openSideSurrounding(false);
            } else {
                // These overwrite the rounded area set above with activity.plotArea and the width
                // with the value just read from the field.
                activity.saveDraftRequest.getPlotDimensions().setPlotArea(activity.plotArea);
                activity.saveDraftRequest.getPlotDimensions().setPlotAreaUnit("sq.ft");
                activity.saveDraftRequest.getPlotDimensions().setPlotWidth(activity.plotWidth);
                activity.saveDraftRequest.getPlotDimensions().setPlotWidthUnit("ft");

                CommonApiClass.saveDraft(activity, activity.saveDraftRequest, activity.binding.loaderView);

                // Adjust event with the listed partner and callback parameters; Request_Type marks
                // it as a Plot Dimension save.
                AdjustEvent event = new AdjustEvent("3z0rp7");
                com.android.tools.r8.AppHelpers.addAdjustPartnerParams(event, "Mobile_Number", "Home_Building_Stage", "Location");
                event.addCallbackParameter("Location", com.android.tools.r8.AppHelpers.addAdjustParamsReturnLocation(event, "Request_Type", "Plot Dimension", "Mobile_Number", "Home_Building_Stage"));
                event.addCallbackParameter("Request_Type", "Plot Dimension");
                Adjust.trackEvent(event);
            }
        });
    }
}
