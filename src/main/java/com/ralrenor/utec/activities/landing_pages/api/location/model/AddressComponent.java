package com.ralrenor.utec.activities.landing_pages.api.location.model;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * One part of a place's address, with the kinds it is (for example "postal_code" or
 * "administrative_area_level_2").
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
public class AddressComponent {
    public String long_name;
    public List<String> types;
}
