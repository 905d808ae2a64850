/*
 * Five camelCase stage ids; name() returns them exactly as written, e.g. plotSelection.
 */
package com.ralrenor.utec.values;

public enum StageId {
    plotSelection,
    houseDesignPlanning,
    financeAndEstimation,
    construction,
    finishingAndInteriors
}
