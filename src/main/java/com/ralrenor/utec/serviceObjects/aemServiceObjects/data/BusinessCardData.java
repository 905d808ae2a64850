/*
 * Card details bound from JSON: a list of image URLs, several text fields and a Boolean flag. All
 * of them stay null until set, because the no-args constructor assigns nothing.
 */
package com.ralrenor.utec.serviceObjects.aemServiceObjects.data;

import java.util.List;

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
public class BusinessCardData {
    /**
     * An empty JSON array gives an empty list, while an absent key gives null, so code that
     * iterates must check for both.
     */
    private List<String> carouselImagesUrl;
    private String proprietorName;
    private String phoneNumber;
    private String storeName;
    private String storeAddress;
    /**
     * Boxed Boolean: an absent flag is null, not false, so unboxing it directly throws
     * NullPointerException.
     */
    private Boolean flag;
}
