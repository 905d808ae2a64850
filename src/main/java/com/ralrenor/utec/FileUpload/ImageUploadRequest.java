/*
 * One file to presign: its storage path and extension.
 */
package com.ralrenor.utec.FileUpload;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter @Setter
@ToString
public class ImageUploadRequest {
    private String url;
    private String extension;
}
