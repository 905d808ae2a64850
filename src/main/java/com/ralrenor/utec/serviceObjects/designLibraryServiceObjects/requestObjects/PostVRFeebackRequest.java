/*
 * Carries a feedback submission as a mutable bean; Lombok generates accessors, toString, a
 * no-argument constructor and an all-fields constructor.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class PostVRFeebackRequest extends RestRequest{

    private long requestId;
    private String type;
    private String comment;
    private String stageName;
    /**
     * Primitive float, so an unset rating reads 0.0 rather than null.
     */
    private float starRating;


    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
