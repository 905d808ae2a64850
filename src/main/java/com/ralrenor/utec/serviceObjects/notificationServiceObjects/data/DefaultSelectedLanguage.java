/*
 * Holds two language settings, one for calls and one for notifications, as public strings that
 * Lombok also wraps with getters and setters. Jackson ignores unknown JSON properties when reading
 * it.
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
public class DefaultSelectedLanguage {
    public String callLanguage;
    public String notificationLanguage;
}
