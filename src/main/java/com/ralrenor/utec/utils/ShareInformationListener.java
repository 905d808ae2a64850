/*
 * After an information-share request returns, tells the share sheet which call was shared, using
 * the call id captured at construction.
 */
package com.ralrenor.utec.utils;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class ShareInformationListener implements NetworkManagerListener {
    public final BottomSheetShareInformationOnCall shareSheet;
    public final String callId;

    public ShareInformationListener(BottomSheetShareInformationOnCall shareSheet, String callId) {
        this.shareSheet = shareSheet;
        this.callId = callId;
    }

    @Override
    public final void onResponse(final RestResponse response) {
        int i = BottomSheetShareInformationOnCall.sheetMode;
        // This runs for any reply, even a null or failed one.
        this.shareSheet.onInformationShared(this.callId);
    }
}
