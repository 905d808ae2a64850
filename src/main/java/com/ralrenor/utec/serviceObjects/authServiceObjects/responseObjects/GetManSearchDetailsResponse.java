/*
 * Carries one ManSearchDetail as the result of a search details reply, with unknown JSON
 * properties ignored.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.ManSearchDetail;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Only a private no-arg constructor exists, so code cannot call new on this class. Instances come
 * from reflection-based creation, after which result is set through the generated setter.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class GetManSearchDetailsResponse extends RestResponse {
    private ManSearchDetail result;
}
