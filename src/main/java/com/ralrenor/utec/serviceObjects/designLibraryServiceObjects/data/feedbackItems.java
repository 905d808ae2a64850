/*
 * One feedback option, with id, name, rework flag, selection flag and rework text, read from JSON
 * using the implicit default constructor.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString

public class feedbackItems {
    private Integer id;
    private String name;
    /**
     * Boxed Booleans stay null when absent, so callers must check for null before unboxing.
     */
    private Boolean isReworkEnable;
    private Boolean isSelected;
    private String rework;
}
