/*
 * Bundles one RoofData, one MaterialData, one EntranceData and one ElementsData, which Jackson 1.x
 * reads as nested JSON objects with unknown keys skipped. Each part is held by reference and is
 * null when its key is absent.
 */
package com.ralrenor.utec.serviceObjects.styleQuizServiceObject.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class metatagsStyleQuizImages {
    private RoofData roof;
    private MaterialData material;
    private EntranceData entrance;
    private ElementsData elements;

    public ElementsData getElements() {
        return this.elements;
    }

    public EntranceData getEntrance() {
        return this.entrance;
    }

    public MaterialData getMaterial() {
        return this.material;
    }

    public RoofData getRoof() {
        return this.roof;
    }

    public void setElements(ElementsData elements) {
        this.elements = elements;
    }

    public void setEntrance(EntranceData entrance) {
        this.entrance = entrance;
    }

    public void setMaterial(MaterialData material) {
        this.material = material;
    }

    public void setRoof(RoofData roof) {
        this.roof = roof;
    }


    /**
     * Delegates to each part's toString, e.g. new metatagsStyleQuizImages(new RoofData(1, 0, 0,
     * 0), null, null, null) prints "metatagsStyleQuizImages(roof=RoofData(flat=1, sloped=0,
     * composite=0, freeForm=0), material=null, entrance=null, elements=null)".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("metatagsStyleQuizImages(roof=");
        builder.append(this.getRoof());
        builder.append(", material=");
        builder.append(this.getMaterial());
        builder.append(", entrance=");
        builder.append(this.getEntrance());
        builder.append(", elements=");
        builder.append(this.getElements());
        builder.append(')');
        return builder.toString();
    }

    /**
     * Takes the parts in the order roof, material, entrance, elements; the parameter types all
     * differ, so a swapped call fails to compile.
     */
    public metatagsStyleQuizImages(RoofData roof, MaterialData material, EntranceData entrance, ElementsData elements) {
        this.roof = roof;
        this.material = material;
        this.entrance = entrance;
        this.elements = elements;
    }

    /**
     * Lets Jackson create the object before it sets the parts.
     */
    public metatagsStyleQuizImages() {
    }
}
