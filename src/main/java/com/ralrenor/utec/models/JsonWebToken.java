/*
 * Holds a user id, a token type, a role, an admin flag and an exp value as a Serializable object.
 * Jackson skips unknown JSON properties when reading it. Nothing here parses, signs or checks a
 * token; it only stores and prints the five values.
 */
package com.ralrenor.utec.models;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@SuppressWarnings("all")
public class JsonWebToken implements Serializable {
    private Long userId;
    private String tokenType;
    private String role;
    /**
     * A boxed Boolean, so isAdmin may be null when it is never set, and unboxing it needs a null
     * check.
     */
    private Boolean isAdmin;
    /**
     * exp is stored as given; this class does not compare it with the current time.
     */
    private Long exp;

    public Long getExp() {
        return exp;
    }

    public Boolean getIsAdmin() {
        return isAdmin;
    }

    public String getRole() {
        return role;
    }

    public String getTokenType() {
        return tokenType;
    }

    public Long getUserId() {
        return userId;
    }

    public void setExp(final Long exp) {
        this.exp = exp;
    }

    public void setIsAdmin(final Boolean isAdmin) {
        this.isAdmin = isAdmin;
    }

    public void setRole(final String role) {
        this.role = role;
    }

    public void setTokenType(final String tokenType) {
        this.tokenType = tokenType;
    }

    public void setUserId(final Long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "JsonWebToken(userId=" + this.getUserId() + ", tokenType=" + this.getTokenType() + ", role=" + this.getRole() + ", isAdmin=" + this.getIsAdmin() + ", exp=" + this.getExp() + ")";
    }

    /**
     * Private, so outside code must supply all five values through the public constructor.
     */
    private JsonWebToken() {
    }

    public JsonWebToken(final Long userId, final String tokenType, final String role, final Boolean isAdmin, final Long exp) {
        this.userId = userId;
        this.tokenType = tokenType;
        this.role = role;
        this.isAdmin = isAdmin;
        this.exp = exp;
    }
}
