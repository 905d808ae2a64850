/*
 * Wraps a list of document strings for a plot, and the list stays null until it is set or passed
 * to the constructor.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
public class PlotDetailsDocuments{
	private List<String> documents;
}
