package com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

/**
 * The Class PostServiceAvailablityRequest.
 */
public class PostServiceAvailablityRequest extends RestRequest {

    /** The pincode. */
    private String pincode;

    /** The service name. */
    private String serviceName;

    /** The persona. */
    private String persona;

    /**
     * Gets the persona.
     *
     * @return the persona
     */
    public String getPersona() {
        // A single persona string; the New variant of this request takes a list instead.
        return persona;
    }

    /**
     * Gets the pincode.
     *
     * @return the pincode
     */
    public String getPincode() {
        // Kept as a String here, unlike the Long pincode in other requests, so leading zeros and
        // any text survive unchanged.
        return pincode;
    }

    /**
     * Gets the service name.
     *
     * @return the service name
     */
    public String getServiceName() {
        return serviceName;
    }

    /**
     * Sets the persona.
     *
     * @param persona the new persona
     */
    public void setPersona(final String persona) {
        this.persona = persona;
    }

    /**
     * Sets the pincode.
     *
     * @param pincode the new pincode
     */
    public void setPincode(final String pincode) {
        this.pincode = pincode;
    }

    /**
     * Sets the service name.
     *
     * @param serviceName the new service name
     */
    public void setServiceName(final String serviceName) {
        this.serviceName = serviceName;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Unset fields print as "null".
        return "PostServiceAvailablityRequest(pincode=" + this.getPincode() + ", serviceName=" + this.getServiceName() + ", persona=" + this.getPersona() + ")";
    }

    /**
     * Instantiates a new post service availablity request.
     */
    public PostServiceAvailablityRequest() {
        super();
    }

    /**
     * Instantiates a new post service availablity request.
     *
     * @param pincode the pincode
     * @param serviceName the service name
     * @param persona the persona
     */
    public PostServiceAvailablityRequest(final String pincode, final String serviceName, final String persona) {
        super();
        this.pincode = pincode;
        this.serviceName = serviceName;
        // All three values are stored unvalidated, and nulls are allowed.
        this.persona = persona;
    }

    /* (non-Javadoc)
     * @see com.ralrenor.utec.restObjects.RestRequest#checkParameters()
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
