/*
 * Request body for a presigned-URL call: fileObjects holds the storage paths and extensions to
 * presign, and endPoint names the route that serves them.
 */
package com.ralrenor.utec.FileUpload;

import com.ralrenor.utec.restObjects.RestRequest;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ToString
@NoArgsConstructor
public class ImageUploadPressignedRequest extends RestRequest {
	@Getter @Setter
    private String endPoint;

	@Getter @Setter
    private List<ImageUploadRequest> fileObjects;

    /**
     * endPoint stays null here until setEndPoint is called, which UploadFile does before sending.
     */
    public ImageUploadPressignedRequest(List<ImageUploadRequest> fileObjects) {
        this.fileObjects=fileObjects;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

}
