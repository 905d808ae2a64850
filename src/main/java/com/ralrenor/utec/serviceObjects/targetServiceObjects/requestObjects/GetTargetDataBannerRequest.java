/*
 * Request for banner data from the target service, carrying its queries in a list of TargetData
 * alongside whatever the RestRequest base provides.
 */
package com.ralrenor.utec.serviceObjects.targetServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;
import com.ralrenor.utec.serviceObjects.targetServiceObjects.data.TargetData;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
public class GetTargetDataBannerRequest extends RestRequest {

    /**
     * Only an all-arguments constructor exists, so every instance is built with this list passed
     * in, which may be null.
     */
    private List<TargetData> queries;


    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
