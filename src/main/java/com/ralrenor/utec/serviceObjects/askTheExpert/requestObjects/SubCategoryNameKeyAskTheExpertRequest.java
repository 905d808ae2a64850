/*
 * Pairs a sub-category name with its key; PostAskTheExpertRequest carries a list of these, and
 * Lombok generates the accessors and toString.
 */
package com.ralrenor.utec.serviceObjects.askTheExpert.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class SubCategoryNameKeyAskTheExpertRequest extends RestRequest {
    private String subCategoryName;
    private String subCategoryNameKey;
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
