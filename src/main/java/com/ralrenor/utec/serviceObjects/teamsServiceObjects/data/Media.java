/*
 * Date string and list of image URLs, read from JSON with unknown properties ignored.
 */
package com.ralrenor.utec.serviceObjects.teamsServiceObjects.data;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class Media {

    /**
     * Public, so it can be read or changed directly as well as through the Lombok accessors.
     */
    public String date;

    /**
     * Declared as the concrete ArrayList type, so any setter or constructor argument must be an
     * ArrayList.
     */
    public ArrayList<String> imageUrl;
}
