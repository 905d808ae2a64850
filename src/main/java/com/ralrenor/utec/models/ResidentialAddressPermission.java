/*
 * Serializable holder for a residential plot's details: owner name, flat and plot numbers, plot
 * area and width with their unit strings, street address, city, pin code and coordinates.
 */
package com.ralrenor.utec.models;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * This class will be used to set residential address permissions
 */
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class ResidentialAddressPermission implements Serializable {
    private String name, flatNumber;
    /**
     * Boxed Double, so the area can be null; its unit is kept separately in plotAreaDimension.
     */
    private Double plotArea;
    private String plotAreaDimension;
    private Double plotWidth;
    private String plotWidthDimension, plotNumber, streetAddress, city, pinCode, landMark;
    private Double latitude, longitude;
    private String landmark;
}
