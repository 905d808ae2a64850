package com.ralrenor.utec.serviceObjects.notificationServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 *This class contains key and values for language preference changes to be posted in request
 */
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class PostLanguagePreferences extends RestRequest
{
    /**
     * Public fields alongside Lombok accessors mean callers can bypass the setters, and all three
     * ints default to 0 if never set.
     */
    public int callingLanguage;

    public int notificationLanguage;

    public int platformId;

    /**
     * No validation is done, so a zero or unset id is sent as is.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
