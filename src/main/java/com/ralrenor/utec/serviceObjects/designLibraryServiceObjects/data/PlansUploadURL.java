/*
 * Pairs a file extension with two URL strings, url and uploadURL, in a Lombok bean that Jackson
 * reads while ignoring unknown properties.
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
public class PlansUploadURL {

  private String extension;
  private String url;
  private String uploadURL;
}
