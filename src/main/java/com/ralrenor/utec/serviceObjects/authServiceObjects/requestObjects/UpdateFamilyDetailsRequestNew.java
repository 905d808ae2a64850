/*
 * Carries the same household counts as the other family request, plus a platformId. The
 * hand-written five-argument constructor leaves platformId null, so it has to be set separately
 * through its setter or the public field.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@ToString
public class UpdateFamilyDetailsRequestNew extends RestRequest {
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
     * This field is public and also has Lombok accessors, so it can be written directly, and no
     * constructor here assigns it.
     */
    @Getter @Setter
    public Integer platformId;

    public UpdateFamilyDetailsRequestNew(String memberCount, String infant, String children, String adults,
            String seniorCitizen) {
        this.memberCount = memberCount;
        this.infant = infant;
        this.children = children;
        this.adults = adults;
        this.seniorCitizen = seniorCitizen;
    }

    /**
     * Nothing is checked, so a missing platformId or count is passed on as null.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
