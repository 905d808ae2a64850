/*
 * Carries a consultant's name and contact as serializable strings, read from JSON with unknown
 * properties ignored.
 */
package com.ralrenor.utec.serviceObjects.askTheExpert.data;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The all-argument constructor takes name first, then contact, following the field order.
 */
@AllArgsConstructor
@Getter
@NoArgsConstructor
@Setter
@ToString
@JsonIgnoreProperties( ignoreUnknown = true )
public class AskTheExpertConsultant implements Serializable
{
	private String name;

	private String contact;
}
