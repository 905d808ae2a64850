/*
 * Wraps a list of NotificationData under the single property notification, so a JSON array under
 * that key maps to it. The list is null until it is set.
 */
package com.ralrenor.utec.serviceObjects.notificationServiceObjects.data;

import java.util.List;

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
public class NotificationList {
    private List<NotificationData> notification ;
}
