package com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import java.util.List;

/**
 * The Class PostServiceAvailablityRequestNew.
 */
public class PostServiceAvailablityRequestNew extends RestRequest {

    /** The pincode. */
    public String pincode;

    /** The service name. */
    public String serviceName;

    /** The persona. */
    public List<String> persona;

    /**
     * Gets the persona.
     *
     * @return the persona
     */
    public List<String> getPersona() {
        // The field is also public, so it can be replaced without going through setPersona.
        return persona;
    }

    /**
     * Gets the pincode.
     *
     * @return the pincode
     */
    public String getPincode() {
        // A String pincode, matching PostServiceAvailablityRequest rather than the Long form.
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
    public void setPersona(final List<String> persona) {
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
        // The persona list prints in list form, for example "[a, b]", or as "null".
        return "PostServiceAvailablityRequestNew(pincode=" + this.getPincode() + ", serviceName=" + this.getServiceName() + ", persona=" + this.getPersona() + ")";
    }

    /**
     * Instantiates a new post service availablity request new.
     */
    public PostServiceAvailablityRequestNew() {
        super();
    }

    /**
     * Instantiates a new post service availablity request new.
     *
     * @param pincode the pincode
     * @param serviceName the service name
     * @param persona the persona
     */
    public PostServiceAvailablityRequestNew(final String pincode, final String serviceName, final List<String> persona) {
        super();
        this.pincode = pincode;
        this.serviceName = serviceName;
        // The persona list is shared with the caller, not copied.
        this.persona = persona;
    }

    /* (non-Javadoc)
     * @see com.ralrenor.utec.restObjects.RestRequest#checkParameters()
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
