/*
 * Plain mutable holder for one service line paired with an AddOn: the service's id, name and Long
 * cost, two display flags and a free-form type string. Every field is public and also has a getter
 * and setter, and the no-argument constructor leaves all references null and both flags false, so
 * callers can fill it field by field.
 */
package com.ralrenor.utec.bundling.addon.request_models;

public class AddOnModel {

    public Long serviceId;

    public String serviceName;

    public Long serviceCost;

    public AddOn addOn;

    public boolean showServiceName;

    public boolean showLine;

    public String type;

    /**
     * Copies each argument straight into its field with no checks, so null ids, names, costs or
     * add-ons are kept as given.
     */
    public AddOnModel(Long serviceId, String serviceName, Long serviceCost, AddOn addOn, boolean showServiceName, boolean showLine, String type) {
        this.serviceId = serviceId;
        this.serviceName = serviceName;
        this.serviceCost = serviceCost;
        this.addOn = addOn;
        this.showServiceName = showServiceName;
        this.showLine = showLine;
        this.type = type;
    }

    public AddOnModel() {
    }

    public AddOn getAddOn() {
        return addOn;
    }

    public Long getServiceCost() {
        return serviceCost;
    }

    public Long getServiceId() {
        return serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getType() {
        return type;
    }

    public boolean isShowLine() {
        return showLine;
    }

    public boolean isShowServiceName() {
        return showServiceName;
    }

    public void setAddOn(AddOn addOn) {
        this.addOn = addOn;
    }

    public void setServiceCost(Long serviceCost) {
        this.serviceCost = serviceCost;
    }

    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
    }

    public void setShowServiceName(boolean showServiceName) {
        this.showServiceName = showServiceName;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Builds the text by concatenation, so a null field prints as null and the addOn part uses
     * whatever that object's own toString returns.
     */
    @Override
    public String toString() {
        return "AddOnModel(serviceId=" + this.getServiceId() + ", serviceName=" + this.getServiceName() + ", serviceCost=" + this.getServiceCost() + ", addOn=" + this.getAddOn() + ", showServiceName=" + this.isShowServiceName() + ", showLine=" + this.isShowLine() + ", type=" + this.getType() + ")";
    }
}
