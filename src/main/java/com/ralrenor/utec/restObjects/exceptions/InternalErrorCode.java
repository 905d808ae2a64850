package com.ralrenor.utec.restObjects.exceptions;

/**
 * Ids must be unique across all ErrorCode enums, since ExceptionInstantiator keys classes by id
 * alone.
 */
public enum InternalErrorCode implements ErrorCode {
    INTERNAL_ERROR_CODE("I0000", "Internal Error"), MARSHALLING_ERROR_CODE("I0001", "Marhsalling Error"), 
    INITIALIZATION_ERROR_CODE("I0002", "Initialization Error"), CONFIGURATION_ERROR_CODE("I0003", "Configuration Error"), 
    /**
     * Authentication codes use the "A" prefix, so their fallback family is "A0000", not "I0000".
     */
    UNKNOWN_ERROR_CODE("I0004", "Unknown Error"), AUTHENTICATION_ERROR_CODE("A0000", "Authentication Error"), 
    INVALID_PASSWORD_ERROR_CODE("A0001", "Invalid Password Error");

	private final String id;
	private final String description;
	
	 InternalErrorCode(String id, String description) {
		this.id = id;
		this.description = description;
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public String getId() {
		return id;
	}

}
