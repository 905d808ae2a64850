/*
 * Splits notifications into two NotificationList groups, recent and earlier, each holding its own
 * list. Jackson ignores unknown JSON properties when reading it.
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
public class NotificationType {
    private NotificationList  recent;
    private NotificationList  earlier ;
}
