/*
 * Holds one nullable Boolean active flag mapped from JSON, skipping unknown properties; the flag
 * stays null when the JSON omits it.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class ActiveServiceData {
    public Boolean isActive;

    /**
     * This hand-written pair exposes the public field under the bean property name active.
     */
    public Boolean getActive() {
        return isActive;
    }

    public void setActive(Boolean active) {
        isActive = active;
    }
}
