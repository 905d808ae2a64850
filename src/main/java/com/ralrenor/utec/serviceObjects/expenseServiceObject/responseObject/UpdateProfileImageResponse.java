/*
 * Holds s3BasePath and a list of TrackerUploadURL entries beside the inherited RestResponse
 * fields.
 */
package com.ralrenor.utec.serviceObjects.expenseServiceObject.responseObject;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.TrackerUploadURL;

import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class UpdateProfileImageResponse extends RestResponse {
  private String s3BasePath;

  private List<TrackerUploadURL> arrUploadURL;
}
