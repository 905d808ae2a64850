// Stand-in for the 3DS2 SDK core (not in the first commit, not served).
package com.elvevio.threeds2.sdk.event;

/** Page events of the ACS challenge screen. */
public enum ACSPageEvents {
    THREEDS_ACS_LOADED,
    OTP_AUTO_SUBMIT,
    SUBMIT_OTP
}
