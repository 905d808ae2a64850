/*
 * Aggregates regulatory data: lists of offices, documents and verification process steps, one
 * construction details object, and area type strings. All of these bind together from a single
 * JSON object whose unknown properties are ignored.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
public class RegulatoryInfoDetails{
	private List<RegulatoryInfoOffice> offices;
    private List<RegulatoryInfoDocument> documents;
    private ConstructionDetails construction;
    private List<RegulatoryInfoProcess> processForVerification;
    private List<String> areaTypes;
}
