/*
 * Carries a single virtual number string, with Lombok-generated getters, setters and toString.
 */
package com.ralrenor.utec.serviceObjects.callMaskingObjects.data;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class PatchingData {
    private String virtualNumber;

    public PatchingData() {
    }
}
