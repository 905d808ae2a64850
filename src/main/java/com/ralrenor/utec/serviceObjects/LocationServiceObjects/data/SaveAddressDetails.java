/*
 * A serializable address to be saved, holding locality, customer name, street, city, pin code and
 * coordinates.
 */
package com.ralrenor.utec.serviceObjects.LocationServiceObjects.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@NoArgsConstructor
@Setter
@ToString
public class SaveAddressDetails implements Serializable {
    /**
     * The fields are public and also have Lombok getters and setters, so other code can change
     * them directly without calling a setter.
     */
    public String locality;
    public String customerName;
    public String streetAddress;
    public String city;
    /**
     * These are boxed types, so an unset pin code or coordinate is null rather than zero.
     */
    public Long pincode;
    public Double latitude;
    public Double longitude;

    public SaveAddressDetails(String locality, String customerName, String streetAddress, String city, Long pincode, Double latitude, Double longitude) {
        this.locality = locality;
        this.customerName = customerName;
        this.streetAddress = streetAddress;
        this.city = city;
        this.pincode = pincode;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
