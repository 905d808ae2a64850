/*
 * Wraps a list of S3DataUploadProfile entries for a profile picture update, with Lombok-generated
 * accessors, toString and both constructors.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.S3DataUploadProfile;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
public class UpdateProfilePicRequestNew extends RestRequest {

    /**
     * The list is never checked for null or emptiness, because checkParameters does nothing.
     */
    private List<S3DataUploadProfile> s3UpoladUrls;

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
