/*
 * Jackson binds each image object here and ignores every key other than metadata.
 */
package com.ralrenor.utec.serviceObjects.invizObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * One image of a similar-image result, with its metadata.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class InvizSimilarImage {
    /**
     * Null when the image object has no metadata key, so check it before reading the path or url.
     */
    private InvizImageMetadata metadata;
}
