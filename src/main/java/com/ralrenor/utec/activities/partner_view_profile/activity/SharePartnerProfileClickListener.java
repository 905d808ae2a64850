/*
 * Shares the partner profile as a short deep link. When the device is online, it shows a progress
 * dialog, builds a DeepLinkFactory with the query parameters qtype, cat and userId, and starts
 * creating the short link, which SharePartnerProfileLinkListener receives. When the device is
 * offline, it shows an error message and creates no link.
 */
package com.ralrenor.utec.activities.partner_view_profile.activity;

import android.view.View;

import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utec.factories.DeepLinkFactory;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.uiHelpers.ShareHelper;
import com.ralrenor.utec.helpers.uiHelpers.SharePartnerProfileLinkListener;

import java.util.HashMap;

public final class SharePartnerProfileClickListener implements View.OnClickListener {
    public final ViewPartnerProfileActivity activity;

    public SharePartnerProfileClickListener(ViewPartnerProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ShareHelper shareHelper = ShareHelper.getInstance();
        // The user id is read before the network check, even though only the online branch uses
        // it.
        Long userId = HelperDataBundle.Companion.getUserId();
        if (NetworkHelper.getInstance(activity).isConnected(false)) {
            // The progress dialog opens before link creation starts, which runs asynchronously and
            // reports to the listener.
            shareHelper.showProgressDialog(activity);
            SharePartnerProfileLinkListener listener = new SharePartnerProfileLinkListener(shareHelper, activity);
            // These three entries are the query parameters added to the link.
            HashMap map = new HashMap();
            map.put("qtype", "profile");
            map.put("cat", "EXPERT");
            map.put("userId", userId);
            DeepLinkFactory.DeepLinkFactoryBuilder builder = DeepLinkFactory.builder(activity);
            builder.queryParams(map);
            builder.listener(listener);
            // SharePartnerProfileLinkListener receives the created link and takes over the share step and
            // loader.
            builder.build().createShortLink();
        } else {
            // When offline, no dialog is shown and no link is requested.
            AndroidDesignHelper.showMessage(activity, "No internet connection!", AndroidDesignHelper.TYPE_ERROR);
        }
    }
}
