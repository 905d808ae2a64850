// Stand-in for the Adjust attribution SDK's AdjustAttribution (the SDK is not served here): a result record handed to the app's callbacks.
package com.adjust.sdk;

/** Result record of the attribution stand-in; no server answers here, so it stays empty. */
public class AdjustAttribution {
    public String message;
    public String timestamp;
    public String adid;
    public org.json.JSONObject jsonResponse;
}
