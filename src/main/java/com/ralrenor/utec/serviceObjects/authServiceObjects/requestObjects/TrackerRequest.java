/*
 * Holds a URL and an extension with generated accessors and constructors; Jackson's ignoreUnknown
 * setting lets JSON with extra properties deserialize into it instead of failing.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class TrackerRequest {
    private String url;
    private String extension;
}
