/*
 * Describes one expert profile: contact and business fields, string lists for expertise and
 * project types, and nested project and review lists. Unknown JSON keys are skipped.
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
public class ExpertDetail {
  private String avatar;
  private String name;
  /**
   * The numbers and the favourite flag use wrapper types, so a missing JSON key leaves null rather
   * than zero or false.
   */
  private Long experience;
  private Float rating;
  private String website;
  private String address;
  private Long businessStartTime;
  private Long businessEndTime;
  private String education;
  private List<String> expertise;
  private List<String> projectType;
  private List<ExpertDetailProjects> projects;
  private List<ExpertDetailReview> reviews;
  private String phone;
  private Boolean isFavourite;
}
