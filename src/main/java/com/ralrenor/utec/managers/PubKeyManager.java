/*
 * Validates server certificates in two stages. The chain must first pass every trust manager built
 * from the platform's default trust store. Then the leaf certificate's public key, written as hex,
 * must equal one of the keys from PublicKeyManager.getUpdatedKey once each of those keys is
 * decrypted.
 */
package com.ralrenor.utec.managers;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utec.helpers.EncryptionDecryption;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Trust manager that validates the server chain against the system trust store
 * and then checks the server's public key against the stored encrypted keys.
 */
@Instrumented
public final class PubKeyManager implements X509TrustManager {
    public static final String TAG = PubKeyManager.class.getSimpleName();

    public PubKeyManager(ArrayList<String> publicKeyParam) {
    }

    @Override
    public void checkClientTrusted(java.security.cert.X509Certificate[] xcs, String string) {
        // Every client certificate check ends here with an unchecked exception.
        throw new UnsupportedOperationException("checkClientTrusted: Not supported yet.");
    }

    @Override
    public void checkServerTrusted(java.security.cert.X509Certificate[] chain, String authType) throws CertificateException {
        // A null or empty chain fails with IllegalArgumentException rather than
        // CertificateException.
        if (chain == null) {
            throw new IllegalArgumentException("checkServerTrusted: X509Certificate array is null");
        }

        if (chain.length <= 0) {
            throw new IllegalArgumentException("checkServerTrusted: X509Certificate is empty");
        }

        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance("X509");

            // Initialising with a null KeyStore loads the platform default trust store.
            tmf.init((KeyStore) null);
            for (TrustManager trustManager : tmf.getTrustManagers()) {
                ((X509TrustManager) trustManager).checkServerTrusted(chain, authType);
            }
        } catch (Exception e) {
            // Any failure of the platform check is rethrown as CertificateException, so the key
            // comparison below runs only for chains the platform accepts.
            throw new CertificateException(e.toString());
        }

        // Only the leaf key is compared, and it must be RSA or this cast throws
        // ClassCastException.
        RSAPublicKey pubkey = (RSAPublicKey) chain[0].getPublicKey();
        byte[] encoded = pubkey.getEncoded();
        // The positive BigInteger prints lowercase hex with leading zero bytes dropped. For
        // example, the bytes 0x0A 0xFF become "aff", so stored keys match only in that exact form.
        String encodedKey = new BigInteger(1, encoded).toString(16);

        ArrayList<String> keys = new ArrayList<>();

            for (String publicKey : PublicKeyManager.getInstance().getUpdatedKey()) {
                String keyValue = publicKey;
                try {
                    EncryptionDecryption.instance.deriveKey("encodedKeys");
                    Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5PADDING");
                    cipher.init(Cipher.DECRYPT_MODE, EncryptionDecryption.secretKey);

                    // java.util.Base64 needs API 26. Below that level, or when decryption throws,
                    // the stored string is compared unchanged.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        byte[] cipherText = Base64.getDecoder().decode(publicKey);
                        keyValue = new String(cipher.doFinal(cipherText), kotlin.text.Charsets.UTF_8);
                    }
                } catch (Exception e) {
                    System.out.println("Error while decrypting: " + e);
                }

                keys.add(keyValue);
            }
            boolean found = keys.contains(encodedKey);

        keys.clear();

        if (!found) {
            throw new CertificateException("Not trusted");
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return null;
    }
}
