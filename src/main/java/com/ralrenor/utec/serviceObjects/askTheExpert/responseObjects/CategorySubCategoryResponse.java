/*
 * Wraps a response whose result is a single CategorySubCategoryData object; JSON properties with
 * no matching field are ignored, and code outside the class must use the all-arguments
 * constructor.
 */
package com.ralrenor.utec.serviceObjects.askTheExpert.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.askTheExpert.data.CategorySubCategoryData;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class CategorySubCategoryResponse extends RestResponse {

    private CategorySubCategoryData result;


}
