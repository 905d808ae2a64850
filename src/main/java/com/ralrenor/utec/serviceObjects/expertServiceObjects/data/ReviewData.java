/*
 * Wraps a list of ExpertDetailReview entries under the JSON key "data", and an absent key leaves
 * the list null.
 */
package com.ralrenor.utec.serviceObjects.expertServiceObjects.data;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@AllArgsConstructor
public class ReviewData {
    private List<ExpertDetailReview> data;

}
