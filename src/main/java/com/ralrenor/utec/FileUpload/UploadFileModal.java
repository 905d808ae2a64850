/*
 * Serializable holder for one file upload's state, with Lombok generating getters, setters,
 * toString and both constructors, and Jackson skipping unknown JSON properties when reading it.
 */
package com.ralrenor.utec.FileUpload;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class UploadFileModal implements Serializable {
    public String uploadURL = "";
    /**
     * Unlike the other string fields, this one starts null rather than empty.
     */
    public String isUploadFailed;
    public String filePath = "";
    public String fileName = "";
    public String fileExtension = "";
    public String fileUri = "";
    public int id;
    public Boolean isUploading = false, disableCompression = false;
}
