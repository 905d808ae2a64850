/*
 * Contract for error codes: a short id paired with a readable description.
 */
package com.ralrenor.utec.restObjects.exceptions;

public interface ErrorCode {

	String getDescription();

	String getId();

}
