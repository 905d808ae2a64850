/*
 * Outer wrapper that maps the JSON key "data" to a HomeLoanDocuments, so the loan entries sit at
 * data.homeLoanDocuments.
 */
package com.ralrenor.utec.serviceObjects.expertServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@AllArgsConstructor
public class LoanDocumentsProof {
    private HomeLoanDocuments data;

}
