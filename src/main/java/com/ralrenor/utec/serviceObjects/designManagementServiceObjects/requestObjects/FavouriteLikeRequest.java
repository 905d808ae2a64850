/*
 * Request body carrying an object id, an event_for value and a numeric app id, with Lombok
 * generating getters, setters and toString.
 */
package com.ralrenor.utec.serviceObjects.designManagementServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class FavouriteLikeRequest extends RestRequest {
    private String object_id;
    private String event_for;
    private Integer app_id;


    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
