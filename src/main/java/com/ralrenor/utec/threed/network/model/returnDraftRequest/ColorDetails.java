/*
 * Describes one colour by its code, its name and a translated form of that name.
 */
package com.ralrenor.utec.threed.network.model.returnDraftRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
public class ColorDetails {
    public String code;
    public String name;
    public String translatedName;
}
