/*
 * Holds one review of an expert, with the reviewer's name and avatar, a rating and the review
 * text. It is the element type of ExpertDetail's reviews list.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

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
public class ExpertDetailReview {
    private String avatar;
    private String reviewer;
    private Float rating;
    private String review;
}
