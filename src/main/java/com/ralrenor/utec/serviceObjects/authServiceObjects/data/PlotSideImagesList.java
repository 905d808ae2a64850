/*
 * Describes one image of a plot side, with its name, resource path, type and step as strings,
 * bound from JSON that may carry extra properties.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
public class PlotSideImagesList{
	/**
	 * This is a boxed Integer, so an absent id stays null rather than becoming zero.
	 */
	private Integer id;
    private String imageName;
    private String imageResourcePath;
    private String plotSide;
    private String imageType;
    private String currentStep;



}
