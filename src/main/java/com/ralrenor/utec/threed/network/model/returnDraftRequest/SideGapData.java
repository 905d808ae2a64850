/*
 * Holds four side-gap values, one per field; each Float may be null.
 */
package com.ralrenor.utec.threed.network.model.returnDraftRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class SideGapData {

    public Float one;
    public Float two;
    public Float three;
    public Float four;

}
