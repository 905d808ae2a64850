/*
 * Pairs a solution's title and description with its call-to-action metadata. isExpand is listed as
 * ignored for Jackson, so parsing never sets it and it starts false.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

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
@JsonIgnoreProperties(ignoreUnknown = true, value = "isExpand")
public class StageSolutions {
    private String title;
    private String description;
    private StageCtaMetadata ctaMetadata;
    private boolean isExpand;
}
