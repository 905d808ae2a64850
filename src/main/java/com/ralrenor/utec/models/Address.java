/*
 * Serializable address and plot record; Lombok generates its accessors, toString and constructors,
 * and the public fields can also be read or written directly.
 */
package com.ralrenor.utec.models;

import java.io.Serializable;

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
public class Address implements Serializable {
    /**
     * The all-args constructor takes these fields in declaration order, so reordering them changes
     * its parameter list for every caller.
     */
    public String name;
    public String flatNumber;
    public Double plotArea;
    public String plotAreaDimension;
    public Double plotWidth;
    public String plotWidthDimension;
    public String plotNumber;
    public String streetAddress;
    public String currentAddress;
    public String city;
    public String state;
    /**
     * Numeric fields are boxed types, so a missing value stays null rather than zero.
     */
    public Long pinCode;
    public String landMark;
    public Double latitude;
    public Double longitude;
}
