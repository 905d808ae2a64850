/*
 * Same shape as LanguageKeyValueResponse, except that its result list binds LanguageKeyValueNew
 * entries, so each class can map a different element type.
 */
package com.ralrenor.utec.serviceObjects.notificationServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.notificationServiceObjects.data.LanguageKeyValueNew;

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
public class LanguageKeyValueResponseNew extends RestResponse
{
    public String status;
    /**
     * Null when the result key is absent; an empty JSON array gives an empty list.
     */
    public ArrayList<LanguageKeyValueNew> result;
}
