// Stand-in for the two-factor payment SDK (its core is not in the first commit; no registry serves it).
package branotia;

import java.io.Serializable;

/** The bank app checkout credentials: the payment data and the key its part is encrypted with. */
public class CredentialsMessage implements Serializable {
    private final String paymentData;
    private final String encryptionKey;

    public CredentialsMessage(String paymentData, String encryptionKey) {
        this.paymentData = paymentData;
        this.encryptionKey = encryptionKey;
    }

    public String getPaymentData() {
        return paymentData;
    }

    public String getEncryptionKey() {
        return encryptionKey;
    }
}
