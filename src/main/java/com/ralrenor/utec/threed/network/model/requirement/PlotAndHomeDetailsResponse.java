/*
 * Wraps a plot-and-home requirement answer as a status string and a PlotAndHomeDetails payload on
 * top of RestResponse, ignoring unknown JSON properties; the private no-args constructor keeps
 * other code from instantiating it directly.
 */
package com.ralrenor.utec.threed.network.model.requirement;

import com.ralrenor.utec.restObjects.RestResponse;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import static lombok.AccessLevel.PRIVATE;

@JsonIgnoreProperties(ignoreUnknown = true)
@Setter
@Getter
@NoArgsConstructor(access = PRIVATE)
@ToString
public class PlotAndHomeDetailsResponse extends RestResponse {
    public String status;
    public PlotAndHomeDetails payload;
}
