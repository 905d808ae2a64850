/*
 * Fixed string keys for plot, construction and scheduling fields. Each constant carries the
 * literal key that getValue returns, so every caller uses the same spelling.
 */
package com.ralrenor.utec.activities.mandatory.helper;

import org.jetbrains.annotations.NotNull;

public enum ConstData {

    PLOT_AREA("plotArea"),
    PLOT_AREA_UNIT("plotAreaUnit"),
    ROOF_AREA("roofArea"),
    PLINTH_AREA("plinthArea"),
    IS_BOREWELL_AVAILABLE("isBorewellAvailable"),
    UNDERGROUND_TANK("undergroundTank"),
    STAGE_OF_CONSTRUCTION("stageOfConstruction"),
    DATE_TIME("dateTime"),
    /**
     * The key here is "dateForScheduledCall", not a spelling of the constant's name.
     */
    DATE_TIME1("dateForScheduledCall"),
    PLAN_NAME("planName"),
    PLOT_SHAPE("plotShape"),
    PLOT_WIDTH("plotWidth"),
    PLOT_WIDTH_UNIT("plotWidthUnit"),
    NUMBER_OF_FLOOR("numberOfFloors"),
    IS_FRESH_CONSTRUCTION("isFreshConstruction"),
    RENT_ANY_SECTION("rentAnySectionOfProperty"),
    PURPOSE("purposeOfHomeBuilding");

    @NotNull
    private final String value;

    ConstData(String val) {
        value = val;
    }

    /**
     * Returns exactly the string given to the constructor.
     */
    @NotNull
    public final String getValue() {
        return value;
    }
}
