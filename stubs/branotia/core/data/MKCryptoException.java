// Stand-in for the two-factor payment SDK (its core is not in the first commit; no registry serves it).
package branotia.core.data;

/** A cryptographic operation of the SDK failed; carries the tag of the class it failed in. */
public class MKCryptoException extends Exception {
    public MKCryptoException(String tag, String message) {
        super(tag + ": " + message);
    }

    public MKCryptoException(String tag, Throwable cause) {
        super(tag + ": " + cause.getMessage(), cause);
    }
}
