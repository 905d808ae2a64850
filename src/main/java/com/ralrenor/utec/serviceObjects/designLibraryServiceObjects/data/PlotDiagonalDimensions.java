/*
 * Groups the two diagonals of a plot, each held as a SideInformation value, in a Lombok bean that
 * Jackson fills while ignoring unknown JSON properties.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Setter
@Getter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class PlotDiagonalDimensions {

  private SideInformation diagonalOne;
  private SideInformation diagonalTwo;
}
