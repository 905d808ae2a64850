/*
 * Holds an image as a Base64 string with its file name and path. Being Serializable, its three
 * string fields can travel through Java serialization as well as through JSON.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data;

import java.io.Serializable;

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
public class PlotImage implements Serializable {

  private String base64String;
  private String fileName;
  private String filePath;
}
