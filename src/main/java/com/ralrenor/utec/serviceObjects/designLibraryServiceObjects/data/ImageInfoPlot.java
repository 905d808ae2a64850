/*
 * Describes a plot image as base64 data with its file name, step, URL, numeric id and deletion
 * flag, mapped from JSON.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class ImageInfoPlot {
    private String base64String;
    private String fileName;
    private String currentStep;
    private String plotImageUrl;
    /**
     * The boxed Integer and Boolean fields stay null when absent, so callers must check them
     * before unboxing.
     */
    private Integer uniqueId;
    private Boolean isDeleted;
}
