/*
 * Describes the place a pincode resolves to: ids paired with names for zone, state, region, depot,
 * district, taluka, city and county, plus a description and string coordinates. The fields are
 * snake_case, so the Lombok accessors give Jackson property names that match snake_case JSON keys,
 * and unknown keys are ignored.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class PincodeSearchData {

  private String pincode;
  private Integer zone_id;
  private String zone_name;
  private Integer state_id;
  private String state_name;
  private Integer region_id;
  private String region_name;
  private Integer depot_id;
  /**
   * This field is public and explicitly named, so the JSON key depot_name stays bound here even if
   * the field is renamed.
   */
  @JsonProperty(value = "depot_name")
  public String depot_name;
  private Integer district_id;
  private String district_name;
  private Integer taluka_id;
  private String taluka_name;
  private Integer city_id;
  private String city_name;
  private Integer county_id;
  private String county_name;
  private String description;
  private String latitude;
  private String longitude;
}
