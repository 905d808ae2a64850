/*
 * Turns the style-quiz image response into the next step of StylesQuizMainActivity. An error
 * dismisses the loader and shows a toast. A finished quiz copies the summary and detailed report
 * into new objects, hands them to QuizSummaryActivity and closes this screen. An unfinished quiz
 * with no images offers a retake; otherwise the images fill the activity's lists and its recycler
 * is set up. The three image lists are cleared on every successful reply before any of these paths
 * runs.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.data.DataStyleQuizSelectedImages;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.data.SummaryStyleQuizDetailedReport;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.data.SummaryStyleQuizImages;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.responseObject.GenerateQuizStyleImagesResponse;

import java.util.Objects;

public final class StylesQuizResponseListener implements NetworkManagerListener
{
    public final StylesQuizMainActivity activity;
    
    @Override
    public final void onResponse(final RestResponse restResponse) {
        Objects.requireNonNull(this.activity);
        // Case is ignored here, so "SUCCESS" also counts. The null check runs first, so getStatus
        // is not called on a null response.
        if (restResponse == null || !restResponse.getStatus().equalsIgnoreCase("success")) {
            this.activity.loaderView.dismissUtecLoader(this.activity);
            AndroidDesignHelper.showRedToast(this.activity, this.activity.getResources().getString(R.string.common_default_error_message));
            return;
        }
        this.activity.loaderView.dismissUtecLoader(this.activity);
        // Clearing happens before branching, so a finished quiz or an empty reply also leaves all
        // three lists empty.
        this.activity.allImages.clear();
        this.activity.skippedImages.clear();
        this.activity.likedImages.clear();
        final GenerateQuizStyleImagesResponse generateQuizStyleImagesResponse = (GenerateQuizStyleImagesResponse)restResponse;
        // skipBase and isFirstVisit are stored before branching. isFirstVisit holds the payload's
        // quiz-done flag, so true selects the summary path.
        this.activity.skipBase = generateQuizStyleImagesResponse.getPayload().getSkip();
        this.activity.isFirstVisit = generateQuizStyleImagesResponse.getPayload().getIsQuizDone();
        if (this.activity.isFirstVisit) {
            generateQuizStyleImagesResponse.getPayload().getSummary().toString();
            // Reading element 0 requires at least one category-one entry, or get throws before any
            // screen opens.
            final String s = generateQuizStyleImagesResponse.getPayload().getSummary().getCategoryOne().get(0);
            final SummaryStyleQuizImages summaryStyleQuizImages = new SummaryStyleQuizImages();
            summaryStyleQuizImages.setCategoryOneData(generateQuizStyleImagesResponse.getPayload().getSummary().getCategoryOne());
            summaryStyleQuizImages.setCategoryTwoData(generateQuizStyleImagesResponse.getPayload().getSummary().getCategoryTwo());
            // The detailed report is copied field by field (elements, entrance, material, roof)
            // into a new object that goes into the intent.
            final SummaryStyleQuizDetailedReport summaryStyleQuizDetailedReport = new SummaryStyleQuizDetailedReport();
            summaryStyleQuizDetailedReport.setElements(generateQuizStyleImagesResponse.getPayload().getSummary().getDetailedReport().getElements());
            summaryStyleQuizDetailedReport.setEntrance(generateQuizStyleImagesResponse.getPayload().getSummary().getDetailedReport().getEntrance());
            summaryStyleQuizDetailedReport.setMaterial(generateQuizStyleImagesResponse.getPayload().getSummary().getDetailedReport().getMaterial());
            summaryStyleQuizDetailedReport.setRoof(generateQuizStyleImagesResponse.getPayload().getSummary().getDetailedReport().getRoof());
            final Intent intent = new Intent(this.activity, QuizSummaryActivity.class);
            summaryStyleQuizImages.toString();
            intent.putExtra("summaryDataPass", summaryStyleQuizImages);
            intent.putExtra("summaryDataDetailedReport", summaryStyleQuizDetailedReport);
            // "flag" is always "0" on this path. "flagBool" is added only when the activity's own
            // flag is "2", and that flag must be non-null for this equals call.
            intent.putExtra("flag", "0");
            intent.putExtra("refresh", this.activity.refresh);
            if (this.activity.flag.equals("2")) {
                intent.putExtra("flagBool", true);
            }
            this.activity.startActivity(intent);
            // The activity finishes and the code below is skipped, so a done quiz never fills the
            // lists or shows the error toast.
            this.activity.finish();
            return;
        }
        else if (generateQuizStyleImagesResponse.getPayload().getData().size() == 0 && !generateQuizStyleImagesResponse.getPayload().getIsQuizDone()) {
            this.activity.showRetakeDialog();
            return;
        }
        if (generateQuizStyleImagesResponse.getPayload().getData().size() > 0) {
            this.activity.allImages.addAll(generateQuizStyleImagesResponse.getPayload().getData());
            // Every image starts out in skippedImages with its id, path and metatags copied, and
            // likedImages stays empty. For example, 3 images give lists of sizes 3, 3 and 0.
            for (int i = 0; i < this.activity.allImages.size(); ++i) {
                final DataStyleQuizSelectedImages dataStyleQuizSelectedImages = new DataStyleQuizSelectedImages();
                dataStyleQuizSelectedImages.setUniqueId(this.activity.allImages.get(i).getUniqueId());
                dataStyleQuizSelectedImages.setImagePath(this.activity.allImages.get(i).getImagePath());
                dataStyleQuizSelectedImages.setMetatags(this.activity.allImages.get(i).getMetatags());
                this.activity.skippedImages.add(dataStyleQuizSelectedImages);
            }
            // The recycler is set up only after both lists are filled.
            this.activity.setupRecycler();
        }
        else {
            // An empty data list returns earlier after the retake dialog, so the dialog and the
            // toast never appear together.
            AndroidDesignHelper.showRedToast(this.activity, this.activity.getResources().getString(R.string.common_default_error_message));
        }
    }
    
    public StylesQuizResponseListener(final StylesQuizMainActivity activity) {
        this.activity = activity;
    }
}
