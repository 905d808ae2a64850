/*
 * Describes one ask-the-expert request: category, subcategory, report link, status, scheduled call
 * date and time, and consultant details, all as strings except the nested consultant object.
 */
package com.ralrenor.utec.serviceObjects.askTheExpert.data;

import java.io.Serializable;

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
public class AskTheExpertDetails implements Serializable
{
	private String category;
	
	private String subCategory;
	
	private String reportLink;
	
	private String requestStatus;
	
	/**
	 * Date and time arrive as separate raw strings and are not parsed here, so any format check
	 * falls to the code that reads them.
	 */
	private String dateOfScheduledCall;
	
	private String timeOfScheduledCall;
	
	private String consultantName;
	
	private String consultantNumber;
	
	/**
	 * This nested type is Serializable as well, which Java serialization of this class requires.
	 */
	private AskTheExpertConsultant consultant;
}
