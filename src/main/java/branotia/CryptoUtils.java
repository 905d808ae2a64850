/*
 * Wraps JCA calls for salted hashing, AES-GCM encryption and decryption, PKCS#8 RSA key parsing,
 * SHA256withRSA signing, RSA decryption of Base64 text and building AES keys by XOR of two parts.
 * All methods are static. Checked JCA exceptions are rethrown as MKCryptoException tagged with
 * TAG. Several methods zero their working byte arrays once the result is built. encryptAesGcm's
 * output is exactly the input decryptAesGcm expects, so data sealed with one key opens with the
 * same key. randomInt and encryptAesGcm draw from one shared SecureRandom.
 */
package branotia;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;


import branotia.core.data.MKCryptoException;

public class CryptoUtils {

    public static final String TAG = CryptoUtils.class.getSimpleName() + "-Drabedor";

    /**
     * Holder class, so the SecureRandom is created on first use and then shared by every caller of
     * randomInt and encryptAesGcm.
     */
    public static class SecureRandomHolder {
        public static final SecureRandom RANDOM = new SecureRandom();
    }

    /**
     * Hashes the UTF-8 salt bytes followed by the UTF-8 input with the named MessageDigest and
     * returns the digest as Base64 without line breaks; e.g. SHA-256 gives 32 bytes, encoded as 44
     * characters. An unknown algorithm name becomes MKCryptoException.
     */
    public static String hashWithSalt(String input, String salt, String algorithm) throws MKCryptoException {
        SecureRandom random = SecureRandomHolder.RANDOM;
        String result;
        try {
            byte[] saltBytes = null;

            try {
                saltBytes = salt.getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }

            MessageDigest digest = MessageDigest.getInstance(algorithm);
            digest.update(saltBytes);
            digest.update(input.getBytes("UTF-8"));
            byte[] hashBytes = digest.digest();
            input = Base64.encodeToString(hashBytes, Base64.NO_WRAP);
            // The Base64 string is already built, so zeroing these arrays does not change the
            // result.
            Arrays.fill(saltBytes, (byte)0);
            Arrays.fill(hashBytes, (byte)0);
            result = input;
        } catch (UnsupportedEncodingException | NoSuchAlgorithmException e) {
            throw new MKCryptoException(TAG, e);
        }

        return result;
    }

    /**
     * bound must be positive or nextInt throws IllegalArgumentException; the result lies in 0 to
     * bound-1.
     */
    public static int randomInt(int bound) {
        return SecureRandomHolder.RANDOM.nextInt(bound);
    }

    /**
     * Reads the first 12 bytes as the IV and the rest as ciphertext with a 128-bit tag. A wrong
     * key or altered bytes fail tag verification and surface as MKCryptoException.
     */
    public static String decryptAesGcm(byte[] data, SecretKey key) throws MKCryptoException {
        SecureRandom random = SecureRandomHolder.RANDOM;
        String result;
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            GCMParameterSpec spec = new GCMParameterSpec(128, data, 0, 12);
            // Mode 2 is Cipher.DECRYPT_MODE; the ciphertext starts right after the 12 IV bytes.
            cipher.init(2, key, spec);
            byte[] plainBytes = cipher.doFinal(data, 12, data.length - 12);
            String plainText = new String(plainBytes, "UTF-8");
            Arrays.fill(plainBytes, (byte)0);
            result = plainText;
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException | UnsupportedEncodingException | InvalidAlgorithmParameterException e) {
            throw new MKCryptoException(TAG, e);
        }

