/*
 * Plain holder pairing an issue id with a message; equality and hash code compare both fields.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class Result {
	private long issueId;
	private String message;
}
