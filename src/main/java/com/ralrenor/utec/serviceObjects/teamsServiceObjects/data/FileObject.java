/*
 * A named file whose content travels as a string, bound to JSON with unknown properties ignored.
 */
package com.ralrenor.utec.serviceObjects.teamsServiceObjects.data;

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
public class FileObject {

    private String name;

    /**
     * The content is a String field, so its size is limited only by memory.
     */
    private String base64String;
}
