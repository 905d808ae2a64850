package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data;

import lombok.NoArgsConstructor;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Result of uploading a plan; callers only check that it is present, so no field is read and
 * unknown properties are ignored.
 */
@ToString
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class UploadPlanResult {
}
