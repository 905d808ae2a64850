/*
 * Flat address listing entry that combines a location, coordinates and plot measurements, with
 * Lombok-generated accessors and constructors.
 */
package com.ralrenor.utec.models;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@Getter
@Setter
@ToString
@NoArgsConstructor
public class AddressListing {
    /**
     * The id is a primitive long, so it defaults to 0 rather than null, unlike the boxed numeric
     * fields below.
     */
    private long id;
    private String title;
    private String type;
    private String value;
    private Double latitude;
    private Double longitude;
    private String city;
    private String plotNumber;
    private Double plotArea;
    private String plotAreaDimensions;
    private Double plotWidth;
    private String plotWidthDimensions;
    private Long pinCode;
}
