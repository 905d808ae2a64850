/*
 * Request naming a single style by unique_id; Lombok derives getUnique_id and setUnique_id from
 * the field name as written.
 */
package com.ralrenor.utec.serviceObjects.designManagementServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class StylesDetailsRequest extends RestRequest {
    private String unique_id;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
