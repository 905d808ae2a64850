/*
 * Request extending RestRequest that carries an endpoint string and the list of file entries to
 * send.
 */
package com.ralrenor.utec.threed.network.model.imageUpload;

import com.ralrenor.utec.restObjects.RestRequest;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@Getter
@Setter
@ToString
public class ImageUploadS3DataRequestThreeD extends RestRequest {

    private String endPoint;
    private List<ImageUploadRequestThreeD> fileObjects;


    /**
     * Sets only fileObjects, so endPoint stays null until setEndPoint is called.
     */
    public ImageUploadS3DataRequestThreeD(List<ImageUploadRequestThreeD> fileObjects) {
        this.fileObjects = fileObjects;
    }


    /**
     * Checks nothing and never throws, so a null or empty list passes.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
