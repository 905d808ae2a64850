/*
 * Jackson-mapped record of one site diagram image, holding a numeric id, the image name and its
 * resource path.
 */
package com.ralrenor.utec.models;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * JSON fields this class lacks are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
//Model class to set Site diagram data
public class SiteDiagramData {
    private Integer id;
    private String imageName, imageResourcePath;
}
