// Stand-in for PayU's 3DS2 base module (not in the first commit, not served).
package com.payu.threedsbase.data;

import org.json.JSONException;
import org.json.JSONObject;

/** Base of a 3DS2 payment session: made from the session's config, cleaned up when it ends. */
public abstract class PaymentFlowController {
    protected PaymentFlowController(Object config) {
    }

    /** Releases what the session holds. */
    public abstract void cleanUp();

    /** The authentication result of the payment call, as the JSON text the merchant receives. */
    public String getTransactionFlowResponse(String cavv, String eci, String threeDSTransID, String threeDSTransStatus,
                                             String threeDSVersion, String threeDSTransStatusReason,
                                             String threeDSServerTransID, String acsSignedContent,
                                             String acsReferenceNumber, String acsTransID) {
        JSONObject result = new JSONObject();
        try {
            result.put("cavv", cavv);
            result.put("eci", eci);
            result.put("threeDSTransID", threeDSTransID);
            result.put("threeDSTransStatus", threeDSTransStatus);
            result.put("threeDSVersion", threeDSVersion);
            result.put("threeDSTransStatusReason", threeDSTransStatusReason);
            result.put("threeDSServerTransID", threeDSServerTransID);
            result.put("acsSignedContent", acsSignedContent);
            result.put("acsReferenceNumber", acsReferenceNumber);
            result.put("acsTransID", acsTransID);
        } catch (JSONException ignored) {
            // string values never fail
        }
        return result.toString();
    }
}
