/*
 * Describes one notification: its id, title, text, status, module and a date kept as a plain
 * string. It also nests a NotificationDataInfo that pairs a design resource path with a service
 * request id. Jackson ignores unknown JSON properties when reading it.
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
public class NotificationData {
    private Integer notificationId ;
    private String title ;
    private String notificationText ;
    private NotificationDataInfo notificationObject ;
    private String date;
    private String status;
    private String notificationModule;

}
