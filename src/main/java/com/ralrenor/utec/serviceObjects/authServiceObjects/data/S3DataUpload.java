/*
 * Describes a file by path and name plus an update flag. Fields are public and also get Lombok
 * accessors.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@AllArgsConstructor
public class S3DataUpload {

    /**
     * Boxed Boolean, so Lombok names the getter getIsUpdated and the value may be null.
     */
    public Boolean isUpdated;
    public String filePath;
    public String fileName;

}
