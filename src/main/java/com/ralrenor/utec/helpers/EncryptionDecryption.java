/*
 * deriveKey turns a secret string into an AES key kept in the static secretKey field, which all
 * callers share.
 */
package com.ralrenor.utec.helpers;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.spec.SecretKeySpec;

import org.jetbrains.annotations.NotNull;

public final class  EncryptionDecryption {

    public static  SecretKeySpec secretKey;
    @NotNull
    public static final EncryptionDecryption instance = new EncryptionDecryption();

    /**
     * The UTF-8 bytes are hashed with SHA-1, which gives 20 bytes, and only the first 16 are kept.
     * A null secret throws. If SHA-1 is unavailable, the stack trace is printed and secretKey
     * keeps its previous value.
     */
    public final void deriveKey(String mSecret) {
        try {
            byte[] key  = (mSecret.getBytes(StandardCharsets.UTF_8));
            MessageDigest sha = MessageDigest.getInstance("SHA-1");
            key = sha.digest(key);
            key = Arrays.copyOf(key, 16); //key required is 16 bytes
            secretKey = new SecretKeySpec(key, "AES");
        }

        catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }


}
