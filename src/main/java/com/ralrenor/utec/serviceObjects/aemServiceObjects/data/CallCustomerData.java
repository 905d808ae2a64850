/*
 * Call-to-action card content made of four Strings. The fields are public and also get Lombok
 * getters and setters, and the all-args constructor takes them in declaration order: ctaType,
 * ctaText, ctaValue, cardText.
 */
package com.ralrenor.utec.serviceObjects.aemServiceObjects.data;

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
public class CallCustomerData
{
    public String ctaType;
    public String ctaText;
    public String ctaValue;
    public String cardText;
}
