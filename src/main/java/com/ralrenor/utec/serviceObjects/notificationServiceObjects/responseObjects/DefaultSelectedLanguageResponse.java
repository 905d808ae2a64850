/*
 * Response holder for a default selected language: a status string plus one
 * DefaultSelectedLanguage result, bound from JSON with Lombok accessors and unknown JSON keys
 * skipped.
 */
package com.ralrenor.utec.serviceObjects.notificationServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.notificationServiceObjects.data.DefaultSelectedLanguage;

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
public class DefaultSelectedLanguageResponse extends RestResponse
{
    public String status;
    /**
     * Stays null when the JSON has no result key.
     */
    public DefaultSelectedLanguage result;
}
