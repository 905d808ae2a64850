package com.ralrenor.utec.serviceObjects.searchServiceObjects.data;

import lombok.NoArgsConstructor;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Result of uploading a new profile picture; callers only check that it is present, so no
 * field is read and unknown properties are ignored.
 */
@ToString
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class UploadProfilePicNewResult {
}
