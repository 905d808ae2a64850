/*
 * On a tap, builds a path from the stored directory and file name. It then passes that path, a
 * "Download" label and the title to PathUtil.downloadAndOpenFile with the stored context.
 */
package com.ralrenor.utec.activities.mandatory.helper;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.utils.PathUtil;
import com.ralrenor.utec.views.UtecLoaderView;

public final class DownloadFileClickListener implements View.OnClickListener {
    public final Context context;
    public final String directory;
    public final String fileName;
    public final String title;
    public final Dialog dialog;

    public DownloadFileClickListener(Context context, String directory, String fileName, String title, Dialog dialog) {
        this.context = context;
        this.directory = directory;
        this.fileName = fileName;
        this.title = title;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        HelperDataBundle.Companion companion = HelperDataBundle.Companion;
        // Joins the two parts with one slash, so directory "docs" and file "plan.pdf" give
        // "docs/plan.pdf". A trailing slash on the directory would give a double slash.
        String loc = this.directory + '/' + this.fileName;
        UtecLoaderView utecLoaderView = this.dialog.findViewById(R.id.utecLoaderView);
        PathUtil.downloadAndOpenFile(this.context, loc, "Download", this.title);
    }
}
