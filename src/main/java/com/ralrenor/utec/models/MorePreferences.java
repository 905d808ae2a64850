/*
 * Home preferences grouping a type-of-home string with basic, special and open-area amenity
 * objects; the all-args constructor follows that field order.
 */
package com.ralrenor.utec.models;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class MorePreferences {

    private String         typeOfHome;
    private BasicAmenities basicAmenities;
    private SpecialAmenities specialAmenities;
    private OpenAreas      openAreas;
}
