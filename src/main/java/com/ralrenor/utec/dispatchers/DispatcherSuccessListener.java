/*
 * Takes the link Uri from a resolved dynamic-link result and hands it to the dispatcher's
 * handleDeepLink, passing null when there was no link data.
 */
package com.ralrenor.utec.dispatchers;

import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class DispatcherSuccessListener implements OnSuccessListener<Object> {

    public final LinkDispatcher dispatcher;

    @Override
    public final void onSuccess(Object o) {
        // The cast expects the task result to be PendingDynamicLinkData; a null result stays null
        // here.
        PendingDynamicLinkData pendingDynamicLinkData = (PendingDynamicLinkData) o;
        Uri url = null;

        if (pendingDynamicLinkData != null) {
            url = pendingDynamicLinkData.getLink();
        }
        this.dispatcher.handleDeepLink(url);
    }
}
