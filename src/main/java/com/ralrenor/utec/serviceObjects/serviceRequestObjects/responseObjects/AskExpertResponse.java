/*
 * Response wrapper whose result carries the data for an ask-the-expert call.
 */
package com.ralrenor.utec.serviceObjects.serviceRequestObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.serviceRequestObjects.data.AskExpertData;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@NoArgsConstructor
@ToString
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class AskExpertResponse extends RestResponse {
    private AskExpertData result;

}
