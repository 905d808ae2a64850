/*
 * One favourited style entry read by Jackson; every field, including coordinates, rating, price
 * and business hours, is kept as a String.
 */
package com.ralrenor.utec.models;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class StyleFavouriteList {
    private String id, type, resourcePath, previewImage, title, description, latitude, longitude, tags, rating, price, area, businessStartTime, businessEndTime, storeAddress, mobNumber;
}
