/*
 * Authentication-family error with code A0001 and the invalid-password description. Once
 * registered, lookups for A0001 map to this class rather than to the A0000 family fallback.
 */
package com.ralrenor.utec.restObjects.exceptions;

public class InvalidPasswordError extends InternalError {

	public InvalidPasswordError() {}
	
	public static String code() {
		return InternalErrorCode.INVALID_PASSWORD_ERROR_CODE.getId();
	}
	public InvalidPasswordError(String message) {
		super(message, InternalErrorCode.INVALID_PASSWORD_ERROR_CODE);
	}

	public InvalidPasswordError(String message, Throwable t) {
		super(message, InternalErrorCode.INVALID_PASSWORD_ERROR_CODE, t);
	}
	
}
