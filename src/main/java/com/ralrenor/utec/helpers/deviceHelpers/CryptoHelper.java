package com.ralrenor.utec.helpers.deviceHelpers;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * Key and token helpers for the stored session: a fresh AES key for encrypting the refresh token
 * at rest, and the readable payload of a JSON web token so its claims (user id, expiry) can be
 * checked on the device.
 */
public class CryptoHelper {

    /**
     * A new random 256-bit AES key.
     */
    public static SecretKey getSecretKey() throws NoSuchAlgorithmException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
        keyGenerator.init(256);
        return keyGenerator.generateKey();
    }

    /**
     * The middle, base64url-encoded part of a JSON web token decoded to its JSON text, or null
     * when the token is empty or not made of dot-separated parts.
     */
    public static String decodeJwtPayload(String token) {
        if (token == null) {
            return null;
        }
        String[] parts = token.trim().split("\\.");
        if (parts.length < 2) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
