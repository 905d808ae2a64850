/*
 * Builds BudgetDataModel trees for a budget estimate: one method fills every field with fixed
 * defaults, and the other copies an existing tree. Both assemble the same shape and attach it to a
 * new root: material (steel, cement, structure), finishing (six packages), kitchen (modular) and
 * parking. Every call returns fresh objects, so callers can edit the result without touching
 * another caller's model or the source that was passed in.
 */
package com.ralrenor.utec.models;

import com.ralrenor.utec.serviceObjects.authServiceObjects.data.BudgetDataModel;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.BudgetFinishingModel;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.BudgetKitchenModel;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.BudgetMaterialModel;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.BudgetPackageModel;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.BudgetParkingModel;

public class NewBudgetDataModel {
    /**
     * Returns a new default estimate on each call. Worked values: price range 0 to 90000, carpet
     * area 1000, one floor, every package Premium except structure, which is Cement Blocks, and
     * parking with two-wheeler count 1, four-wheeler count 1 and the active flag true.
     */
    public static BudgetDataModel getBudgetDataModel() {
        BudgetDataModel budgetDataModel = new BudgetDataModel();
        budgetDataModel.setMinPrice(Long.valueOf(0));
        budgetDataModel.setMaxPrice(Long.valueOf(90000));
        budgetDataModel.setStdEstimateType("Premium");
        budgetDataModel.setCarpetArea(Long.valueOf(1000));
        budgetDataModel.setFloorCount(1);

        // Steel and cement share the Premium tier, while structure below takes a different package
        // type, Cement Blocks.
        BudgetPackageModel budgetSteelModel = new BudgetPackageModel();
        budgetSteelModel.setPackageType("Premium");
        BudgetPackageModel budgetCementModel = new BudgetPackageModel();
        budgetCementModel.setPackageType("Premium");
        BudgetPackageModel budgetStructureModel = new BudgetPackageModel();
        budgetStructureModel.setPackageType("Cement Blocks");

        // Each material slot gets its own BudgetPackageModel instance, so changing one package
        // type later does not change the others.
        BudgetMaterialModel budgetMaterialModel = new BudgetMaterialModel();
        budgetMaterialModel.setCement(budgetCementModel);
        budgetMaterialModel.setSteel(budgetSteelModel);
        budgetMaterialModel.setStructure(budgetStructureModel);
        budgetDataModel.setMaterial(budgetMaterialModel);

        BudgetPackageModel flooringModel = new BudgetPackageModel();
        flooringModel.setPackageType("Premium");
        BudgetPackageModel windowsDoorsModel = new BudgetPackageModel();
        windowsDoorsModel.setPackageType("Premium");
        BudgetPackageModel electricalModel = new BudgetPackageModel();
        electricalModel.setPackageType("Premium");
        BudgetPackageModel paintingModel = new BudgetPackageModel();
        paintingModel.setPackageType("Premium");
        BudgetPackageModel bathroomFurnishingsModel = new BudgetPackageModel();
        bathroomFurnishingsModel.setPackageType("Premium");
        BudgetPackageModel plumbingModel = new BudgetPackageModel();
        plumbingModel.setPackageType("Premium");

        // Six separate Premium packages fill the finishing slots; bathroomFurnishingsModel goes
        // into the bathroomFixtures slot and electricalModel into the one set by setEletrical.
        BudgetFinishingModel budgetFinishingModel = new BudgetFinishingModel();
        budgetFinishingModel.setFlooring(flooringModel);
        budgetFinishingModel.setWindowsDoors(windowsDoorsModel);
        budgetFinishingModel.setEletrical(electricalModel);
        budgetFinishingModel.setPainting(paintingModel);
        budgetFinishingModel.setBathroomFixtures(bathroomFurnishingsModel);
        budgetFinishingModel.setPlumbing(plumbingModel);

        budgetDataModel.setFinishing(budgetFinishingModel);

        BudgetPackageModel kitchenModelingModel = new BudgetPackageModel();
        kitchenModelingModel.setPackageType("Premium");
        BudgetKitchenModel budgetKitchenModel = new BudgetKitchenModel();
        budgetKitchenModel.setModular(kitchenModelingModel);
        budgetDataModel.setKitchen(budgetKitchenModel);

        // Parking defaults to one two-wheeler and one four-wheeler, with the parking option
        // switched on.
        BudgetParkingModel budgetParkingModel = new BudgetParkingModel();
        budgetParkingModel.setTwoWheelerCount(Integer.valueOf(1));
        budgetParkingModel.setFourWheelerCount(Integer.valueOf(1));
        budgetParkingModel.setIsActive(Boolean.TRUE);
        budgetDataModel.setParking(budgetParkingModel);
        return budgetDataModel;
    }

