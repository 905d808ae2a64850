/*
 * Holds the reply of a loan support call as a RestResponse subclass whose own field wraps a
 * DefaultResponse. Jackson skips unknown JSON properties when reading it.
 */
package com.ralrenor.utec.serviceObjects.financeServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.notificationServiceObjects.data.DefaultResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@Getter
@Setter
@NoArgsConstructor(access = AccessLevel.PRIVATE)

@ToString
public class LoanSupportCallResponse extends RestResponse {

    private DefaultResponse result;

}
