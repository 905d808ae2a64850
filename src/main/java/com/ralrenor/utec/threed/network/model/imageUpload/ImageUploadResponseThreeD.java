/*
 * Response extending RestResponse that pairs a list of per-file upload entries with one shared
 * base path string.
 */
package com.ralrenor.utec.threed.network.model.imageUpload;

import com.ralrenor.utec.restObjects.RestResponse;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor(access = lombok.AccessLevel.PRIVATE)
public class ImageUploadResponseThreeD extends RestResponse {

    private List<ImageUploadURLResponseThreeD> arrUploadURL;
    private String s3BasePath;

}
