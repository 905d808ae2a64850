/*
 * Holds a list of district names for available regions; it is Serializable, ignores unknown JSON
 * properties and gets Lombok accessors, constructors and toString.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class AvailableRegionsData implements Serializable {
    private ArrayList<String> districts;

}
