/*
 * Reports the outcome of referral creation on RefernewActivity. When failedNames has entries, it
 * shows a full-screen dialog that cannot be cancelled, listing each name in servicesList, with
 * okayText and closeText wired to RefernewDialogDismissListener and
 * ReferralFailureDialogCloseClickListener. When failedNames is empty, it shows a success toast,
 * opens ReferralPointsDetailsActivity with the activity's analyticsResult and finishes the
 * activity.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;
import com.ralrenor.utec.databinding.FailedSrReferralsDialogBinding;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;

import java.util.ArrayList;
import java.util.HashMap;

public final class RefernewFailureDialogRunnable implements Runnable {

    public final RefernewActivity activity;
    public final HashMap failureMap;
    public final ArrayList failedNames;

    public RefernewFailureDialogRunnable(RefernewActivity activity,
                                         HashMap failureMap,
                                         ArrayList failedNames) {
        this.activity = activity;
        this.failureMap = failureMap;
        this.failedNames = failedNames;
    }

    @Override
    public final void run() {


        int x = RefernewActivity.zeroIndex;
        int size = this.failureMap.size();

        // Only failedNames decides the branch; a single name is enough to show the failure dialog
        // instead of moving on.
        if (this.failedNames.size() > 0) {

            Dialog dialog = new Dialog(this.activity);
            // Back presses and outside touches cannot close the dialog, so it is left only through
            // the okay or close text listeners.
            dialog.setCancelable(false);

            // Layout inflate
            View view = LayoutInflater.from(this.activity)
                    .inflate(R.layout.failed_sr_referrals_dialog, null);

            Window window = dialog.getWindow();

            int defaultFlag = 0;

            // Binding the inflated view by layout id makes servicesList, okayText and closeText
            // reachable as fields; the root set as content is that same inflated view.
            FailedSrReferralsDialogBinding dialogbinding =
                    (FailedSrReferralsDialogBinding) ViewDataBinding.bind(
                            null,
                            view,
                            R.layout.failed_sr_referrals_dialog
                    );

            dialog.setContentView(dialogbinding.getRoot());

            // getWindow can return null; the dialog is then still shown, but without the full-size
            // layout, centering or tinted background.
            if (window != null) {
                window.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                );
                window.setGravity(Gravity.CENTER);
                window.setBackgroundDrawable(
                        new ColorDrawable(Color.parseColor("#73000000"))
                );
            }

            // The raw list is cast to ArrayList<String>, so a non-String element fails with
            // ClassCastException when the loop reads it.
            for (String srName : (ArrayList<String>) this.failedNames) {

                View itemView = LayoutInflater.from(this.activity)
                        .inflate(R.layout.failed_sr_textview, null);

                TextView nameTextView =
                        itemView.findViewById(R.id.failed_sr_name);

                // String concatenation makes a null entry show as the word null.
                nameTextView.setText("" + srName);

                dialogbinding.servicesList.addView(itemView);
            }

            dialogbinding.okayText.setOnClickListener(
                    new RefernewDialogDismissListener(dialog)
            );

            dialogbinding.closeText.setOnClickListener(
                    new ReferralFailureDialogCloseClickListener(dialog)
            );

            dialog.show();

        } else {

            AndroidDesignHelper.showToast(this.activity,
                    "Service Referral Created Successfully"
            );

            Intent refernewIntent =
                    new Intent(this.activity,
                            ReferralPointsDetailsActivity.class);

            refernewIntent.putExtra(
                    "result",
                    this.activity.analyticsResult
            );

            this.activity.startActivity(refernewIntent);
            // Finishing after startActivity drops this screen from the back stack, so pressing
            // back on the details screen does not return here.
            this.activity.finish();
        }
    }
}
