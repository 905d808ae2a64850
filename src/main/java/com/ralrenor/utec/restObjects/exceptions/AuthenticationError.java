/*
 * Internal error with code A0000. Its static code() lets ExceptionInstantiator register the class
 * under that id.
 */
package com.ralrenor.utec.restObjects.exceptions;

public class AuthenticationError extends InternalError {

	/**
	 * Leaves code and description null; only init can set them afterwards.
	 */
	public AuthenticationError() {}
	
	public static String code() {
		return InternalErrorCode.AUTHENTICATION_ERROR_CODE.getId();
	}

	public AuthenticationError(final String message) {
		super(message, InternalErrorCode.AUTHENTICATION_ERROR_CODE);
	}

	public AuthenticationError(final String message, final Throwable t) {
		super(message, InternalErrorCode.AUTHENTICATION_ERROR_CODE, t);
	}
	
}
