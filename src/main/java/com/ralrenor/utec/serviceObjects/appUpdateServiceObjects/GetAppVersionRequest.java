/*
 * Request for app version data: a list of AppVersionEntities to look up and a list of property
 * names, built on the RestRequest base.
 */
package com.ralrenor.utec.serviceObjects.appUpdateServiceObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
public class GetAppVersionRequest extends RestRequest {

    private List<AppVersionEntities> entities;
    private List<String> properties;

    public GetAppVersionRequest(){
        //empty constructor
    }

    /**
     * Performs no checks, so null or empty entities and properties lists are accepted.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
