/*
 * Response to posting language preferences: a status string and a list of strings as result, with
 * unknown JSON keys ignored.
 */
package com.ralrenor.utec.serviceObjects.notificationServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class PostLanguagePreferencesResponse extends RestResponse
{
    public String status;
    /**
     * Null if the JSON has no result key.
     */
    public ArrayList<String> result;
}
