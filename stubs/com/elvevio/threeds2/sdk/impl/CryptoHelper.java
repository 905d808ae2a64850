// Stand-in for the 3DS2 SDK core's crypto helper (not in the first commit, not served): ECDH
// through the served nimbus-jose-jwt library, and a hex form of certificate signatures.
package com.elvevio.threeds2.sdk.impl;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.crypto.impl.ECDH;

import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;

import javax.crypto.SecretKey;

/** Key agreement and signature helpers that JweHelper uses for the 3DS2 message encryption. */
public final class CryptoHelper {
    private CryptoHelper() {
    }

    /** The ECDH shared secret Z of the two keys (default provider). */
    public static SecretKey deriveSharedSecret(ECPublicKey publicKey, ECPrivateKey privateKey) throws JOSEException {
        return ECDH.deriveSharedSecret(publicKey, privateKey, null);
    }

    /** The signature bytes as lower-case hex, so two certificates' signatures compare as strings. */
    public static String signatureToString(byte[] signature) {
        StringBuilder sb = new StringBuilder(signature.length * 2);
        for (byte b : signature) {
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }
}
