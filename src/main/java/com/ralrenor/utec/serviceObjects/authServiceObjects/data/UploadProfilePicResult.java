/*
 * Message and picture URL returned for a profile picture upload, bound from JSON with unknown
 * properties ignored, with Lombok-generated accessors, constructors and toString.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class UploadProfilePicResult {
    private String message;
    private String profilePicUrl;

}
