/*
 * Click handler that downloads and opens the style quiz report whose link the summary activity
 * holds in styleReportLink. It reads the link when tapped, so it uses whatever value the activity
 * holds at that moment.
 */
package com.ralrenor.utec.threed.summary.activity;

import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utec.utils.PathUtil;

public final class DownloadClickListener implements View.OnClickListener {

    public final SummaryActivity3D summaryActivity;

    public DownloadClickListener(SummaryActivity3D summaryActivity) {
        this.summaryActivity = summaryActivity;
    }

    @Override
    public final void onClick(View view) {
        // A null or empty link is treated the same by TextUtils.isEmpty, and the tap then does
        // nothing at all.
        if (!TextUtils.isEmpty(summaryActivity.styleReportLink)) {
            // The download link's current text becomes the saved file name.
            PathUtil.downloadAndOpenFile(summaryActivity, summaryActivity.styleReportLink,
                    "Download", summaryActivity.binding.tvDownloadStyleQuizReport.getText().toString());
        }
    }
}
