/*
 * Static helpers that build and open compact JWE strings and check a signed license token.
 * encryptPayload encrypts for a public key that loadPublicKey can rebuild from a "key.type"
 * string: EC keys get a fresh P-256 pair, an ECDH plus Concat KDF content key and direct
 * A128CBC-HS256, while other keys get RSA-OAEP-256 with A128GCM. encryptCReq and decryptCRes use a
 * shared secret key directly, and verifyLicense checks a JWS against a bundled certificate and its
 * x5c chain through verifyCertificateChain. The static digest and merchantPublicKey are shared by
 * all callers, and methods taking a Context cast it to Activity for logging.
 */
package com.elvevio.threeds2.sdk.util.crypto;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.nimbusds.jose.Algorithm;
import com.nimbusds.jose.EncryptionMethod;
import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWEAlgorithm;
import com.nimbusds.jose.JWEHeader;
import com.nimbusds.jose.JWEObject;
import com.nimbusds.jose.JWSObject;
import com.nimbusds.jose.Payload;
import com.nimbusds.jose.jwk.Curve;
import com.nimbusds.jose.jwk.ECKey;
import com.nimbusds.jose.util.Base64;
import com.nimbusds.jose.util.Base64URL;
import com.nimbusds.jwt.EncryptedJWT;
import com.nimbusds.jwt.JWTClaimsSet;
import com.elvevio.threeds2.sdk.R;
import com.elvevio.threeds2.sdk.cfg.ConfigParameters;
import com.elvevio.threeds2.sdk.pojo.CReq;
import com.elvevio.threeds2.sdk.util.Codec;
import com.elvevio.threeds2.sdk.util.GsonHolder;
import com.elvevio.threeds2.sdk.util.SdkLogger;

