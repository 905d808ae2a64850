// Stand-in for the 3DS2 challenge request message of the SDK core (not in the first commit, not
// served). JweHelper serialises it with Gson and sends its ACS transaction id as the key id.
package com.elvevio.threeds2.sdk.pojo;

/** Challenge request (CReq) sent to the ACS; Gson writes its fields as the JSON message. */
public class CReq {
    private String acsTransID;

    public String getAcsTransID() {
        return acsTransID;
    }

    public void setAcsTransID(String acsTransID) {
        this.acsTransID = acsTransID;
    }
}
