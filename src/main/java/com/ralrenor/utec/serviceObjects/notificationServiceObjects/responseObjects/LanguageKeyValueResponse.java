/*
 * Response holder for a status string and a list of LanguageKeyValue entries, bound from JSON;
 * keys without a matching field are ignored.
 */
package com.ralrenor.utec.serviceObjects.notificationServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.notificationServiceObjects.data.LanguageKeyValue;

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
public class LanguageKeyValueResponse extends RestResponse
{
    public String status;
    /**
     * Stays null, not empty, if the JSON lacks the result key.
     */
    public ArrayList<LanguageKeyValue> result;
}
