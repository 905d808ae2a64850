/*
 * Data holder for a consultant's name and contact string. It is filled either by the no-arg
 * constructor plus setters or by the two-argument constructor, and printed by toString.
 */
package com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Consultant {
    private String name;
    private String contact;


    public String getContact() {
        return contact;
    }

    public String getName() {
        return name;
    }

    public void setContact(final String contact) {
        this.contact = contact;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public Consultant() {
    }

    @Override
    public String toString() {
        return "Consultant(" +
                "name=" + getName() + ", " +
                "contact=" + getContact() + ")";
    }

    /**
     * Argument order is name first, then contact; both are stored as given, including null.
     */
    public Consultant(final String name, final String contact) {
        this.name = name;
        this.contact = contact;
    }
}
