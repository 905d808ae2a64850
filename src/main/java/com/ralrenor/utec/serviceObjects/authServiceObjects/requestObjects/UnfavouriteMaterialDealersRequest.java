/*
 * Holds the type and resource path for removing a material-dealer favourite, and requires the path
 * in its checkParameters override.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@ToString
public class UnfavouriteMaterialDealersRequest extends RestRequest {
    /**
     * The all-args constructor takes favouriteType first and favouriteResourcePath second,
     * following declaration order.
     */
    @Getter @Setter
    private String favouriteType;
    @Getter @Setter
    private String favouriteResourcePath;

    @Override
    public void checkParameters() throws IllegalArgumentException {
        // The test is for null only, so an empty or blank path still passes.
        if(favouriteResourcePath == null)
            throw new IllegalArgumentException("favouriteResourcePath can't be empty.");
    }
}
