/*
 * Carries a rated feedback entry with two levels of reasons; Lombok supplies accessors, toString
 * and both constructors, the all-fields one taking arguments in declaration order.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import java.util.ArrayList;
import java.util.HashMap;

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
public class PostVasFeedbackRequest extends RestRequest {

    private long srId;
    private float starRating;
    private ArrayList<String> level1Reason;
    /**
     * Values are raw ArrayLists, so their element types are not checked at compile time.
     */
    private HashMap<String, ArrayList> level2Reason;
    private String feedbackComment;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
