/*
 * Wraps a response whose result is a list of RequestData; JSON properties with no matching field
 * are skipped, and the private no-argument constructor leaves the all-arguments constructor as the
 * only one other classes can call.
 */
package com.ralrenor.utec.serviceObjects.askTheExpert.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.askTheExpert.data.RequestData;

import java.util.ArrayList;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class AskTheExpertResponse extends RestResponse {
    private ArrayList<RequestData> result;
}
