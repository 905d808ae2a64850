/*
 * Wraps a share-service reply in a DefaultResponse result. Extra JSON properties are ignored, and
 * outside code cannot call the private no-argument constructor.
 */
package com.ralrenor.utec.serviceObjects.teamsServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.notificationServiceObjects.data.DefaultResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class ShareServiceResponse extends RestResponse {

    private DefaultResponse result;
}
