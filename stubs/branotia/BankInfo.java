// Stand-in for the two-factor payment SDK (its core is not in the first commit; no registry serves it).
package branotia;

import java.io.Serializable;

/** What the SDK server says about a bank: name and id, and the consent and auth API versions it uses. */
public class BankInfo implements Serializable {
    private String bankName;
    private int bankId;
    private int consentStringVersion;
    private int authApiVersion;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public int getBankId() {
        return bankId;
    }

    public void setBankId(int bankId) {
        this.bankId = bankId;
    }

    public int getConsentStringVersion() {
        return consentStringVersion;
    }

    public void setConsentStringVersion(int consentStringVersion) {
        this.consentStringVersion = consentStringVersion;
    }

    public int getAuthApiVersion() {
        return authApiVersion;
    }

    public void setAuthApiVersion(int authApiVersion) {
        this.authApiVersion = authApiVersion;
    }
}
