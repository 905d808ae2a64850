/*
 * Lists the plot sides; listeners pass name() as a key, and getValue returns each constant's int.
 */
package com.ralrenor.utec.activities.data_collection_for_plans.site_surrounding;

public enum Side {
    SIDE_ONE(1),
    SIDE_TWO(2),
    SIDE_THREE(3),
    SIDE_FOUR(3);


    private final int value;

    Side(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