        return result;
    }

    /**
     * Builds an RSA private key from PKCS#8 DER bytes; malformed bytes raise
     * InvalidKeySpecException, rethrown as MKCryptoException.
     */
    public static PrivateKey parsePrivateKey(byte[] pkcs8EncodedKey) throws MKCryptoException {
        SecureRandom rnd = SecureRandomHolder.RANDOM;
        try {
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(pkcs8EncodedKey);
            KeyFactory fact = KeyFactory.getInstance("RSA");
            return fact.generatePrivate(keySpec);
        } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
            throw new MKCryptoException(TAG, e);
        }
    }

    /**
     * Decodes both Base64 parts and XORs them byte by byte into an AES key as long as the first
     * part, e.g. two 16-byte parts give a 128-bit key. The second part must decode to at least as
     * many bytes as the first, or the loop throws ArrayIndexOutOfBoundsException.
     */
    public static SecretKey deriveKey(String firstPart, String secondPart) {
        SecureRandom random = SecureRandomHolder.RANDOM;
        byte[] firstBytes = Base64.decode(firstPart, Base64.DEFAULT);
        byte[] secondBytes = Base64.decode(secondPart, Base64.DEFAULT);
        byte[] keyBytes = new byte[firstBytes.length];

        for(int i = 0; i < firstBytes.length; ++i) {
            keyBytes[i] = (byte)(firstBytes[i] ^ secondBytes[i]);
        }

        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, 0, keyBytes.length, "AES");
        // SecretKeySpec copies the key bytes, so zeroing the local arrays afterwards leaves the
        // returned key intact.
        Arrays.fill(keyBytes, (byte)0);
        Arrays.fill(firstBytes, (byte)0);
        Arrays.fill(secondBytes, (byte)0);
        return keySpec;
    }

    /**
     * Signs the UTF-8 bytes of data and returns the raw signature, e.g. 256 bytes for a 2048-bit
     * key.
     */
    public static byte[] signSha256(String data, PrivateKey key) throws MKCryptoException {
        SecureRandom random = SecureRandomHolder.RANDOM;
        byte[] result;
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(key);
            signature.update(data.getBytes(StandardCharsets.UTF_8));
            result = signature.sign();
        } catch (NoSuchAlgorithmException | InvalidKeyException | SignatureException e) {
            throw new MKCryptoException(TAG, e);
        }

        return result;
    }

    /**
     * The Signature must already be initialised for signing, otherwise update throws
     * SignatureException, rethrown as MKCryptoException.
     */
    public static byte[] signWith(String data, Signature signature) throws MKCryptoException {
        SecureRandom random = SecureRandomHolder.RANDOM;

        byte[] result;
        try {
            signature.update(data.getBytes(StandardCharsets.UTF_8));
            result = signature.sign();
        } catch (SignatureException e) {
            throw new MKCryptoException(TAG, e);
        }

        return result;
    }

    /**
     * Uses a fresh random 12-byte IV on each call and returns the IV followed by ciphertext and
     * 16-byte tag; e.g. a 3-byte UTF-8 plaintext yields 12 + 3 + 16 = 31 bytes.
     */
    public static byte[] encryptAesGcm(String plainText, SecretKey key) throws MKCryptoException {
        SecureRandom random = SecureRandomHolder.RANDOM;
        byte[] result;
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            byte[] iv = new byte[12];
            SecureRandomHolder.RANDOM.nextBytes(iv);
            GCMParameterSpec spec = new GCMParameterSpec(128, iv);
            cipher.init(1, key, spec);
            byte[] cipherBytes = cipher.doFinal(plainText.getBytes("UTF-8"));
            ByteBuffer buffer = ByteBuffer.allocate(cipherBytes.length + 12);
            buffer.put(iv);
            buffer.put(cipherBytes);
            // The ByteBuffer already holds its own copy of these bytes, so zeroing them leaves the
            // returned array intact.
            Arrays.fill(iv, (byte)0);
            Arrays.fill(cipherBytes, (byte)0);
            result = buffer.array();
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException | UnsupportedEncodingException | InvalidAlgorithmParameterException e) {
            throw new MKCryptoException(TAG, e);
        }

        return result;
    }

    /**
     * Returns null without decrypting when encrypted is empty or privateKey is null; otherwise
     * Base64-decodes the text and decrypts it with the provider's default RSA transformation.
     */
    public static String decryptRsa(String encrypted, PrivateKey privateKey) throws MKCryptoException {
        SecureRandom rnd = SecureRandomHolder.RANDOM;
        String decrypted = null;
        if (TwoFaUtils.isNonEmptyString(encrypted) && privateKey != null) {
            try {
                Cipher cipher = Cipher.getInstance("RSA");
                cipher.init(2, privateKey);
                byte[] bytes = Base64.decode(encrypted, Base64.DEFAULT);
                byte[] result = cipher.doFinal(bytes);
                decrypted = new String(result);
                Arrays.fill(result, (byte)0);
            } catch (NoSuchAlgorithmException | IllegalBlockSizeException | BadPaddingException | InvalidKeyException | NoSuchPaddingException e) {
                throw new MKCryptoException(TAG, e);
            }
        }
        return decrypted;
    }
}
