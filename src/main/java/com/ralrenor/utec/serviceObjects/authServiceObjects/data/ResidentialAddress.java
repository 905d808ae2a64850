/*
 * Address record with public fields and Lombok accessors, mapped by Jackson with unknown
 * properties ignored. Coordinates and pin are text, not numbers.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class ResidentialAddress {

    /**
     * The all-args constructor takes these nine Strings in declaration order, so reordering fields
     * changes argument meaning without any compile error.
     */
    public String name;
    public String flatNumber;
    public String latitude;
    public String longitude;
    public String streetAddress;
    public String city;
    public String pin;
    public String landmark;
    public String completeAddress;
}
