/*
 * Wraps the list of LoanDocuments read from the JSON key "homeLoanDocuments", and
 * LoanDocumentsProof nests it under "data". Unknown keys are skipped.
 */
package com.ralrenor.utec.serviceObjects.expertServiceObjects.data;

import java.util.List;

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
public class HomeLoanDocuments {
    private List<LoanDocuments> homeLoanDocuments;

}
