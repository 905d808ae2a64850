/*
 * Response from the target service for video data, read from JSON. It holds a list of
 * TargetVideoResultList entries and ignores any properties it does not declare.
 */
package com.ralrenor.utec.serviceObjects.targetServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.targetServiceObjects.data.TargetVideoResultList;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetTargetDataVideoResponse extends RestResponse {

    /**
     * Stays null if the JSON has no result property.
     */
    private List<TargetVideoResultList> result;

}
