/*
 * Describes one add-on service by its name and status, with a color code for showing that status.
 * Jackson ignores unknown JSON properties when reading it.
 */
package com.ralrenor.utec.serviceObjects.myProjectBundleSr;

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
public class AddOnDetails {
    public String serviceName;
    public String serviceStatus;
    /**
     * This hex color stays in place when the no-arg constructor is used or the JSON omits the
     * field. The all-args constructor always overwrites it, even with null.
     */
    public String statusColorCode = "#757575";


}
