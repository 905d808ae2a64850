/*
 * Pairs a path with a file name using public fields and Lombok accessors. Being Serializable lets
 * it go through Java serialization, and Jackson skips unknown properties.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class S3DataVastu implements Serializable {

    /**
     * Named path here, not filePath, so JSON must use the key path.
     */
    public String path;
    public String fileName;


}
