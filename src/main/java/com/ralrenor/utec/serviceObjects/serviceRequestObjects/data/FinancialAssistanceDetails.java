package com.ralrenor.utec.serviceObjects.serviceRequestObjects.data;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The financial-assistance (loan) section of a service request's metadata: its status, for
 * example "Request Incomplete"; Serializable because CustomerMetaData is.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class FinancialAssistanceDetails implements Serializable {
    private String status;
}
