/*
 * Holds one authentication session: the authenticator, a session token, and either challenge info
 * or a PIN hash, depending on which constructor built it; the other stays null.
 */
package branotia;

public class AuthSession {
    public AuthAction authenticator;
    public String sessionToken;
    public ErrorCode challengeInfo;
    public String pinHash;

    public AuthSession(AuthAction authenticator, ErrorCode challengeInfo, String sessionToken) {
        this.authenticator = authenticator;
        this.challengeInfo = challengeInfo;
        this.sessionToken = sessionToken;
    }

    public AuthSession(AuthAction authenticator, String pinHash, String sessionToken) {
        this.authenticator = authenticator;
        this.pinHash = pinHash;
        this.sessionToken = sessionToken;
    }
}
