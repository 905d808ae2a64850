/*
 * Serializable description of a material provider: identity, avatar, rating, categories, products,
 * coordinates, firm and provider types, business hours, opening and closing times, contact number
 * and flags.
 */
package com.ralrenor.utec.models;

import java.io.Serializable;
import java.util.List;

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
public class Material implements Serializable {

    private String       id;
    private String       avatar;
    private String       name;
    private Float        rating;
    private List<String> category;
    private List<String> products;
    /**
     * Latitude and longitude are boxed Doubles, so either may be null when no coordinates were
     * set.
     */
    private Double       latitude;
    private Double       longitude;
    private Boolean      isFavourite;
    private String       resourcePath;
    private String       firmType;
    private String       materialProviderType;
    private String       businessStartTime;
    private String       businessEndTime;
    private List<String> openingTime;
    private List<String> closingTime;
    private String       mobileNumber;
    private Boolean      isUBSStore;
}
