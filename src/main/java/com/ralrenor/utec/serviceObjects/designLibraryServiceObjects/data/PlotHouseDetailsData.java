/*
 * Records plot and home answers as lists of Boolean flags, along with the plot shape and two
 * yes/no choices that stay false when absent from the JSON.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class PlotHouseDetailsData {

  private List<Boolean> plot;
  private List<Boolean> home;
  private String plotShape;
  private boolean callSchedule;
  private boolean rentAnySectionOfProperty;

  /**
   * This is the only constructor and it is private, so outside code cannot call new and instances
   * can only be created reflectively.
   */
  private PlotHouseDetailsData() {

  }
}
