/*
 * A serializable location with address parts, a pin code, coordinates and a forCustomer integer;
 * RecentLocationData holds these for its home, plot, customer and recent entries.
 */
package com.ralrenor.utec.serviceObjects.LocationServiceObjects.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter @NoArgsConstructor @Setter @ToString
public class getLocationDetails implements Serializable {
    private String locality;
    private String customerName;
    private String streetAddress;
    private String city;
    private Long pincode;
    private Double latitude;
    private Double longitude;
    /**
     * This is a primitive int, so it is 0 after the no-argument constructor, while the boxed
     * fields above stay null.
     */
    private int forCustomer;

    public getLocationDetails(String locality, String customerName, String streetAddress, String city, Long pincode, Double latitude, Double longitude, int forCustomer) {
        this.locality = locality;
        this.customerName = customerName;
        this.streetAddress = streetAddress;
        this.city = city;
        this.pincode = pincode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.forCustomer = forCustomer;
    }
}
