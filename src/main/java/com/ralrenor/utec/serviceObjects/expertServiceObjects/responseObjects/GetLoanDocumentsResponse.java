/*
 * Wraps a LoanDocumentsProof as its result on top of RestResponse; Jackson 1.x ignores unknown
 * JSON properties rather than failing, and with only a private no-argument constructor, other
 * classes cannot create it with new.
 */
package com.ralrenor.utec.serviceObjects.expertServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.expertServiceObjects.data.LoanDocumentsProof;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * GetLoanDocumentsResponse model
 */
@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetLoanDocumentsResponse extends RestResponse {

    private LoanDocumentsProof result;

}
