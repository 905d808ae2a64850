package com.ralrenor.utec.activities.landing_pages.api.location.model;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Latitude and longitude of a place, in degrees.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
public class PlaceCoordinates {
    public double lat;
    public double lng;
}
