/*
 * Response holder for the read-all notifications call, carrying a single NotificationReadAll
 * result. Its no-argument constructor is private, so other code gets instances only through
 * reflection-based construction such as JSON deserialization.
 */
package com.ralrenor.utec.serviceObjects.notificationServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.notificationServiceObjects.data.NotificationReadAll;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * This Class contains Notification details that comes from server as response
 */
@SuppressWarnings("ALL")
@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class NotificationReadAllResponse extends RestResponse
{
    /**
     * Filled from the JSON result key; other keys are skipped.
     */
    private NotificationReadAll result;
}
