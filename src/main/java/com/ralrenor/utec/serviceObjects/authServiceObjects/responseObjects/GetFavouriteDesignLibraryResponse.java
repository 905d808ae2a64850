/*
 * Holds the reply for a favourite design library request, carrying a list of FavoriteDesignLibrary
 * entries as its result on top of RestResponse.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.FavoriteDesignLibrary;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Unknown JSON properties are skipped, and the public all-args constructor takes only result,
 * implicitly calling the superclass no-arg constructor.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class GetFavouriteDesignLibraryResponse extends RestResponse {
    private List<FavoriteDesignLibrary> result;
}
