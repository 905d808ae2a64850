/*
 * Decodes the payload section of a JWT-style token by splitting on dots and Base64-decoding with
 * the URL-safe alphabet into UTF-8 text. The split parts are kept in a static field, so each call
 * overwrites them.
 */
package com.ralrenor.utec.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class Decode {
    public static String[] jwtParts;

    public static String getJwtPayload(String JWTEncoded) throws Exception {
        try {
            // A token without a dot yields one part, and reading index 1 then throws
            // ArrayIndexOutOfBoundsException, which is not caught here.
            jwtParts = JWTEncoded.split("\\.");
            String header = decodeBase64(jwtParts[0]);
            String payload = decodeBase64(jwtParts[1]);
            String signature = jwtParts.length > 2 ? decodeBase64(jwtParts[2]) : "";

        } catch (UnsupportedEncodingException e) {
        }
        String payload = decodeBase64(jwtParts[1]);
        return payload;
    }

    public static String decodeBase64(String strEncoded) throws UnsupportedEncodingException {
        byte[] decodeBase64Bytes = (Base64.decode(strEncoded, Base64.URL_SAFE));
        String decodeBase64 = new String(decodeBase64Bytes, "UTF-8");
        return decodeBase64;
    }
}
