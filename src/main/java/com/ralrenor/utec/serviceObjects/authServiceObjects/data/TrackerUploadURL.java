/*
 * Holds an extension and two URL strings, set by Jackson or by the all-args constructor in
 * extension, url, uploadURL order.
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
@NoArgsConstructor
@AllArgsConstructor
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TrackerUploadURL {

    private String extension;
    private String url;
    /**
     * This is a separate field from url, so setting one leaves the other unchanged.
     */
    private String uploadURL;


}
