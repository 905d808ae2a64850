// Stand-in for Firebase Dynamic Links (not served here). Links are read locally: a long dynamic
// link carries its deep link in the "link" query parameter; short links would need the service,
// so they give no pending data.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Reads dynamic links and makes builders for new ones. */
public class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }

    /** The deep link inside this dynamic link, or a null result when it holds none. */
    public Task<PendingDynamicLinkData> getDynamicLink(Uri dynamicLinkUri) {
        if (dynamicLinkUri == null || dynamicLinkUri.isOpaque()) {
            return Tasks.forResult(null);
        }
        String deepLink = dynamicLinkUri.getQueryParameter("link");
        if (deepLink == null || deepLink.isEmpty()) {
            return Tasks.forResult(null);
        }
        return Tasks.forResult(new PendingDynamicLinkData(Uri.parse(deepLink), System.currentTimeMillis()));
    }

    /** Same as {@link #getDynamicLink(Uri)} for the intent's data. */
    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        return getDynamicLink(intent == null ? null : intent.getData());
    }
}
