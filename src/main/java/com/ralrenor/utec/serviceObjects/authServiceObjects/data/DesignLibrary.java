/*
 * Holds four strings: icon, name, area and price. Area and price are kept as text, so any numeric
 * use needs parsing by the caller. It has no ignoreUnknown annotation, so extra JSON keys are
 * handled by the mapper's own settings.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

public class DesignLibrary {
    private String icon;
    private String name;
    private String area;
    private String price;

    public DesignLibrary() {
    }

    public String getArea() {
        return this.area;
    }

    public String getIcon() {
        return this.icon;
    }

    public String getName() {
        return this.name;
    }

    public String getPrice() {
        return this.price;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    @Override
    public String toString() {
        return "DesignLibrary(icon=" + this.getIcon() + ", name=" + this.getName() + ", area=" + this.getArea() + ", price=" + this.getPrice() + ")";
    }

    /**
     * The order is icon, name, area, price; all four are String, so a swap compiles without error.
     */
    public DesignLibrary(String icon, String name, String area, String price) {
        this.icon = icon;
        this.name = name;
        this.area = area;
        this.price = price;
    }
}
