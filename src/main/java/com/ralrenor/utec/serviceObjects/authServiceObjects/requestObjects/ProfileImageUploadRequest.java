/*
 * Holds a URL and an extension with generated accessors; it has no constructor annotations and no
 * checkParameters.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class ProfileImageUploadRequest {
    private String url;
    private String extension;
}
