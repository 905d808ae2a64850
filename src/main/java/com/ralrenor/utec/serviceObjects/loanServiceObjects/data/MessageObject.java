/*
 * Holds a service request id and a message text. Jackson skips unknown JSON properties when
 * reading it, and Lombok generates the accessors, toString and both constructors.
 */
package com.ralrenor.utec.serviceObjects.loanServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@NoArgsConstructor
        @AllArgsConstructor
        @JsonIgnoreProperties(ignoreUnknown = true)
public class MessageObject {
    private float servicesRequestId;
    private String message;
}
