/*
 * Returns a list of ProgressTrackerExpensesCategory as the result of a RestResponse. The
 * no-argument constructor is private, and Jackson ignores unknown JSON properties.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.ProgressTrackerExpensesCategory;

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
public class GetProgressTrackerExpResponse extends RestResponse {
  /**
   * The Gson annotations bind this field to the JSON key "result" and mark it for inclusion when
   * Gson is set to honor Expose. The explicit null matches the field's default.
   */
  @SerializedName("result")
  @Expose
  private List<ProgressTrackerExpensesCategory> result = null;
}
