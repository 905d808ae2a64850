/*
 * Carries one Boolean flag for whether all notifications are read. Because it is a wrapper type,
 * the flag can be null when the value is absent, and unknown JSON properties are ignored.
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
public class NotificationReadAll {
    private Boolean isReadAll ;
}
