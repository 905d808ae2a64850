/*
 * Final internal error with code I0004. ExceptionInstantiator uses it as the last fallback when
 * neither a code nor its zeroed family code is registered.
 */
package com.ralrenor.utec.restObjects.exceptions;

public final class UnknownInternalError extends InternalError {
	public UnknownInternalError() {}
	
	public static String code() {
		return InternalErrorCode.UNKNOWN_ERROR_CODE.getId();
	}

	public UnknownInternalError(final String message) {
		super(message, InternalErrorCode.UNKNOWN_ERROR_CODE);
	}

	public UnknownInternalError(final String message, final Throwable t) {
		super(message, InternalErrorCode.UNKNOWN_ERROR_CODE, t);
	}

}
