/*
 * Request body posted by updatePostModeChosen, holding a typeOfRequest string and the
 * serviceRequestId it applies to.
 */
package com.ralrenor.utec.threed.network.model.choose_data;

import com.ralrenor.utec.restObjects.RestRequest;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class ChooseDataSharingRequest3D extends RestRequest {
    public String  typeOfRequest;
    public Long serviceRequestId;

    /**
     * The RestRequest validation hook has an empty body, so any values, including nulls, pass.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
