/*
 * Wrapper that holds one LanguagePartner under a data key; Jackson skips any other JSON keys.
 */
package com.ralrenor.utec.serviceObjects.partnerProfileObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * this class contains LanguagePartner class object
 */
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class LanguageData
{
    /**
     * Null when the JSON has no data key.
     */
    private LanguagePartner data;
}
