/*
 * Opens a sample delivery file when its row is clicked. The file at the stored position in the
 * adapter's files list supplies the type and name, and the URL is baseUrl, a slash and the file
 * name. PDFs go to PathUtil.downloadAndOpenFile with the sample output string as title; any other
 * type starts SampleDeliveryActivity with the URL in the ResourcePath extra.
 */
package com.ralrenor.utec.activities.landing_pages.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.landing_pages.SampleDeliveryActivity;
import com.ralrenor.utec.utils.PathUtil;


public final class SampleDeliveryClickListener implements View.OnClickListener {
    public final SampleDeliveryAdapter adapter;
    public final int position;

    public SampleDeliveryClickListener(SampleDeliveryAdapter sampleDeliveryAdapter, int position) {
        this.adapter = sampleDeliveryAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // TextUtils.isEmpty treats null and "" alike, so a file with no type gets no response to
        // the click.
        if (!TextUtils.isEmpty(this.adapter.files.get(this.position).getFileType())) {
            String fileType = this.adapter.files.get(this.position).getFileType();
            String fileUrl = this.adapter.baseUrl + "/" + this.adapter.files.get(this.position).getFileName();
            String fileName = this.adapter.files.get(this.position).getFileName();
            // PDFs are downloaded and opened, other files are shown in-app
            if (kotlin.text.StringsKt.contains(fileType, "pdf", false)) {
                Context context = this.adapter.context;
                PathUtil.downloadAndOpenFile(context, fileUrl, context.getString(R.string.str_sample_output), fileName);
            } else {
                Intent intent = new Intent(this.adapter.context, SampleDeliveryActivity.class);
                intent.putExtra("ResourcePath", fileUrl);
                this.adapter.context.startActivity(intent);
            }
        }
    }
}
