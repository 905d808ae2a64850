/*
 * Records household make-up as text counts for each age group, plus a senior-friendly flag.
 * Unknown JSON fields are ignored.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@AllArgsConstructor
public class FamilyData {
    private String memberCount;
    private String infant;
    private String children;
    private String adults;
    private String seniorCitizen;
    /**
     * The no-arg constructor leaves this false, but the all-args constructor overwrites it with
     * whatever is passed, null included. The accessors are named getIsSeniorCitizenFriendly and
     * setIsSeniorCitizenFriendly.
     */
    private Boolean isSeniorCitizenFriendly = false;
}
