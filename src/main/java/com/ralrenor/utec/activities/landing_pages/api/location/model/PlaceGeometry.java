/*
 * Wraps the coordinates that the geometry part of a place-details result holds for a place.
 */
package com.ralrenor.utec.activities.landing_pages.api.location.model;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Where a place is.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
public class PlaceGeometry {
    public PlaceCoordinates location;
}
