/*
 * Wraps the list of AppVersionRespData records that an app version reply carries as its result.
 */
package com.ralrenor.utec.serviceObjects.appUpdateServiceObjects.responseObject;

import com.ralrenor.utec.serviceObjects.appUpdateServiceObjects.data.AppVersionRespData;

import java.util.List;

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
public class AppVersionRespResult
{
	/**
	 * Stays null when the JSON has no data key, because nothing initializes it, so check it before
	 * iterating.
	 */
	public List<AppVersionRespData> data;
}
