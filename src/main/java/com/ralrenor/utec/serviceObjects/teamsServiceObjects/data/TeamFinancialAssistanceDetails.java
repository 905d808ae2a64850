package com.ralrenor.utec.serviceObjects.teamsServiceObjects.data;

import java.io.Serializable;

import lombok.NoArgsConstructor;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The financial-assistance section of a team service request's metadata; no caller reads its
 * fields, so unknown properties are ignored. Serializable because TeamCustomerMetaData is.
 */
@ToString
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class TeamFinancialAssistanceDetails implements Serializable {
}
