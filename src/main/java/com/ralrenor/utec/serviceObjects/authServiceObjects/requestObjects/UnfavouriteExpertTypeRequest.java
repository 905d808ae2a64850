/*
 * Carries the type and resource path for removing an expert-type favourite, and validates them in
 * its override of the RestRequest checkParameters hook.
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
public class UnfavouriteExpertTypeRequest extends RestRequest {
    @Getter @Setter
    private String favouriteType;
    @Getter @Setter
    private String favouriteResourcePath;

    @Override
    public void checkParameters() throws IllegalArgumentException {
        // Only a null path is rejected: an empty string passes, and favouriteType is never
        // checked.
        if(favouriteResourcePath == null)
            throw new IllegalArgumentException("favouriteResourcePath can't be empty.");
    }
}
