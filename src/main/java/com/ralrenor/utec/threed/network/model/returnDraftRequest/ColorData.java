/*
 * Groups the primary and secondary colour choices, each given as a ColorDetails.
 */
package com.ralrenor.utec.threed.network.model.returnDraftRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
public class ColorData {
    public ColorDetails primary;
    public ColorDetails secondary;
}
