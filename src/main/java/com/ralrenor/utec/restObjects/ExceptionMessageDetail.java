/*
 * Wraps one ErrorMessageDetail, which stays null until set; ResponseMessage uses it as its
 * exception field.
 */
package com.ralrenor.utec.restObjects;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class ExceptionMessageDetail {

    private ErrorMessageDetail error = null;
}
