// Stand-in for the 3DS2 SDK core's codec helper (not in the first commit, not served): Base64 over
// char arrays, as JweHelper decodes DS public keys and encodes SHA-256 digests with it.
package com.elvevio.threeds2.sdk.util;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/** Base64 encoding and decoding on char arrays. */
public final class Codec {
    private Codec() {
    }

    public static char[] encode(byte[] data) {
        return Base64.getEncoder().encodeToString(data).toCharArray();
    }

    public static byte[] decode(char[] data) {
        return Base64.getMimeDecoder().decode(new String(data).getBytes(StandardCharsets.US_ASCII));
    }
}
