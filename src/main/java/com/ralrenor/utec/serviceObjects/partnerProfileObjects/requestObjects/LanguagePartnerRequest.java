/*
 * Request carrying a type and a resource path, extending RestRequest; Lombok generates its
 * accessors, toString and a no-argument constructor, under which both fields stay null.
 */
package com.ralrenor.utec.serviceObjects.partnerProfileObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@SuppressWarnings("unused")
@Getter
@Setter
@ToString
@NoArgsConstructor
public class LanguagePartnerRequest extends RestRequest {
    private String type = null;
    private String resourcePath = null;

    /**
     * Stores both values as given, null included.
     */
    public LanguagePartnerRequest(final String type, final String resourcePath) {
        this.type = type;
        this.resourcePath = resourcePath;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
