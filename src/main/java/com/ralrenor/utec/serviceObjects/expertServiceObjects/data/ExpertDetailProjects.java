/*
 * Describes one past project of an expert: image URLs, coordinates, a location text and a
 * completion date kept as a raw string.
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
public class ExpertDetailProjects {
  private List<String> displayUrl;
  /**
   * Uses boxed Double, so missing coordinates stay null instead of becoming 0.0.
   */
  private Double latitude;
  private Double longitude;
  private String location;
  private String completionDate;

}
