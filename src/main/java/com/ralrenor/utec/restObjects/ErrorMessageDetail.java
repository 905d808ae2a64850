/*
 * Like ErrorMessage except that message is a list of ErrorDetails rather than one Message object;
 * this is the error type inside ExceptionMessageDetail.
 */
package com.ralrenor.utec.restObjects;

import java.util.List;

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
public class ErrorMessageDetail {

    private String code;
    private String description;
    private String extras;
    private List<ErrorDetails> message;
}
