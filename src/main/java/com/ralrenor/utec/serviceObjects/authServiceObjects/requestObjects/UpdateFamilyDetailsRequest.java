/*
 * Holds a household's member counts as strings, filled through the Lombok constructors or setters,
 * for a RestRequest that performs no validation.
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
public class UpdateFamilyDetailsRequest extends RestRequest {
    @Getter @Setter
    private String memberCount;
    @Getter @Setter
    private String infant;
    @Getter @Setter
    private String children;
    @Getter @Setter
    private String adults;
    @Getter @Setter
    private String seniorCitizen;

    /**
     * Every state is accepted, including all fields null, and the counts are stored as text and
     * never parsed here.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
