/*
 * Response holding one LanguageData result, filled by Jackson, which skips unknown JSON
 * properties; Lombok makes the no-argument constructor private, so other code cannot call new on
 * it.
 */
package com.ralrenor.utec.serviceObjects.partnerProfileObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.partnerProfileObjects.data.LanguageData;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class LanguagePartnerResponse extends RestResponse {

    /**
     * Stays null when the JSON has no result property.
     */
    private LanguageData result;
}
