/*
 * Response to saving a recent search, read by codehaus Jackson with unknown properties ignored;
 * result reuses the ResultMessage type from the style-favourite objects package.
 */
package com.ralrenor.utec.serviceObjects.LocationServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.styleFavouriteObjects.data.ResultMessage;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class RecentSearchSaveResponse extends RestResponse {
	/**
	 * Stays null when the JSON has no result key.
	 */
	private ResultMessage result;
}
