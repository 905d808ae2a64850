/*
 * Request model holding a favourite resource path and type; besides Lombok's no-argument and
 * two-argument constructors, a one-argument constructor sets only the path, and checkParameters
 * accepts any values.
 */
package com.ralrenor.utec.serviceObjects.favouriteServiceObjects.requestObject;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * GetFavourite model
 */
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class GetFavourite extends RestRequest {

    private String favouriteResourcePath;
    private String favouriteType;

    /**
     * Leaves favouriteType null; its single String parameter keeps it distinct from the generated
     * two-String constructor.
     */
    public GetFavourite(String resourcePath){
        this.favouriteResourcePath = resourcePath;
    }

    /**
     * Method for checking request parameters
     * @throws java.lang.IllegalArgumentException
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
