/*
 * Describes one user review of an expert, and is the element type of the review lists in
 * ExpertDetail and ReviewData.
 */
package com.ralrenor.utec.serviceObjects.expertServiceObjects.data;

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
  /**
   * A primitive int, so an absent userId reads as 0, while an absent rating stays null.
   */
  private int userId;
  private String profilePicUrl;
  private String userName;
  private Float rating;
  private String review;
}
