/*
 * Plain holder for an uploaded profile image's extension and two URLs; it does not extend
 * RestResponse.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Setter
@Getter
public class ProfileImageUploadResponse {
    private String extension;
    private String url;
    private String uploadURL;
}
