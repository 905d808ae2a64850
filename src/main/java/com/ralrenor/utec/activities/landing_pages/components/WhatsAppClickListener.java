/*
 * Handles the WhatsApp option on the call pop-up sheet. It builds an api.whatsapp.com send link
 * with a fixed phone number and prefilled text, and checks that the WhatsApp package is installed.
 * If it is, it opens the link with a VIEW intent from the sheet; if the package is missing, it
 * shows a red error toast instead.
 */
package com.ralrenor.utec.activities.landing_pages.components;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;

public final class WhatsAppClickListener implements View.OnClickListener {
    public final CallPopUpBottomSheet sheet;

    public WhatsAppClickListener(CallPopUpBottomSheet callPopUpBottomSheet) {
        this.sheet = callPopUpBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int ignored = CallPopUpBottomSheet.DEFAULT_INDEX;
        // The two parts are joined into one link; the text parameter is already URL-encoded, with
        // %20 for each space.
        String concatStrings = com.android.tools.r8.AppHelpers.concatStrings("https://api.whatsapp.com/send?phone=", "910000000000&text=I%20would%20like%20to%20connect%20with%20live%20agent");
        try {
            // Throws when WhatsApp is not installed.
            this.sheet.activity.getPackageManager().getPackageInfo("com.whatsapp", 1);
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(concatStrings));
            this.sheet.startActivity(intent);
            return;
        } catch (PackageManager.NameNotFoundException e) {
            AndroidDesignHelper.showRedToast(this.sheet.activity, this.sheet.getResources().getString(R.string.supoort_whatsapp_error_message));
            return;
        }
    }
}
