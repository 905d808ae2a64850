/*
 * Derives an AES key from a shared secret with a counter-based hash KDF: each round hashes a
 * four-byte counter, the secret's encoded bytes and the joined other-info fields, and the digests
 * are joined and cut to the requested length. prefixWithLength and prefixedBase64Bytes build
 * length-prefixed other-info fields, and numberOfRounds tells deriveKey how many digests to
 * compute.
 */
package com.elvevio.threeds2.sdk.util.crypto;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.jca.JCAContext;
import com.nimbusds.jose.util.Base64URL;
import com.nimbusds.jose.util.ByteUtils;
import com.nimbusds.jose.util.IntegerUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class ConcatKdf {
    public final String digestAlgorithm;
    /**
     * While no provider is set here, deriveKey uses the platform's default digest lookup.
     */
    public final JCAContext jcaContext = new JCAContext();

    public ConcatKdf(String digestAlgorithm) {
        this.digestAlgorithm = digestAlgorithm;
    }

    public static byte[] prefixedBase64Bytes(Base64URL base64URL) {
        byte[] bytes = base64URL != null ? base64URL.decode() : null;
        return prefixWithLength(bytes);
    }

    public static byte[] prefixWithLength(byte[] bytes) {
        if (bytes == null) {
            bytes = new byte[0];
        }

        // Prepends the length as four big-endian bytes, so three bytes become 00 00 00 03 and then
        // the data; null counts as empty and leaves only the prefix.
        return ByteUtils.concat(IntegerUtils.toBytes(bytes.length), bytes);
    }

    public SecretKey deriveKey(SecretKey secretKey, int keyLength, byte[] algID, byte[] partyUInfo, byte[] partyVInfo, byte[] suppPubInfo, byte[] suppPrivInfo) throws JOSEException {
        byte[] otherInfo = ByteUtils.concat(algID, partyUInfo, partyVInfo, suppPubInfo, suppPrivInfo);
        ByteArrayOutputStream derived = new ByteArrayOutputStream();

        MessageDigest messageDigest;
        try {
            Provider provider = this.jcaContext.getProvider();
            if (provider == null) {
                messageDigest = MessageDigest.getInstance(this.digestAlgorithm);
            } else {
                messageDigest = MessageDigest.getInstance(this.digestAlgorithm, provider);
            }
        } catch (NoSuchAlgorithmException e) {
            throw new JOSEException("Couldn't get message digest for KDF: " + e.getMessage(), e);
        }

        int rounds = numberOfRounds(messageDigest, keyLength);
        // Counters start at 1; digest() resets the MessageDigest, so each round hashes only its
        // own counter, secret and other info.
        for(int i = 1; i <= rounds; ++i) {
            messageDigest.update(IntegerUtils.toBytes(i));
            messageDigest.update(secretKey.getEncoded());
            if (otherInfo != null) {
                messageDigest.update(otherInfo);
            }

            try {
                derived.write(messageDigest.digest());
            } catch (IOException e) {
                throw new JOSEException("Couldn't write derived key: " + e.getMessage(), e);
            }
        }


        byte[] derivedBytes = derived.toByteArray();
        int keyByteLength = (int)((double)keyLength / 8.0D);
        // With SHA-256 and keyLength 256, one round gives exactly 32 bytes and is used whole; for
        // 384, two rounds give 64 bytes and only the first 48 are kept.
        return derivedBytes.length == keyByteLength ? new SecretKeySpec(derivedBytes, "AES") : new SecretKeySpec(ByteUtils.subArray(derivedBytes, 0, keyByteLength), "AES");
    }

    // Number of digest rounds needed to produce keyLength bits.
    private static int numberOfRounds(MessageDigest messageDigest, int keyLength) {
        int digestBits = messageDigest.getDigestLength() * 8;
        // Ceiling division, so a partial last block still gets a round: a 256-bit digest and 257
        // requested bits give (257+255)/256 = 2.
        int rounds = (keyLength + digestBits - 1) / digestBits;

        return rounds;
    }
}
