/*
 * Holds the pincode and persona sent when asking for categories and sub-categories; accessors are
 * declared per field, and the all-arguments constructor takes pincode first, then persona.
 */
package com.ralrenor.utec.serviceObjects.askTheExpert.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@ToString
public class PostCategoryAndSubCategoryRequest extends RestRequest {

    @Getter
    @Setter
    private Long pincode;

    @Getter
    @Setter
    private String persona;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
