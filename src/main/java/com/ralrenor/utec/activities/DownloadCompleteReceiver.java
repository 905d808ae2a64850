/*
 * Waits for one DownloadManager download to finish for BudgetEstimateTableActivity, then offers
 * apps that can open the file. On a successful completion it turns the local file into a
 * FileProvider content URI stored in activity.fileUri. It then opens a bottom sheet that lists
 * activity.pdfAppList with repeated packages removed and, from Android 11, file manager apps
 * dropped. The receiver writes the activity's fileUri, bottomSheet and pdfAppList. It unregisters
 * itself after any broadcast except a completion for another download.
 */
package com.ralrenor.utec.activities;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.android.tools.r8.AppHelpers;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.CustomImagePdfAdapter;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.models.ImagePdfDb;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

public class DownloadCompleteReceiver extends BroadcastReceiver {
    public final BudgetEstimateTableActivity activity;

    public final DownloadManager downloadManager;

    /**
     * Id returned when the download was enqueued; only completions carrying this id are handled.
     */
    public final long enqueuedId;


    public DownloadCompleteReceiver(BudgetEstimateTableActivity activity1, DownloadManager downloadManager, long enqueuedId) {
        super();
        this.activity = activity1;
        this.downloadManager = downloadManager;
        this.enqueuedId = enqueuedId;

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
            // The loader is dismissed on every completion broadcast, including one for another
            // download that is then ignored.
            activity.loaderView.dismissUtecLoader(activity);
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
            // Another download's completion is left to its own receiver; this one keeps waiting.
            if (downloadId != enqueuedId) {
                return;
            }
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            Cursor c = downloadManager.query(query);
            // The query is filtered to one id, so there is at most one row. An empty cursor, or a
            // status other than successful, just closes the cursor without a message.
            if (c.moveToFirst()) {
                int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_STATUS);
                if (DownloadManager.STATUS_SUCCESSFUL == c.getInt(columnIndex)) {
                    AndroidDesignHelper.showStatusToast(context
                            , context.getString(R.string
                                    .getting_file_ready), AndroidDesignHelper.TYPE_SUCCESS);
                    String uriString = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                    // The authority is the package name plus ".fileprovider"; the local URI is
                    // reduced to a file path so FileProvider can issue a content URI for it.
                    activity.fileUri = FileProvider
                            .getUriForFile(context, context.getApplicationContext()
                                            .getPackageName() + ".fileprovider",
                                    new File(Uri.parse(uriString).getPath()));

                    activity.bottomSheet = new BottomSheetDialog(activity, R.style.mydialog);
                    View view = LayoutInflater.from(activity).inflate(R.layout.dialog_box_image_pdf_list, null);
                    activity.bottomSheet.setContentView(view);
                    activity.bottomSheet.show();
                    // Keep one entry per package
                    ArrayList<ImagePdfDb> list = new ArrayList<>();
                    LinkedHashSet<String> packageNames = new LinkedHashSet<>();
                    for (ImagePdfDb db : activity.pdfAppList) {
                        // LinkedHashSet.add returns false for a package already seen, so the first
                        // entry per package wins and order is kept; packages A, B, A, C give A, B,
                        // C.
                        if (packageNames.add(db.getPackageName())) {
                            list.add(db);
                        }
                    }
                    // The old list is emptied and then replaced, so pdfAppList and the adapter
                    // below hold the same list object.
                    activity.pdfAppList.clear();
                    activity.pdfAppList = list;
                    RecyclerView recyclerView = view.findViewById(R.id.lst_selct_file_apps);
                    try {
                        // VERSION_CODES.R is Android 11. The name match is case-sensitive except
                        // for the first letter, so "Files Go" is dropped but "FILES" is kept.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            // File manager apps are left out of the list
                            Iterator<ImagePdfDb> iterator = list.iterator();
                            while (iterator.hasNext()) {
                                ImagePdfDb db = iterator.next();
                                if (db.getAppname().contains("Manager") || db.getAppname().contains("manager")
                                        || db.getAppname().contains("files") || db.getAppname().contains("Files")) {
                                    iterator.remove();
                                }
                            }
                        }
                    } catch (Exception e) {
                        // An error while filtering goes to AppHelpers.concatStringException, and
                        // the sheet still shows the list with whatever was removed before the
                        // error.
                        AppHelpers.concatStringException("CustomImagePdfAdapter: ", e);
                    }
                    RecyclerView.Adapter<?> adapter =
                            new CustomImagePdfAdapter(list, activity.itemClickListener, activity);
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    // Cancelling the sheet, including by a touch outside it as enabled next, runs
                    // BudgetDialogCancelListener.
                    activity.bottomSheet.setOnCancelListener(new BudgetDialogCancelListener(activity));
                    activity.bottomSheet.setCanceledOnTouchOutside(true);

                }
            }
            c.close();
        }
        // Also reached for actions other than download complete, so those broadcasts end this
        // receiver's registration too.
        context.unregisterReceiver(this);
    }
}
