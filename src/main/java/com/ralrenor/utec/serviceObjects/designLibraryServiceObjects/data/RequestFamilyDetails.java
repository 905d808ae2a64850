/*
 * Holds household member counts as text, plus a yes/no flag for senior-citizen friendliness. It is
 * read from JSON by a mapper that ignores unknown keys.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RequestFamilyDetails {

    /**
     * Counts are strings, so callers must parse them before doing any arithmetic.
     */
    private String kids;
    private String adults;
    private String infants;
    /**
     * Stored on its own: nothing here sums kids, adults, infants and seniors into it, so the
     * values can disagree.
     */
    private String memberCount;
    private String seniorCitizens;
    /**
     * Boxed, so it has three states: true, false, or null when the key was absent.
     */
    private Boolean isSeniorCitizenFriendly;

    public RequestFamilyDetails() {
    }

    public String getAdults() {
        return this.adults;
    }

    public String getInfants() {
        return this.infants;
    }

    /**
     * Bean naming turns getIsSeniorCitizenFriendly into the property isSeniorCitizenFriendly, and
     * that is the key the JSON must carry.
     */
    public Boolean getIsSeniorCitizenFriendly() {
        return this.isSeniorCitizenFriendly;
    }

    public String getKids() {
        return this.kids;
    }

    public String getMemberCount() {
        return this.memberCount;
    }

    public String getSeniorCitizens() {
        return this.seniorCitizens;
    }

    public void setAdults(final String adults) {
        this.adults = adults;
    }

    public void setInfants(final String infants) {
        this.infants = infants;
    }

    public void setIsSeniorCitizenFriendly(final Boolean isSeniorCitizenFriendly) {
        this.isSeniorCitizenFriendly = isSeniorCitizenFriendly;
    }

    public void setKids(final String kids) {
        this.kids = kids;
    }

    public void setMemberCount(final String memberCount) {
        this.memberCount = memberCount;
    }

    public void setSeniorCitizens(final String seniorCitizens) {
        this.seniorCitizens = seniorCitizens;
    }

    public String toString() {
        return "RequestFamilyDetails(kids=" + this.getKids() + ", adults=" + this.getAdults() + ", infants=" + this.getInfants() + ", memberCount=" + this.getMemberCount() + ", seniorCitizens=" + this.getSeniorCitizens() + ", isSeniorCitizenFriendly=" + this.getIsSeniorCitizenFriendly() + ")";
    }

    /**
     * Arguments follow field order, five Strings and then the Boolean; two of the strings can be
     * swapped by mistake without a compile error.
     */
    public RequestFamilyDetails(final String kids, final String adults, final String infants, final String memberCount, final String seniorCitizens, final Boolean isSeniorCitizenFriendly) {
        this.kids = kids;
        this.adults = adults;
        this.infants = infants;
        this.memberCount = memberCount;
        this.seniorCitizens = seniorCitizens;
        this.isSeniorCitizenFriendly = isSeniorCitizenFriendly;
    }
}
