// Stand-in for Firebase Dynamic Links' PendingDynamicLinkData (not served here).
package com.google.firebase.dynamiclinks;

import android.net.Uri;

/** The deep link found in an opened dynamic link. */
public class PendingDynamicLinkData {
    private final Uri link;
    private final long clickTimestamp;

    public PendingDynamicLinkData(Uri link, long clickTimestamp) {
        this.link = link;
        this.clickTimestamp = clickTimestamp;
    }

    public Uri getLink() {
        return link;
    }

    public long getClickTimestamp() {
        return clickTimestamp;
    }
}
