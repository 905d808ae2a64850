/*
 * Carries a budget estimate: price bounds, carpet area, floor count and estimate type, alongside
 * nested material, finishing, kitchen and parking models.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@NoArgsConstructor
@AllArgsConstructor
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class BudgetDataModel implements Cloneable{
    @Getter
    @Setter
    public Long minPrice;
    @Getter
    @Setter
    public Long maxPrice;
    @Getter
    @Setter
    public Long carpetArea;
    @Getter
    @Setter
    public Integer floorCount;
    @Getter
    @Setter
    public String stdEstimateType;
    @Getter
    @Setter
    public BudgetMaterialModel material;
    @Getter
    @Setter
    public BudgetFinishingModel finishing;
    @Getter
    @Setter
    public BudgetKitchenModel kitchen;
    @Getter
    @Setter
    public BudgetParkingModel parking;

    /**
     * Object.clone makes a shallow copy; the Long, Integer and String fields are immutable, but
     * the nested models are shared, so changing one through the copy also changes it in the
     * original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
