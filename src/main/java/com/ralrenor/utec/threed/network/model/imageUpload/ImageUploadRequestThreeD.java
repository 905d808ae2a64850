/*
 * Plain Lombok bean carrying one file's url and extension; when Jackson reads it, unknown JSON
 * properties are skipped rather than failing.
 */
package com.ralrenor.utec.threed.network.model.imageUpload;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class ImageUploadRequestThreeD {

    private String url;
    private String extension;

}
