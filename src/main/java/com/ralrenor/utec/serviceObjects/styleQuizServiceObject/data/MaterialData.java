/*
 * Holds six integer values, one per facade material, which Jackson 1.x reads from JSON and which
 * can be printed for logs. The class annotation makes unknown JSON keys get skipped instead of
 * failing the read. A material key missing from the JSON leaves its field at 0, so a zero can't be
 * told apart from an absent key.
 */
package com.ralrenor.utec.serviceObjects.styleQuizServiceObject.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class MaterialData {
    private int brick;
    private int stone;
    private int wood;
    private int tile;
    private int aluminumCompositePanel;
    private int glassFacade;

    public int getAluminumCompositePanel() {
        return this.aluminumCompositePanel;
    }

    public int getBrick() {
        return this.brick;
    }

    public int getGlassFacade() {
        return this.glassFacade;
    }

    public int getStone() {
        return this.stone;
    }

    public int getTile() {
        return this.tile;
    }

    public int getWood() {
        return this.wood;
    }

    public void setAluminumCompositePanel(int aluminumCompositePanel) {
        this.aluminumCompositePanel = aluminumCompositePanel;
    }

    public void setBrick(int brick) {
        this.brick = brick;
    }

    public void setGlassFacade(int glassFacade) {
        this.glassFacade = glassFacade;
    }

    public void setStone(int stone) {
        this.stone = stone;
    }

    public void setTile(int tile) {
        this.tile = tile;
    }

    public void setWood(int wood) {
        this.wood = wood;
    }

    /**
     * Prints the fields in declaration order through the getters, e.g. new MaterialData(3, 0, 1,
     * 0, 0, 2) gives "MaterialData(brick=3, stone=0, wood=1, tile=0, aluminumCompositePanel=0,
     * glassFacade=2)".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("MaterialData(brick=");
        builder.append(this.getBrick());
        builder.append(", stone=");
        builder.append(this.getStone());
        builder.append(", wood=");
        builder.append(this.getWood());
        builder.append(", tile=");
        builder.append(this.getTile());
        builder.append(", aluminumCompositePanel=");
        builder.append(this.getAluminumCompositePanel());
        builder.append(", glassFacade=");
        builder.append(this.getGlassFacade());
        builder.append(')');
        return builder.toString();
    }

    /**
     * All six parameters are int, so callers must keep the order brick, stone, wood, tile,
     * aluminumCompositePanel, glassFacade; a call with two arguments swapped still compiles.
     */
    public MaterialData(int brick, int stone, int wood, int tile, int aluminumCompositePanel, int glassFacade) {
        this.brick = brick;
        this.stone = stone;
        this.wood = wood;
        this.tile = tile;
        this.aluminumCompositePanel = aluminumCompositePanel;
        this.glassFacade = glassFacade;
    }

    /**
     * Jackson needs this no-argument constructor to create the object before it calls the setters.
     */
    public MaterialData() {
    }
}
