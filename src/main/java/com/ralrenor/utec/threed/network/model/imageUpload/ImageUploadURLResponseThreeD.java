/*
 * Jackson-mapped bean for one upload response entry holding an extension, a url and a separate
 * uploadURL; unknown properties are ignored.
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
public class ImageUploadURLResponseThreeD {

    private String extension;
    private String url;
    private String uploadURL;


}
