/*
 * Describes one service with its name, id and Double price, alongside two lists of AddOn entries,
 * addons and selectedAddOns. It is Serializable and ignores unknown JSON properties, and the
 * no-argument constructor lets Jackson create it before filling fields.
 */
package com.ralrenor.utec.bundling.addon.request_models;

import java.io.Serializable;
import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AddOnServices implements Serializable {


    public String name;

    public Long serviceId;

    public Double price;

    /**
     * Has no initializer, so it stays null unless set by the constructor, the setter or the JSON
     * input.
     */
    public ArrayList<AddOn> addons;

    /**
     * Starts as an empty list for no-argument construction; the five-argument constructor assigns
     * whatever is passed, which may be null.
     */
    public ArrayList<AddOn> selectedAddOns = new ArrayList<>();

    public AddOnServices(String name, Long serviceId, Double price, ArrayList<AddOn> addons, ArrayList<AddOn> selectedAddOns) {
        this.name = name;
        this.serviceId = serviceId;
        this.price = price;
        this.addons = addons;
        this.selectedAddOns = selectedAddOns;
    }

    public AddOnServices() {
    }

    /**
     * Returns the stored list itself, so changes made through it change this object.
     */
    public ArrayList<AddOn> getAddons() {
        return addons;
    }

    public String getName() {
        return name;
    }

    public Double getPrice() {
        return price;
    }

    public ArrayList<AddOn> getSelectedAddOns() {
        return selectedAddOns;
    }

    public Long getServiceId() {
        return serviceId;
    }

    public void setAddons(ArrayList<AddOn> addons) {
        this.addons = addons;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setSelectedAddOns(ArrayList<AddOn> selectedAddOns) {
        this.selectedAddOns = selectedAddOns;
    }

    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }

    @Override
    public String toString() {
        return "AddOnServices(name=" + this.getName() + ", serviceId=" + this.getServiceId() + ", price=" + this.getPrice() + ", addons=" + this.getAddons() + ", selectedAddOns=" + this.getSelectedAddOns() + ")";
    }
}
