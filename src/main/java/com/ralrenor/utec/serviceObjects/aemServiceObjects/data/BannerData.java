/*
 * One banner entry, bound from JSON field by field through Lombok accessors. Every field is a
 * String that stays null when its property is absent, and unrecognised properties are dropped.
 */
package com.ralrenor.utec.serviceObjects.aemServiceObjects.data;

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
public class BannerData {
    /**
     * Two sets of names sit side by side, backgroundUrl/type/link and the banner-prefixed ones.
     * Each binds only to the JSON key that matches it exactly.
     */
    private String backgroundUrl;
    private String type;
    private String link;
    private String bannerTitle;
    private String bannerSubtitle;
    private String bannerType;
    private String bannerBackgroundimage;
    private String bannerLink;
    private String bannerDescription;
}
