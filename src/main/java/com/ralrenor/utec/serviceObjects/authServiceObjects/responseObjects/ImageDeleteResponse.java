/*
 * Maps an image-delete reply: a status string, a request id and a default result body, on top of
 * RestResponse, ignoring unknown JSON keys.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.notificationServiceObjects.data.DefaultResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor
@Setter
@Getter

@JsonIgnoreProperties(ignoreUnknown = true)
public class ImageDeleteResponse extends RestResponse {
    private String status;
    private String requestId;
    /**
     * Result type comes from the notification service package rather than this one.
     */
    private DefaultResponse result;
}
