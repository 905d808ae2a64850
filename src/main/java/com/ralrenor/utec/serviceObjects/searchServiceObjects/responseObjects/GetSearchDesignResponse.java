/*
 * Holds a list of DesignSearch results. It does not extend RestResponse, so this field is all it
 * carries. Its no-argument constructor is private, and unknown JSON properties are ignored.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects;

import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.DesignSearch;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetSearchDesignResponse {
  private List<DesignSearch> result;
}
