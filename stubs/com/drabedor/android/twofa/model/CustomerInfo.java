// Stand-in for the two-factor payment SDK (its core is not in the first commit; no registry serves it).
package com.drabedor.android.twofa.model;

import java.io.Serializable;

/** The customer of a payment: name, email, phone and address. */
public class CustomerInfo implements Serializable {
    private String firstName;
    private String lastName;
    private String email;
    private String phone;
    private Address address;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }
}
