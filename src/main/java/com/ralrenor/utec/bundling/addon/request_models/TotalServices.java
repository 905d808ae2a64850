/*
 * Holds the list of AddOnServices entries together with one int price, and Jackson skips unknown
 * JSON properties when reading it.
 */
package com.ralrenor.utec.bundling.addon.request_models;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TotalServices {

    public ArrayList<AddOnServices> services = new ArrayList<>();

    /**
     * Primitive int, so it is 0 when the JSON omits it and cannot be null, unlike the Double price
     * on each AddOnServices.
     */
    public int price;

    public TotalServices(ArrayList<AddOnServices> services, int price) {
        this.services = services;
        this.price = price;
    }

    public TotalServices() {
    }

    public int getPrice() {
        return price;
    }

    public ArrayList<AddOnServices> getServices() {
        return services;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setServices(ArrayList<AddOnServices> services) {
        this.services = services;
    }

    @Override
    public String toString() {
        return "TotalServices(services=" + this.getServices() + ", price=" + this.getPrice() + ")";
    }
}
