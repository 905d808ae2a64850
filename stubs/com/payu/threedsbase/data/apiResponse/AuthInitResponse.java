// Stand-in for PayU's 3DS2 base module (not in the first commit, not served).
package com.payu.threedsbase.data.apiResponse;

/** What the BIN info call tells about a card before 3DS2 authentication starts. */
public class AuthInitResponse {
    public String cardType;
    public String messageVersion;
}
