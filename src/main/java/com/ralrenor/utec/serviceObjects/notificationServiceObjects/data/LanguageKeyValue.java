package com.ralrenor.utec.serviceObjects.notificationServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * A language for calls and notifications: its display name and the id the alert preferences
 * send. The settings screen lists these in ArrayAdapters, which show toString(), so toString()
 * gives the name.
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class LanguageKeyValue {
    public String languageName;
    public Integer id;

    @Override
    public String toString() {
        return languageName;
    }
}
