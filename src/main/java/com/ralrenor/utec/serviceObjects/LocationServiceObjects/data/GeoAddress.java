/*
 * A serializable address made of text parts, a numeric pin code, coordinates and a forCustomer
 * flag, filled either through setters or in one call to the full constructor.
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
public class GeoAddress implements Serializable {
        /**
         * These five fields begin with capital letters, so Lombok's accessors come out as
         * getAddressLine, setLocality and so on.
         */
        private String AddressLine;
        private String Locality;
        private String AdminArea;
        private String CountryName;
        private String PostalCode;
    private Long pinCode;
    private Double latitude;
    private Double longitude;
    /**
     * Stays 0 when the no-argument constructor is used, while the boxed fields above stay null.
     */
    private int forCustomer;

    public GeoAddress(String addressLine, String locality, String adminArea, String countryName, String postalCode, Long pinCode, Double latitude, Double longitude, int forCustomer) {
        AddressLine = addressLine;
        Locality = locality;
        AdminArea = adminArea;
        CountryName = countryName;
        PostalCode = postalCode;
        this.pinCode = pinCode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.forCustomer = forCustomer;
    }
}
