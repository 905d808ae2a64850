/*
 * Shares the activity's generated file with the app the user taps in a share list. The tapped
 * position indexes pdfAppList, and that app's package is set on a SEND intent so only that app
 * receives it. The intent's MIME type and message text depend on whether the app also appears in
 * textAppList.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class BudgetEstimateShareClickListener implements RecyclerViewClickListener {
    public final BudgetEstimateTableActivity activity;

    @Override
    public final void onRecyclerItemClick(View view, int position, int type) {
        // A null or empty app list makes the click do nothing. Otherwise position must be a valid
        // index into pdfAppList.
        if (this.activity.pdfAppList != null && this.activity.pdfAppList.size() > 0) {
            // An app also found in textAppList gets a text/plain intent whose text includes
            // lastText. The return keeps the PDF intent below from also being sent.
            if (this.activity.textAppList.contains(this.activity.pdfAppList.get(position))) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.STREAM", this.activity.fileUri);
                intent.setPackage(this.activity.pdfAppList.get(position).getPackageName());
                intent.putExtra("android.intent.extra.TEXT", this.activity.getResources().getString(R.string.bd_sharepdf_text) + "\n" + this.activity.lastText + "\n" + this.activity.getResources().getString(R.string.download_app_message) + " https://share.example/appLink");
                this.activity.startActivity(intent);
                return;
            }
            // Any other app gets the file as application/pdf, with the share message but without
            // lastText.
            Intent pdfIntent = new Intent();
            pdfIntent.setAction("android.intent.action.SEND");
            pdfIntent.setType("application/pdf");
            pdfIntent.putExtra("android.intent.extra.STREAM", this.activity.fileUri);
            pdfIntent.setPackage(this.activity.pdfAppList.get(position).getPackageName());
            pdfIntent.putExtra("android.intent.extra.TEXT", this.activity.getResources().getString(R.string.bd_sharepdf_text) + "\n" + this.activity.getResources().getString(R.string.download_app_message) + " https://share.example/appLink");
            String packageName = this.activity.pdfAppList.get(position).getPackageName();
            this.activity.startActivity(pdfIntent);
        }
    }

    public BudgetEstimateShareClickListener(BudgetEstimateTableActivity budgetEstimateTableActivity) {
        this.activity = budgetEstimateTableActivity;
    }
}
