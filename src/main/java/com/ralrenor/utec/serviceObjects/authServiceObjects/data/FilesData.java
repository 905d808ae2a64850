/*
 * Describes a stored file by link, type, category, unique id, creation details and a deletion
 * marker. The fields are public and also get Lombok accessors.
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
public class FilesData {
    public String link;
    public String type;
    public String category;
    public String uniqueId;
    public String createdAt;
    public String createdBy;
    /**
     * This is a primitive int, so it reads 0 when the JSON omits it.
     */
    public int isDeleted;
}