    /**
     * Copies passedInstance into a new tree field by field. Scalars (prices, estimate type, carpet
     * area, floor count, parking counts and flag) are copied as values, and each package becomes a
     * new BudgetPackageModel carrying only its packageType. passedInstance must be fully
     * populated: if it is null, or if its material, finishing, kitchen or parking part or any
     * package inside them is null, the chained getters throw NullPointerException before anything
     * is returned.
     */
    public static BudgetDataModel getBudgetDataModel(BudgetDataModel passedInstance) {
        BudgetDataModel budgetDataModel = new BudgetDataModel();
        budgetDataModel.setMinPrice(passedInstance.getMinPrice());
        budgetDataModel.setMaxPrice(passedInstance.getMaxPrice());
        budgetDataModel.setStdEstimateType(passedInstance.getStdEstimateType());
        budgetDataModel.setCarpetArea(passedInstance.getCarpetArea());
        budgetDataModel.setFloorCount(passedInstance.getFloorCount());

        // Fresh package objects mean that later setPackageType calls on the copy leave
        // passedInstance's packages unchanged.
        BudgetPackageModel budgetSteelModel = new BudgetPackageModel();
        budgetSteelModel.setPackageType(passedInstance.getMaterial().getSteel().getPackageType());
        BudgetPackageModel budgetCementModel = new BudgetPackageModel();
        budgetCementModel.setPackageType(passedInstance.getMaterial().getCement().getPackageType());
        BudgetPackageModel budgetStructureModel = new BudgetPackageModel();
        budgetStructureModel.setPackageType(passedInstance.getMaterial().getStructure().getPackageType());

        BudgetMaterialModel budgetMaterialModel = new BudgetMaterialModel();
        budgetMaterialModel.setCement(budgetCementModel);
        budgetMaterialModel.setSteel(budgetSteelModel);
        budgetMaterialModel.setStructure(budgetStructureModel);
        budgetDataModel.setMaterial(budgetMaterialModel);

        // Reads each finishing package through the same getter names the default method sets,
        // including getEletrical, so the copy keeps the same slot layout.
        BudgetPackageModel flooringModel = new BudgetPackageModel();
        flooringModel.setPackageType(passedInstance.getFinishing().getFlooring().getPackageType());
        BudgetPackageModel windowsDoorsModel = new BudgetPackageModel();
        windowsDoorsModel.setPackageType(passedInstance.getFinishing().getWindowsDoors().getPackageType());
        BudgetPackageModel electricalModel = new BudgetPackageModel();
        electricalModel.setPackageType(passedInstance.getFinishing().getEletrical().getPackageType());
        BudgetPackageModel paintingModel = new BudgetPackageModel();
        paintingModel.setPackageType(passedInstance.getFinishing().getPainting().getPackageType());
        BudgetPackageModel bathroomFurnishingsModel = new BudgetPackageModel();
        bathroomFurnishingsModel.setPackageType(passedInstance.getFinishing().getBathroomFixtures().getPackageType());
        BudgetPackageModel plumbingModel = new BudgetPackageModel();
        plumbingModel.setPackageType(passedInstance.getFinishing().getPlumbing().getPackageType());

        BudgetFinishingModel budgetFinishingModel = new BudgetFinishingModel();
        budgetFinishingModel.setFlooring(flooringModel);
        budgetFinishingModel.setWindowsDoors(windowsDoorsModel);
        budgetFinishingModel.setEletrical(electricalModel);
        budgetFinishingModel.setPainting(paintingModel);
        budgetFinishingModel.setBathroomFixtures(bathroomFurnishingsModel);
        budgetFinishingModel.setPlumbing(plumbingModel);

        budgetDataModel.setFinishing(budgetFinishingModel);

        BudgetKitchenModel budgetKitchenModel = new BudgetKitchenModel();
        BudgetPackageModel kitchenModelingModel = new BudgetPackageModel();
        kitchenModelingModel.setPackageType(passedInstance.getKitchen().getModular().getPackageType());
        budgetKitchenModel.setModular(kitchenModelingModel);
        budgetDataModel.setKitchen(budgetKitchenModel);

        // Parking counts and the active flag are taken directly from the source's parking part
        // rather than reset to defaults.
        BudgetParkingModel budgetParkingModel = new BudgetParkingModel();
        budgetParkingModel.setTwoWheelerCount(passedInstance.getParking().getTwoWheelerCount());
        budgetParkingModel.setFourWheelerCount(passedInstance.getParking().getFourWheelerCount());
        budgetParkingModel.setIsActive(passedInstance.getParking().getIsActive());
        budgetDataModel.setParking(budgetParkingModel);

        // The returned root shares no container or package object with passedInstance.
        return budgetDataModel;
    }
}
