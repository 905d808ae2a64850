package com.ralrenor.utec.activities.landing_pages.api.location.model;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The details of one place: its address parts (district, postal code, state, country...), its
 * formatted address and where it is.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
public class PlaceDetailsResult {
    public List<AddressComponent> address_components;
    public String formatted_address;
    public PlaceGeometry geometry;
}
