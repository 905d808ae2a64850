/*
 * Groups free-text additional requirements, one string per level from ground up to the fifth floor
 * plus a catch-all others field.
 */
package com.ralrenor.utec.threed.network.model.returnDraftRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Setter
@Getter
public class AdditionalRequirementsData {
    public String ground;
    public String floorOne;
    public String floorTwo;
    public String floorThree;
    public String floorFour;
    public String floorFive;
    public String others;
}
