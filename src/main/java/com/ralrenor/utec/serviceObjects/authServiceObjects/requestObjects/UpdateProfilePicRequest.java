/*
 * Carries a profile picture upload as fileName plus base64String. Its validation hook is empty, so
 * any values, including null, pass.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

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
public class UpdateProfilePicRequest extends RestRequest {

    private String fileName;
    private String base64String;

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
