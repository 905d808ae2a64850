package com.ralrenor.utec.serviceObjects.partnerProfileObjects.data;

import lombok.NoArgsConstructor;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The language data of a partner profile; no caller reads its fields, so unknown properties
 * are ignored.
 */
@ToString
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class LanguagePartner {
}
