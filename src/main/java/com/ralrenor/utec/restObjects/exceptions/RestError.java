/*
 * Checked base exception that carries an error code, a description and optional extras alongside
 * the message. The code-taking constructors copy id and description from an ErrorCode. init
 * replaces all three, and ExceptionInstantiator uses it to stamp its caller's values onto a
 * freshly built instance.
 */
package com.ralrenor.utec.restObjects.exceptions;

public abstract class RestError extends Exception {
	public RestError() {
		
	}
	
	/**
	 * Static methods are hidden, not overridden, so each subclass must declare its own code() for
	 * reflective lookup; this one throws if it is called.
	 */
	public static String code() {
		throw new RuntimeException("Needs implementation");
	}

	private String code = null;

	private String description = null;

    /**
     * No constructor sets this; only init does.
     */
    private String extras = null;
	
	
	public String getCode() {
		return this.code;
	}
	
	public String getDescription() {
		return this.description;
	}
	
	public String getExtras() {
		return this.extras;
	}
	
	public void init(String code, String description, String extras) {
		this.code = code;
		this.description = description;
		this.extras = extras;
	}

	public RestError(String message, ErrorCode errorCode) {
		super(message);
		this.code = errorCode.getId();
		this.description = errorCode.getDescription();
	}

	public RestError(String message, ErrorCode errorCode, Throwable cause) {
		super(message, cause);
		this.code = errorCode.getId();
		this.description = errorCode.getDescription();
	}

}
