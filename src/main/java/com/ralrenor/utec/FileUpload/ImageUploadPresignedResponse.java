/*
 * Response of the presigned-URL call for non-service modules: UploadFile joins s3BasePath with the
 * first entry's url to get the stored address, and uploads the bytes to that entry's upload URL.
 */
package com.ralrenor.utec.FileUpload;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.ProfileImageUploadResponse;

import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter @ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class ImageUploadPresignedResponse extends RestResponse {
	@Setter
    private String s3BasePath;

	@Setter
    private List<ProfileImageUploadResponse> arrUploadURL;
}
