/*
 * Holds one app version record as public fields that Jackson fills from JSON, skipping any
 * property with no matching field.
 */
package com.ralrenor.utec.serviceObjects.appUpdateServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Lombok's all-argument constructor takes its parameters in the field order below, so reordering
 * or adding fields changes its signature.
 */
@AllArgsConstructor
@Getter
@NoArgsConstructor
@Setter
@ToString
@JsonIgnoreProperties( ignoreUnknown = true )
public class AppVersionRespData
{
	public Integer id;
	
	public String entity;

	public String entityIdentifier;

	public String property;

	public String value;

	public String maintenanceMessage;
	
	public String forceUpdateHeader;

	public String forceUpdateBody;
	
	public String softUpdateHeader;
	
	public String softUpdateBody;
}
