/*
 * Holds the data for an expert-call request: user and customer identity, category and
 * sub-categories, scheduled date and time kept as plain strings, pincode, source and platform.
 */
package com.ralrenor.utec.serviceObjects.askTheExpert.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class PostAskTheExpertRequest extends RestRequest {
    private Long userId;
    private String categoryName;
    private String[] subCategoryName;
    private String dateForScheduledCall;
    private String timeForScheduledCall;
    private Long pincode;
    private String sourceOfRequest;
    private int platformId;
    /**
     * Public, unlike its neighbours, but Lombok still generates its getter and setter; each
     * element pairs a sub-category name with its key.
     */
    public List<SubCategoryNameKeyAskTheExpertRequest> subCategoryNamekeys;
    private String categoryNamekey;
    private String customerName;
    private Long customerMobile;
    private Long customerId;
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
