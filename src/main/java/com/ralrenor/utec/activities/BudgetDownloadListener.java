/*
 * Handles the response that carries a budget table download link for BudgetEstimateTableActivity.
 * With status code 200 it stores the link in lastText. If isShare is set, it queues a
 * DownloadManager download; otherwise it passes the link to PathUtil.downloadAndOpenFile. A queued
 * download gets a timestamped file name in a Utec subfolder, and a DownloadCompleteReceiver is
 * registered with the enqueued id. A null response shows an error toast, and the loader is
 * dismissed at the end of every call.
 */
package com.ralrenor.utec.activities;

import android.app.DownloadManager;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.budgetDataTableObjects.responseObject.BudgetDataTableResponce;
import com.ralrenor.utec.utils.PathUtil;

import java.io.File;
import java.util.Date;

public final class BudgetDownloadListener implements NetworkManagerListener {
    public final BudgetEstimateTableActivity activity;

    public BudgetDownloadListener(BudgetEstimateTableActivity budgetEstimateTableActivity) {
        this.activity = budgetEstimateTableActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        String tag = BudgetEstimateTableActivity.TAG;
        if (restResponse != null) {
            BudgetDataTableResponce budgetDataTableResponce = (BudgetDataTableResponce) restResponse;
            // A non-200 code changes nothing except the final loader dismissal.
            if (budgetDataTableResponce.getStatusCode() == 200) {
                this.activity.lastText = budgetDataTableResponce.getResult().getDownloadLink();
                if (this.activity.isShare) {
                    // This loader is dismissed again at the end of this same method once the
                    // download is queued.
                    this.activity.loaderView.showUtecLoader(this.activity);
                    String downloadLink = this.activity.lastText;
                    if (downloadLink != null && !downloadLink.isEmpty()) {
                        // Spaces are percent-encoded before the extension lookup and parsing, so
                        // files/Budget Plan.xlsx becomes files/Budget%20Plan.xlsx.
                        String replace = downloadLink.replace(" ", "%20");
                        String mimeTypeFromExtension = "";
                        // A lookup failure is swallowed, which leaves the MIME type empty and
                        // skips the download.
                        try {
                            String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(replace);
                            if (fileExtensionFromUrl != null) {
                                mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl);
                            }
                        } catch (Exception e) {
                        }
                        // The download is queued only when a MIME type was found for the URL's
                        // extension; an unknown extension makes this call do nothing further.
                        if (!(mimeTypeFromExtension == null || mimeTypeFromExtension.isEmpty())) {
                            DownloadManager.Request downloadRequest = new DownloadManager.Request(Uri.parse(replace));
                            downloadRequest.setDescription(this.activity.getResources().getString(R.string.et_file_downloded_msg));
                            downloadRequest.setTitle("Budget Details Download");
                            downloadRequest.setVisibleInDownloadsUi(true);
                            // The value 3 combines DownloadManager's NETWORK_MOBILE (1) and
                            // NETWORK_WIFI (2), and notification visibility 1 is
                            // VISIBILITY_VISIBLE_NOTIFY_COMPLETED.
                            downloadRequest.setAllowedNetworkTypes(3);
                            downloadRequest.setAllowedOverRoaming(false);
                            downloadRequest.allowScanningByMediaScanner();
                            downloadRequest.setNotificationVisibility(1);
                            // This builds "Budget Details<millis>_file.<ext>"; for example,
                            // extension xlsx at time 123 gives "Budget Details123_file.xlsx".
                            String substring = "." + MimeTypeMap.getFileExtensionFromUrl(replace);
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append("Budget Details");
                            stringBuilder.append(new Date().getTime());
                            stringBuilder.append("_file");
                            stringBuilder.append(substring);
                            replace = stringBuilder.toString();
                            if (replace.contains("..")) {
                                replace = replace.replace("..", ".");
                            }
                            // Up to Android 9 (API 28) the folder is made under the external
                            // storage root, and on newer versions under the app's external files
                            // directory. The download itself is always sent to the app's external
                            // files directory in the Utec subfolder set below.
                            String externalStorageDirectory = Build.VERSION.SDK_INT <= Build.VERSION_CODES.P ? String.valueOf(Environment.getExternalStorageDirectory()) : this.activity.getExternalFilesDir(null).getAbsolutePath();
                            substring = "/Utec";
                            File file = new File(externalStorageDirectory + substring);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            downloadRequest.setDestinationInExternalFilesDir(this.activity, substring, replace);
                            downloadRequest.setMimeType(mimeTypeFromExtension);
                            DownloadManager downloadManager = (DownloadManager) this.activity.getSystemService("download");
                            long enqueuedId = downloadManager.enqueue(downloadRequest);
                            // The receiver gets the DownloadManager and the enqueued id, and only
                            // broadcasts from senders holding WRITE_EXTERNAL_STORAGE reach it.
                            this.activity.registerReceiver(new DownloadCompleteReceiver(this.activity, downloadManager, enqueuedId), new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"), "android.permission.WRITE_EXTERNAL_STORAGE", null);
                        }
                    }
                } else {
                    // When isShare is not set, the link just stored is handed to PathUtil, which
                    // downloads and opens the file.
                    PathUtil.downloadAndOpenFile(this.activity, this.activity.lastText, "Budget Details Download", "Budget Details");
                }
            }
        } else {
            AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
        this.activity.loaderView.dismissUtecLoader(this.activity);
    }
}
