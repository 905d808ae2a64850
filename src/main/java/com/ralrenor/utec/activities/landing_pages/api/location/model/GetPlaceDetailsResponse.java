package com.ralrenor.utec.activities.landing_pages.api.location.model;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Reply of the place-details lookup for a place the user picked from the search suggestions:
 * the place's address parts, formatted address and coordinates.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
public class GetPlaceDetailsResponse {
    public PlaceDetailsResult result;
    public String status;
}
