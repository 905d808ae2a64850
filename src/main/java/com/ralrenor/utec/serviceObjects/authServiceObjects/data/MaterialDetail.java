/*
 * Holds the details of one material provider listing: location, business hours, contact, products,
 * reviews and owner. It is filled from JSON, and any properties it does not declare are ignored
 * rather than rejected. Lombok generates the getters, setters, toString and the no-arg and
 * all-args constructors.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class MaterialDetail {
    private List<String> carouselImages;
    private String name;
    private String category;
    private Float rating;
    private Double latitude;
    private Double longitude;
    private String address;
    private String businessStartTime;
    private String businessEndTime;
    private String emailId;
    private List<String> valueAddedServices;
    private List<String> products;
    private List<ExpertDetailReview> reviews;
    private String phone;
    private Boolean isFavourite;
    private String firmType;
    /**
     * pin is a primitive int, so when the JSON omits it the value stays 0 rather than null, unlike
     * the boxed fields such as rating or isFavourite.
     */
    private int pin;
    private String streetAddress, city, landmark, country, taluka, district, state;
    private String materialProviderType;
    private String ownerName;
    private String ownerNumber;
}
