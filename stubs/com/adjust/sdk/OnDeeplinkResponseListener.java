// Stand-in for the Adjust attribution SDK's OnDeeplinkResponseListener (the SDK is not served here): a callback the app hands to the stand-in.
package com.adjust.sdk;

/** Callback of the attribution stand-in. */
public interface OnDeeplinkResponseListener {
    boolean launchReceivedDeeplink(android.net.Uri deeplink);
}
