/*
 * Identifies one ask-the-expert request by its service request id and expert id, with the chosen
 * category and subcategory names.
 */
package com.ralrenor.utec.serviceObjects.askTheExpert.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@AllArgsConstructor
@Getter
@NoArgsConstructor
@Setter
@ToString
@JsonIgnoreProperties( ignoreUnknown = true )
public class RequestData
{
	private String serviceRequestId;
	
	private String askTheExpertId;
	
	private String categoryName;
	
	private String subCategoryName;
}