import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.SignatureException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.crypto.SecretKey;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.jose4j.jwa.AlgorithmConstraints;
import org.jose4j.jwe.ContentEncryptionAlgorithmIdentifiers;
import org.jose4j.jwe.JsonWebEncryption;
import org.jose4j.jwe.KeyManagementAlgorithmIdentifiers;
import org.jose4j.jws.AlgorithmIdentifiers;
import org.jose4j.jws.JsonWebSignature;
import org.jose4j.keys.AesKey;
import org.jose4j.lang.JoseException;
import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class JweHelper {

    /**
     * Set once by the static block and used by sha256Base64; if the lookup fails it stays null and
     * sha256Base64 then returns null.
     */
    public static MessageDigest mDigest = null;



    private static final char[] digit = "0123456789ABCDEF".toCharArray();
    /**
     * Holds the key built by the most recent loadPublicKey call; each call overwrites it.
     */
    public static PublicKey merchantPublicKey;

    static {
        try {
            // A failure here is only printed, so class loading still succeeds.
            mDigest = MessageDigest.getInstance("sha256");
        } catch (Exception e) {
            System.out.println("Error: " + e);
        }
    }

    /**
     * The context must be an Activity because it is cast for logging. Only keys whose algorithm is
     * exactly "EC" take the ECDH branch; every other key is cast to RSAPublicKey, and a failure
     * inside either branch's try block is rethrown as a RuntimeException with the cause attached.
     */
    public static String encryptPayload(final Context context, ConfigParameters configParameters, String payload, PublicKey publicKey, String keyID) throws Exception {

        publicKey.getAlgorithm();

        SdkLogger.log((Activity) context, configParameters, "ECDH_check", "publicKey_getAlgorithm : " + publicKey.getAlgorithm());

        if ("EC".equals(publicKey.getAlgorithm())) {
            SdkLogger.log((Activity) context, configParameters, "ECDH_check", "publicKey_getAlgorithm_Under_EC_Condition : " + publicKey.getAlgorithm());

            try {
                // Parsing rejects a payload that is not a JSON claims object before any key work
                // is done.
                JWTClaimsSet jwtClaims = JWTClaimsSet.parse(payload);

                // A new ephemeral pair per call, so two encryptions of the same payload use
                // different content keys.
                KeyPair keyPair = generateEcKeyPair();

                // ECDH between the recipient key and the ephemeral private key, run through Concat
                // KDF to 256 bits, the size A128CBC-HS256 needs (128 for HMAC, 128 for AES); keyID
                // becomes the PartyVInfo field.
                SecretKey contentKey = deriveContentKey((ECPublicKey) publicKey, (ECPrivateKey) keyPair.getPrivate(), keyID);
                Curve crv = Curve.P_256;

                ECPublicKey ephemeralPublicKey = (ECPublicKey) keyPair.getPublic();
                // Coordinates are encoded at the field size, 256 bits for P-256, so each is 32
                // bytes with leading zeros kept.
                Base64URL x = ECKey.encodeCoordinate(ephemeralPublicKey.getParams().getCurve().getField().getFieldSize(), ephemeralPublicKey.getW().getAffineX());
                Base64URL y = ECKey.encodeCoordinate(ephemeralPublicKey.getParams().getCurve().getField().getFieldSize(), ephemeralPublicKey.getW().getAffineY());

                // Check constraints on CRV and public 'x' and 'y' coordinates
                if (crv == null) {
                    throw new IllegalArgumentException("The curve must not be null");
                }

                if (x == null) {
                    throw new IllegalArgumentException("The 'x' coordinate must not be null");
                }
                if (y == null) {
                    throw new IllegalArgumentException("The 'y' coordinate must not be null");
                }

                ECKey thisObject = null;
                try {
                    // Public-only JWK with curve and coordinates; an argument error becomes
                    // IllegalStateException, which the outer catch wraps again.
                    thisObject = new ECKey(crv, x, y, null, null, null, null, null, null, null, null, null);
                } catch (IllegalArgumentException e) {
                    throw new IllegalStateException(e.getMessage(), e);
                }

                JWEAlgorithm alg = JWEAlgorithm.DIR;
                EncryptionMethod enc = EncryptionMethod.A128CBC_HS256;
                if (alg.getName().equals(Algorithm.NONE.getName())) {
                    throw new IllegalArgumentException("The JWE algorithm \"alg\" cannot be \"none\"");
                }
                if (enc == null) {
                    throw new IllegalArgumentException("The encryption method \"enc\" parameter must not be null");
                }

                thisObject = ECKey.parse(thisObject.toJSONString());

                // The ephemeral public key fills the epk slot so the recipient can repeat the
                // ECDH; with dir the encrypted-key part stays empty.
                JWEHeader jweHeader = new JWEHeader(alg, enc, null, null, null, null, null, null, null, null, null, null, thisObject, null, null, null, null, 0, null, null, null, null);
                // The raw payload string is encrypted here, not the parsed claims.
                JWEObject jwe = new JWEObject(jweHeader, new Payload(payload));

                // Perform encryption
                jwe.encrypt(new com.nimbusds.jose.crypto.DirectEncrypter(contentKey));
                return jwe.serialize();

            } catch (Exception e) {
                String errorMessage = "JWE Error: " + e;
                throw new RuntimeException("JWE encryption failed.", e);
            }
        } else {

            SdkLogger.log((Activity) context, configParameters, "ECDH_check", "publicKey_getAlgorithm_Under_RSA_Condition : " + publicKey.getAlgorithm());

            try {
                JWTClaimsSet jwtClaims = JWTClaimsSet.parse(payload);

                // The encrypter creates a random content key and wraps it with the RSA public key
                // under RSA-OAEP-256.
                JWEAlgorithm alg = JWEAlgorithm.RSA_OAEP_256;
                EncryptionMethod enc = EncryptionMethod.A128GCM;
                if (alg.getName().equals(Algorithm.NONE.getName())) {
                    throw new IllegalArgumentException("The JWE algorithm \"alg\" cannot be \"none\"");
                }
                if (enc == null) {
                    throw new IllegalArgumentException("The encryption method \"enc\" parameter must not be null");
                }

                // kid is set only when keyID equals "A000000004" in any letter case; for every
                // other keyID the header has no kid.
                JWEHeader jweHeader = new JWEHeader(alg, enc, null, null, null, null, null, null, null, null, null, keyID.equalsIgnoreCase("A000000004") ? "7c4debe3f4af7f9d1569a2ffea4343c2566826ee" : null, null, null, null, null, null, 0, null, null, null, null);
                // In this branch the parsed claims set is serialised as the plaintext.
                JWEObject jwe = new EncryptedJWT(jweHeader, jwtClaims);

                // Perform encryption
                jwe.encrypt(new com.nimbusds.jose.crypto.RSAEncrypter((RSAPublicKey) publicKey));

                return jwe.serialize();

            } catch (Exception e) {

                String errorMessage = "JWE Error: " + e;
                throw new RuntimeException("JWE encryption failed.", e);

            }

        }

    }


    /**
     * Serialises the CReq to JSON, logs it, and encrypts it with secretKey as a direct key under
     * A128CBC-HS256 with the ACS transaction ID as kid, so the key must be 256 bits. Any failure
     * is rethrown as a RuntimeException.
     */
    public static String encryptCReq(CReq creq, SecretKey secretKey, Activity activity, ConfigParameters configParameters) throws Exception {
        try {
            String transactionRequestString = null;
            // A Gson instance is routed through the instrumentation wrapper.
            if (GsonHolder.gson instanceof Gson) {
                transactionRequestString = GsonInstrumentation.toJson(GsonHolder.gson, creq);
            } else {
                transactionRequestString = GsonHolder.gson.toJson(creq);
            }

            String challengeApiRequest = "CReqDetails: " + transactionRequestString;
            SdkLogger.log(activity, configParameters, "challenge_api_request", challengeApiRequest);

            JsonWebEncryption jwe = new JsonWebEncryption();
            jwe.setKey(secretKey);
            jwe.setKeyIdHeaderValue(creq.getAcsTransID());
            jwe.setAlgorithmHeaderValue(KeyManagementAlgorithmIdentifiers.DIRECT);

            String encryptionMethod = ContentEncryptionAlgorithmIdentifiers.AES_128_CBC_HMAC_SHA_256;

            // generateSeed(16) below draws 16 bytes from the seed generator rather than from PRNG
            // output.
            SecureRandom random = SecureRandom.getInstance("SHA1PRNG");

            // A128CBC-HS256 uses a 128 bit IV.
            byte[] iv = random.generateSeed(16);

            jwe.setEncryptionMethodHeaderParameter(encryptionMethod);
            jwe.setIv(iv);
            jwe.setPayload(transactionRequestString);

            // Dot-separated header, empty encrypted key (direct mode), IV, ciphertext and tag.
            String compactSerialization = jwe.getCompactSerialization();

            sha256Base64(compactSerialization);


            return compactSerialization;
        } catch (Exception e) {

            String errorMessage = "JWE Error: " + e;
            throw new RuntimeException("JWE encryption failed.", e);
        }
    }

    /**
     * Decrypts a compact JWE with the shared key and returns its plaintext; only dir with
     * A128CBC-HS256 or A128GCM is accepted. Every failure, including a wrong key, a disallowed
     * algorithm or a failed tag check, surfaces as JsonParseException.
     */
    public static String decryptCRes(String encryptedCRes, SecretKey secretKey, Activity activity, ConfigParameters configParameters) throws Exception {

        try {
            String jweDecryptUsingJose4jForCRes = "jweDecryptUsingJose4jForCRes: " + secretKey;

            String sha = sha256Base64(encryptedCRes);

            // Parse back and check.
            JWEObject jweObject = JWEObject.parse(encryptedCRes);

            JsonWebEncryption jwe = new JsonWebEncryption();

            // The enc header from the Nimbus parse picks the key before jose4j decrypts.
            EncryptionMethod jweMethod = jweObject.getHeader().getEncryptionMethod();
            String jweMethodLog = "jweMethod: " + jweMethod;
            if (jweMethod == EncryptionMethod.A128GCM) {
                byte[] subKey = secretKey.getEncoded();
                // A128GCM takes a 128-bit key, so the last 16 bytes are used: for a 32-byte key,
                // bytes 16 to 31. A key under 16 bytes gives an invalid range and throws.
                subKey = Arrays.copyOfRange(subKey, subKey.length - 16, subKey.length);
                jwe.setKey(new AesKey(subKey));
            } else {
                // A128CBC-HS256 takes the whole 32-byte key.
                jwe.setKey(secretKey);
            }


            // Tokens whose alg or enc is outside these lists are rejected when the plaintext is
            // read.
            jwe.setAlgorithmConstraints(new org.jose4j.jwa.AlgorithmConstraints(AlgorithmConstraints.ConstraintType.WHITELIST, KeyManagementAlgorithmIdentifiers.DIRECT));
            jwe.setContentEncryptionAlgorithmConstraints(new org.jose4j.jwa.AlgorithmConstraints(AlgorithmConstraints.ConstraintType.WHITELIST, ContentEncryptionAlgorithmIdentifiers.AES_128_CBC_HMAC_SHA_256, ContentEncryptionAlgorithmIdentifiers.AES_128_GCM));
            jwe.setCompactSerialization(encryptedCRes);

            // Decryption and the tag check happen here.
            String plaintext = jwe.getPlaintextString();


            String challengeApiResponse = "CResDetails: " + plaintext;
            SdkLogger.log(activity, configParameters, "challenge_api_response", challengeApiResponse);

            // The serialisation jose4j reports must match the input, ignoring case; a mismatch
            // counts as failure.
            if (encryptedCRes.equalsIgnoreCase(jwe.getCompactSerialization())) {
                return plaintext;
            } else {
                throw new JsonParseException("JWE encryption failed.");
            }

        } catch (Exception e) {

            String errorMessage = "JWE Error: " + e;
            throw new JsonParseException("JWE encryption failed.", e);
        }
    }


    /**
     * The Bouncy Castle provider is passed directly rather than registered globally; each call
     * returns a fresh P-256 pair.
     */
    public static KeyPair generateEcKeyPair() throws NoSuchAlgorithmException, InvalidAlgorithmParameterException {
        BouncyCastleProvider bcProvider = new BouncyCastleProvider();

        ECGenParameterSpec ecSpec = new ECGenParameterSpec("P-256");

        KeyPairGenerator g = KeyPairGenerator.getInstance("ECDH", bcProvider);
        g.initialize(ecSpec, new SecureRandom());
        return g.generateKeyPair();
    }

    public static PublicKey loadPublicKey(final Context context, ConfigParameters configParameters, final String keyAndType)
            throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException,
            InvalidKeySpecException {

        // Expects "<encoded key>.<type>": the part before the first dot is the key and the second
        // part picks the type; later parts are ignored, and a string with no dot throws
        // ArrayIndexOutOfBoundsException.
        String[] publicKeyValues = keyAndType.split("\\.");
        String dsPublicKey = publicKeyValues[0];

        // Only "RSA", in any case, builds an RSA key; any other type is treated as EC.
        if (publicKeyValues[1].equalsIgnoreCase("RSA")) {

            SdkLogger.log((Activity) context, configParameters, "ECDH_check", "pubKey_Under_RSA_Condition");

            // The decoded bytes must be a DER SubjectPublicKeyInfo structure.
            byte[] decodedKey = Codec.decode(dsPublicKey.toCharArray());
            // rebuild key using X509EncodedKeySpec
            KeySpec keySpec = new X509EncodedKeySpec(decodedKey);
            KeyFactory kf = KeyFactory.getInstance("RSA");

            merchantPublicKey = kf.generatePublic(keySpec);

            SdkLogger.log((Activity) context, configParameters, "ECDH_check", "merchantPublicKey_getAlgorithm_Under_RSA_Condition : " + merchantPublicKey.getAlgorithm());

        } else {

            SdkLogger.log((Activity) context, configParameters, "ECDH_check", "pubKey_Under_EC_Condition");

            byte[] decodedKey = Codec.decode(dsPublicKey.toCharArray());
            // rebuild key using X509EncodedKeySpec
            KeySpec keySpec = new X509EncodedKeySpec(decodedKey);
            KeyFactory kf = KeyFactory.getInstance("EC");

            merchantPublicKey = kf.generatePublic(keySpec);

            SdkLogger.log((Activity) context, configParameters, "ECDH_check", "merchantPublicKey_getAlgorithm_Under_EC_Condition : " + merchantPublicKey.getAlgorithm());

        }
        return merchantPublicKey;

    }

    /**
     * For id "abc": AlgorithmID and PartyUInfo are each just a zero length prefix, PartyVInfo is
     * 00 00 00 03 then the UTF-8 bytes of abc, SuppPubInfo is 256 as four bytes and SuppPrivInfo
     * is empty. Any failure becomes a RuntimeException with no message or cause.
     */
    public static SecretKey deriveContentKey(final ECPublicKey ecPublicKey, final ECPrivateKey ecPrivateKey, final String id) {
        try {
            final SecretKey sharedSecretKey = com.elvevio.threeds2.sdk.impl.CryptoHelper.deriveSharedSecret(ecPublicKey, ecPrivateKey);
            final ConcatKdf ckdf = new ConcatKdf("SHA-256");
            return ckdf.deriveKey(sharedSecretKey, 256, ConcatKdf.prefixWithLength(null), ConcatKdf.prefixedBase64Bytes(null), ConcatKdf.prefixedBase64Bytes(Base64URL.encode(id)), com.nimbusds.jose.util.IntegerUtils.toBytes(256), new byte[0]);
        } catch (Exception e) {
            throw new RuntimeException();
        }
    }

    /**
     * Verifies the JWT's signature with the public key of the bundled certificate, requires
     * verifyCertificateChain to pass, and then accepts only a payload whose issuer equals the
     * expected host. Returns false for a bad signature, a chain mismatch or another issuer; other
     * errors propagate as the declared exceptions.
     */
    public static boolean verifyLicense(final Context context, final String jwt)
            throws NoSuchAlgorithmException, InvalidKeySpecException, JOSEException, ParseException,
            JoseException, CertificateException, InvalidKeyException, NoSuchProviderException,
            SignatureException, JSONException {
        final InputStream inputStream = context.getResources()
                .openRawResource(R.raw.elvevio_staging_sdk_license);

        final CertificateFactory factory = CertificateFactory.getInstance("X.509");
        final X509Certificate certificate = (X509Certificate) factory.generateCertificate(inputStream);
        final PublicKey publicKey = certificate.getPublicKey();

        final JWSObject parserJws = JWSObject.parse(jwt);
        final JsonWebSignature jws = new JsonWebSignature();
        jws.setAlgorithmHeaderValue(AlgorithmIdentifiers.RSA_PSS_USING_SHA256);
        // Only PS256 and ES256 may appear in the token's header.
        jws.setAlgorithmConstraints(new AlgorithmConstraints(AlgorithmConstraints.ConstraintType.WHITELIST,
                AlgorithmIdentifiers.RSA_PSS_USING_SHA256, AlgorithmIdentifiers.ECDSA_USING_P256_CURVE_AND_SHA256));
        jws.setCompactSerialization(jwt);
        jws.setKey(publicKey);
        boolean result = jws.verifySignature();
        final String payLoad = jws.getPayload();
        // The chain check runs before the signature result is looked at, so a mismatch returns
        // false either way; the header's x5c list must be present and non-empty.
        if (!verifyCertificateChain(certificate, parserJws.getHeader().getX509CertChain())) {
            return false;
        }
        if (result) {
            final SimpleDateFormat formatter;
            formatter = new SimpleDateFormat("yyyy-MM-dd");
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            String json = formatter.format(Calendar.getInstance().getTime());
            Date curDate = null;
            curDate = formatter.parse(json);
            // getString throws JSONException if the payload has no issuer field.
            final JSONObject jsonObject = new JSONObject(payLoad);
            final SimpleDateFormat formatter2 = new SimpleDateFormat("yyyy-MM-dd");
            formatter2.setTimeZone(TimeZone.getTimeZone("UTC"));
            if (jsonObject.getString("issuer").equals("www.licensor.example")) {
                return true;
            } else {
                return false;
            }
        }

        return false;
    }

    /**
     * Parses each x5c entry, checks it is valid now, checks each certificate is signed by the
     * next, then compares the first certificate's signature with signingCertificate's. For [leaf,
     * intermediate, root] the leaf is verified with the intermediate's key and the intermediate
     * with the root's; the root itself is not verified. Validity and signature failures throw
     * rather than return false.
     */
    public static boolean verifyCertificateChain(final X509Certificate signingCertificate,
                                                 final List<Base64> x5cChain)
            throws CertificateException, NoSuchProviderException, NoSuchAlgorithmException,
            InvalidKeyException, SignatureException {

        final List<X509Certificate> certificates = new ArrayList<X509Certificate>(x5cChain.size());
        for (int i = 0; i < x5cChain.size(); i++) {
            final X509Certificate cert = com.nimbusds.jose.util.X509CertUtils.parse(x5cChain.get(i).decode());
            certificates.add(cert);
            // Throws if the certificate has expired or is not yet valid.
            cert.checkValidity();
        }

        for (int i = 0; i < certificates.size(); i++) {
            if (i < (certificates.size() - 1)) {
                certificates.get(i).verify(certificates.get(i + 1).getPublicKey());
            }
        }

        // The signing certificate must have the same signature as the first certificate of the chain.
        final String certId = com.elvevio.threeds2.sdk.impl.CryptoHelper.signatureToString(certificates.get(0).getSignature());
        // An empty x5c list makes the get(0) call above throw IndexOutOfBoundsException instead of
        // returning false.
        final String signingCertId = com.elvevio.threeds2.sdk.impl.CryptoHelper.signatureToString(signingCertificate.getSignature());
        if (signingCertId.equals(certId)) {
            return true;
        }
        return false;
    }

    /**
     * Hashes the UTF-8 bytes of data with the shared digest and returns the Codec encoding as a
     * string, or null on any failure; digest() resets the digest so successive calls don't mix.
     */
    public static String sha256Base64(String data) {

        try {
            return new String(Codec.encode(mDigest.digest(data.getBytes("utf-8"))));

        } catch (Exception e) {

            System.out.println("Error: " + e);

        }

        return null;

    }

}
