/*
 * Holds the nested part of a notification, a design resource path and a service request id. Both
 * fields are object types, so they stay null when the JSON omits them, and unknown properties are
 * ignored.
 */
package com.ralrenor.utec.serviceObjects.notificationServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class NotificationDataInfo {
private String designResourcePath;
private Integer serviceRequestId;

}
