// Stand-in for the two-factor payment SDK (its core is not in the first commit; no registry serves it).
package branotia;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import branotia.core.data.MKCryptoException;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * The fingerprint keys of the SDK in the Android keystore: whether a sensor with enrolled
 * fingerprints can be used, and the ciphers and signatures a fingerprint scan unlocks. Where the
 * keystore is not available (no secure hardware), the calls fail with MKCryptoException.
 */
public final class FingerprintCrypto {
    public static final String logTag = FingerprintCrypto.class.getSimpleName() + "-Drabedor";
    private static final String KEYSTORE = "AndroidKeyStore";

    private FingerprintCrypto() {
    }

    public static boolean isFingerprintPermissionMissing(Context context) {
        return context.checkSelfPermission(Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED;
    }

    /** A sensor is present, the permission granted and, when asked, a fingerprint enrolled. */
    public static boolean isFingerprintAvailable(Context context, boolean requireEnrolled) {
        if (context == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M || isFingerprintPermissionMissing(context)) {
            return false;
        }
        FingerprintManager manager = context.getSystemService(FingerprintManager.class);
        return manager != null && manager.isHardwareDetected() && (!requireEnrolled || manager.hasEnrolledFingerprints());
    }

    /** Sensor present, fingerprints enrolled, fingerprint use switched on: the three states the server is told. */
    public static PermissionState[] getFingerprintStates(Context context, EncryptedPrefs prefs) {
        PermissionState sensor;
        PermissionState registered;
        if (context == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            sensor = PermissionState.UNKNOWN;
            registered = PermissionState.UNKNOWN;
        } else if (isFingerprintPermissionMissing(context)) {
            sensor = PermissionState.NO_PERMISSION;
            registered = PermissionState.NO_PERMISSION;
        } else {
            FingerprintManager manager = context.getSystemService(FingerprintManager.class);
            sensor = manager != null && manager.isHardwareDetected() ? PermissionState.ENABLED : PermissionState.DISABLED;
            registered = manager != null && manager.hasEnrolledFingerprints() ? PermissionState.ENABLED : PermissionState.DISABLED;
        }
        PermissionState enabled = prefs != null && prefs.prefs.getBoolean("branotia_use_fingerprint", false)
                ? PermissionState.ENABLED : PermissionState.DISABLED;
        return new PermissionState[]{sensor, registered, enabled};
    }

    private static KeyStore keyStore() throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException {
        KeyStore keyStore = KeyStore.getInstance(KEYSTORE);
        keyStore.load(null);
        return keyStore;
    }

    /** A decrypting AES/GCM cipher of the key, or null when a new enrolment invalidated the key. */
    public static Cipher createGcmCipher(String alias, String ivBase64) throws MKCryptoException {
        return createCipher(alias, "AES/GCM/NoPadding", ivBase64, true);
    }

    /** A decrypting AES/CBC cipher of the key, or null when a new enrolment invalidated the key. */
    public static Cipher createCbcCipher(String alias, String ivBase64) throws MKCryptoException {
        return createCipher(alias, "AES/CBC/PKCS7Padding", ivBase64, false);
    }

    private static Cipher createCipher(String alias, String transformation, String ivBase64, boolean gcm)
            throws MKCryptoException {
        try {
            SecretKey key = (SecretKey) keyStore().getKey(alias, null);
            if (key == null) {
                return null;
            }
            byte[] iv = Base64.decode(ivBase64, Base64.DEFAULT);
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.DECRYPT_MODE, key, gcm ? new GCMParameterSpec(128, iv) : new IvParameterSpec(iv));
            return cipher;
        } catch (KeyPermanentlyInvalidatedException e) {
            return null;
        } catch (Exception e) {
            throw new MKCryptoException(logTag, e);
        }
    }

    /** Whether a fingerprint enrolled after the key was made has invalidated it. */
    public static boolean isKeyInvalidated(String alias) throws MKCryptoException {
        try {
            PrivateKey key = (PrivateKey) keyStore().getKey(alias, null);
            if (key == null) {
                return true;
            }
            Signature.getInstance("SHA256withECDSA").initSign(key);
            return false;
        } catch (KeyPermanentlyInvalidatedException e) {
            return true;
        } catch (Exception e) {
            throw new MKCryptoException(logTag, e);
        }
    }

    /** A signature ready to sign with the key (after a scan), or null when the key is missing. */
    public static Signature createSigningSignature(String alias) throws NoSuchAlgorithmException,
            UnrecoverableKeyException, KeyStoreException, InvalidKeyException, CertificateException, IOException {
        PrivateKey key = (PrivateKey) keyStore().getKey(alias, null);
        if (key == null) {
            return null;
        }
        Signature signature = Signature.getInstance("SHA256withECDSA");
        signature.initSign(key);
        return signature;
    }

    /**
     * Makes a new fingerprint-bound EC key pair under alias and returns a signature of it; the new
     * public key is marked to be sent to the server with the next payment.
     */
    public static Signature createBiometricSignature(String alias, EncryptedPrefs prefs) throws MKCryptoException {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, KEYSTORE);
            generator.initialize(new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN)
                    .setDigests(KeyProperties.DIGEST_SHA256)
                    .setUserAuthenticationRequired(true)
                    .build());
            generator.generateKeyPair();
            if (prefs != null) {
                prefs.prefs.edit().putBoolean("branotia_new_biometric_signature", true).apply();
            }
            Signature signature = createSigningSignature(alias);
            if (signature == null) {
                throw new MKCryptoException(logTag, "Failed to create signature");
            }
            return signature;
        } catch (MKCryptoException e) {
            throw e;
        } catch (Exception e) {
            throw new MKCryptoException(logTag, e);
        }
    }

    public static PublicKey getPublicKey2(String alias) throws KeyStoreException, CertificateException,
            NoSuchAlgorithmException, IOException {
        Certificate certificate = keyStore().getCertificate(alias);
        if (certificate == null) {
            throw new KeyStoreException("No key " + alias);
        }
        return certificate.getPublicKey();
    }

    /**
     * Deletes the fingerprint keys and their stored IVs; with clearPreference the fingerprint
     * setting is switched off too. reason is the code of what made the keys unusable.
     */
    public static void clearStoredKeys(EncryptedPrefs prefs, int reason, boolean clearPreference) throws Exception {
        KeyStore keyStore = keyStore();
        for (String alias : new String[]{"mk_biometric_key", "mk_fingerPrint_key"}) {
            if (keyStore.containsAlias(alias)) {
                keyStore.deleteEntry(alias);
            }
        }
        prefs.removeKeys("branotia_iv", "branotia_bm_iv");
        if (clearPreference) {
            prefs.removeKeys("branotia_use_fingerprint");
        }
    }
}
