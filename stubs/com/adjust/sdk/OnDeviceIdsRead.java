// Stand-in for the Adjust attribution SDK's OnDeviceIdsRead (the SDK is not served here): a callback the app hands to the stand-in.
package com.adjust.sdk;

/** Callback of the attribution stand-in. */
public interface OnDeviceIdsRead {
    void onGoogleAdIdRead(String googleAdId);
}
