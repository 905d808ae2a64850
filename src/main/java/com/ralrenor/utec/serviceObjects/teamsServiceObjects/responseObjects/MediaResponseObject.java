/*
 * Carries a list of Media items together with status and requestId strings, and its constructor is
 * private.
 */
package com.ralrenor.utec.serviceObjects.teamsServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.data.Media;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Unlike its sibling responses, this annotation does not set ignoreUnknown, so the default applies
 * and the mapper's own settings decide what happens with unknown properties.
 */
@JsonIgnoreProperties
@ToString
@Getter
@Setter
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class MediaResponseObject extends RestResponse {

    private String status;

    private String requestId;

    private List<Media> result;
}
