/*
 * Computes a building cost estimate from the package tier picked for each item and a table of
 * per-tier rates. The constructor multiplies carpet area by the floor count. processMatrix then
 * picks one quantity multiplier and one price per item, in a fixed order. calculateBudget sums
 * price × multiplier × area over those picks. The total is computed once during construction and
 * cached, so changing either input model afterwards does not change getBudget. The static
 * formatters and getUpperLimit help present a figure and a 20% margin over it.
 */
package com.ralrenor.utec.models;

import com.ralrenor.utec.serviceObjects.authServiceObjects.data.BudgetData;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.BudgetDataModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class BudgetCalculator {

    /**
     * Scratch values that each tier branch in processMatrix writes and that are read right away to
     * build one BudgetAttribute; after construction they still hold the last entry's values, the
     * two-wheeler ones.
     */
    private double price;
    private double qtyMultiplier;
    /**
     * Starts empty and is replaced in one assignment at the end of processMatrix; calculateBudget
     * reads it, so it must be filled first.
     */
    private List<BudgetAttribute> budgetAttributeList = new ArrayList<>();

    /**
     * Supplies the carpet area, the chosen package type for each item and the parking counts.
     */
    private final BudgetDataModel budgetDataModel;
    /**
     * Supplies the multiplier and price strings for each tier, which processMatrix parses with
     * Double.parseDouble.
     */
    private final BudgetData budgetDetailsModel;
    /**
     * Area applied to every item: carpet area times the floor count, e.g. 1,200 × 3 = 3,600.
     */
    private final Long area;
    /**
     * Cached total, set once by the constructor and returned unchanged by getBudget.
     */
    private Double result;

    public BudgetCalculator(BudgetData budgetDetailsModel, BudgetDataModel budgetDataModel, int numberOfFloors) {
        this.budgetDataModel = budgetDataModel;
        this.budgetDetailsModel = budgetDetailsModel;
        // A floor count of 0 gives an area of 0, and so a budget of 0 whatever the rates are.
        this.area = budgetDataModel.getCarpetArea()*numberOfFloors;
        String s = ""+area;
        // processMatrix has to run before calculateBudget; in the reverse order calculateBudget
        // would loop over the still-empty list and return 0.
        processMatrix();
        this.result = calculateBudget();
    }

    /**
     * DecimalFormat uses only the grouping interval after the last comma, so digits are grouped in
     * threes: 12345678 prints as 12,345,678. The separator symbol comes from the default locale.
     */
    public static String budgetFormater(Long value) {
        return new DecimalFormat("#,##,##,##0").format(value);
    }

    /**
     * Returns the cached total without recomputing it.
     */
    public Double getBudget(){
        return this.result;
    }

    /**
     * Each entry adds price × (qtyMultiplier × area). For example, with area 3,600, multiplier 0.4
     * and price 350: 0.4 × 3,600 = 1,440, and 1,440 × 350 = 504,000. An empty list yields 0.
     */
    private Double calculateBudget(){

        double result = 0;

        // Loops over the twelve entries processMatrix built, converting area to double so the
        // whole product is floating-point.
        for (BudgetAttribute element : budgetAttributeList) {
            // This total will be used to calculate total Budget
            Double temp = element.getQtyMultiplier() * area.doubleValue();
            result += element.getPrice() * temp;
        }

        return result;
    }

    /**
     * Adds 20% to whatever figure is passed, which need not be the cached budget: 500,000 gives
     * 600,000.
     */
    public Double getUpperLimit(double budget){
        return budget + (budget*0.2);
    }

    /**
     * Builds twelve attributes in a fixed order: cement, steel, bricks, flooring, electrical,
     * windows and doors, painting, bathroom fixtures, plumbing, kitchen, four-wheeler parking and
     * two-wheeler parking. Each of the first ten reads the chosen package type and matches it,
     * ignoring case, against Economical, Medium or Premium. It then parses that tier's multiplier
     * and price. A non-numeric rate string makes Double.parseDouble throw NumberFormatException,
     * which escapes the constructor.
     */
    private void processMatrix() {
        List<BudgetAttribute> bA = new ArrayList<>();
        // A package type that matches none of the three tiers leaves qtyMultiplier and price
        // unchanged. The entry then reuses what the fields hold: 0 and 0 for cement, or the
        // previous item's values for later items.
        if (budgetDataModel.getMaterial().getCement().getPackageType().equalsIgnoreCase("Economical")) {
            qtyMultiplier = Double.parseDouble(budgetDetailsModel.getCement().getEconomical().getQuantityMultiplier());
            price = Double.parseDouble(budgetDetailsModel.getCement().getEconomical().getPrice());
        } else if (budgetDataModel.getMaterial().getCement().getPackageType().equalsIgnoreCase("Medium")) {
            qtyMultiplier = Double.parseDouble(budgetDetailsModel.getCement().getMedium().getQuantityMultiplier());
            price = Double.parseDouble(budgetDetailsModel.getCement().getMedium().getPrice());
        } else if (budgetDataModel.getMaterial().getCement().getPackageType().equalsIgnoreCase("Premium")) {
            qtyMultiplier = Double.parseDouble(budgetDetailsModel.getCement().getPremium().getQuantityMultiplier());
            price = Double.parseDouble(budgetDetailsModel.getCement().getPremium().getPrice());
        }
        // Each add must follow its own tier block, because the BudgetAttribute takes whatever the
        // shared fields hold at this moment.
        bA.add(new BudgetAttribute(qtyMultiplier, price));

        if (budgetDataModel.getMaterial().getSteel().getPackageType().equalsIgnoreCase("Economical")) {
            qtyMultiplier = Double.parseDouble(budgetDetailsModel.getSteel().getEconomical().getQuantityMultiplier());
            price = Double.parseDouble(budgetDetailsModel.getSteel().getEconomical().getPrice());
        } else if (budgetDataModel.getMaterial().getSteel().getPackageType().equalsIgnoreCase("Medium")) {
            qtyMultiplier = Double.parseDouble(budgetDetailsModel.getSteel().getMedium().getQuantityMultiplier());
            price = Double.parseDouble(budgetDetailsModel.getSteel().getMedium().getPrice());
        } else if (budgetDataModel.getMaterial().getSteel().getPackageType().equalsIgnoreCase("Premium")) {
            qtyMultiplier = Double.parseDouble(budgetDetailsModel.getSteel().getPremium().getQuantityMultiplier());
            price = Double.parseDouble(budgetDetailsModel.getSteel().getPremium().getPrice());
        }
        bA.add(new BudgetAttribute(qtyMultiplier, price));

        // The bricks rates are chosen by the structure package type.
        if (budgetDataModel.getMaterial().getStructure().getPackageType().equalsIgnoreCase("Economical")) {
            qtyMultiplier = Double.parseDouble(budgetDetailsModel.getBricks().getEconomical().getQuantityMultiplier());
            price = Double.parseDouble(budgetDetailsModel.getBricks().getEconomical().getPrice());
        } else if (budgetDataModel.getMaterial().getStructure().getPackageType().equalsIgnoreCase("Medium")) {
            qtyMultiplier = Double.parseDouble(budgetDetailsModel.getBricks().getMedium().getQuantityMultiplier());
            price = Double.parseDouble(budgetDetailsModel.getBricks().getMedium().getPrice());
        } else if (budgetDataModel.getMaterial().getStructure().getPackageType().equalsIgnoreCase("Premium")) {
            qtyMultiplier = Double.parseDouble(budgetDetailsModel.getBricks().getPremium().getQuantityMultiplier());
            price = Double.parseDouble(budgetDetailsModel.getBricks().getPremium().getPrice());
        }
        bA.add(new BudgetAttribute(qtyMultiplier, price));

        if (budgetDataModel.getFinishing().getFlooring().getPackageType().equalsIgnoreCase("Economical")) {
            qtyMultiplier = Double.parseDouble(budgetDetailsModel.getFlooring().getEconomical().getQuantityMultiplier());
            price = Double.parseDouble(budgetDetailsModel.getFlooring().getEconomical().getPrice());
        } else if (budgetDataModel.getFinishing().getFlooring().getPackageType().equalsIgnoreCase("Medium")) {
            qtyMultiplier = Double.parseDouble(budgetDetailsModel.getFlooring().getMedium().getQuantityMultiplier());
            price = Double.parseDouble(budgetDetailsModel.getFlooring().getMedium().getPrice());
        } else if (budgetDataModel.getFinishing().getFlooring().getPackageType().equalsIgnoreCase("Premium")) {
            qtyMultiplier = Double.parseDouble(budgetDetailsModel.getFlooring().getPremium().getQuantityMultiplier());
            price = Double.parseDouble(budgetDetailsModel.getFlooring().getPremium().getPrice());
        }
        bA.add(new BudgetAttribute(qtyMultiplier, price));

        // The package type is read through getEletrical on the selection side, while the rates
        // come from getElectrical.
        if (budgetDataModel.getFinishing().getEletrical().getPackageType().equalsIgnoreCase("Economical")) {
            qtyMultiplier = Double.parseDouble(budgetDetailsModel.getElectrical().getEconomical().getQuantityMultiplier());
            price = Double.parseDouble(budgetDetailsModel.getElectrical().getEconomical().getPrice());
        } else if (budgetDataModel.getFinishing().getEletrical().getPackageType().equalsIgnoreCase("Medium")) {
            qtyMultiplier = Double.parseDouble(budgetDetailsModel.getElectrical().getMedium().getQuantityMultiplier());
            price = Double.parseDouble(budgetDetailsModel.getElectrical().getMedium().getPrice());
        } else if (budgetDataModel.getFinishing().getEletrical().getPackageType().equalsIgnoreCase("Premium")) {
            qtyMultiplier = Double.parseDouble(budgetDetailsModel.getElectrical().getPremium().getQuantityMultiplier());
            price = Double.parseDouble(budgetDetailsModel.getElectrical().getPremium().getPrice());
        }
        bA.add(new BudgetAttribute(qtyMultiplier, price));

        if (budgetDataModel.getFinishing().getWindowsDoors().getPackageType().equalsIgnoreCase("Economical")) {
            qtyMultiplier = Double.parseDouble(budgetDetailsModel.getWindowsDoors().getEconomical().getQuantityMultiplier());
            price = Double.parseDouble(budgetDetailsModel.getWindowsDoors().getEconomical().getPrice());
        } else if (budgetDataModel.getFinishing().getWindowsDoors().getPackageType().equalsIgnoreCase("Medium")) {
            qtyMultiplier = Double.parseDouble(budgetDetailsModel.getWindowsDoors().getMedium().getQuantityMultiplier());
            price = Double.parseDouble(budgetDetailsModel.getWindowsDoors().getMedium().getPrice());
        } else if (budgetDataModel.getFinishing().getWindowsDoors().getPackageType().equalsIgnoreCase("Premium")) {
            qtyMultiplier = Double.parseDouble(budgetDetailsModel.getWindowsDoors().getPremium().getQuantityMultiplier());
            price = Double.parseDouble(budgetDetailsModel.getWindowsDoors().getPremium().getPrice());
        }
        bA.add(new BudgetAttribute(qtyMultiplier, price));

        if (budgetDataModel.getFinishing().getPainting().getPackageType().equalsIgnoreCase("Economical")) {
            qtyMultiplier = Double.parseDouble(budgetDetailsModel.getPainting().getEconomical().getQuantityMultiplier());
            price = Double.parseDouble(budgetDetailsModel.getPainting().getEconomical().getPrice());
        } else if (budgetDataModel.getFinishing().getPainting().getPackageType().equalsIgnoreCase("Medium")) {
            qtyMultiplier = Double.parseDouble(budgetDetailsModel.getPainting().getMedium().getQuantityMultiplier());
            price = Double.parseDouble(budgetDetailsModel.getPainting().getMedium().getPrice());
        } else if (budgetDataModel.getFinishing().getPainting().getPackageType().equalsIgnoreCase("Premium")) {
            qtyMultiplier = Double.parseDouble(budgetDetailsModel.getPainting().getPremium().getQuantityMultiplier());
            price = Double.parseDouble(budgetDetailsModel.getPainting().getPremium().getPrice());
        }
        bA.add(new BudgetAttribute(qtyMultiplier, price));
    
        if (budgetDataModel.getFinishing().getBathroomFixtures().getPackageType().equalsIgnoreCase("Economical")) {
            qtyMultiplier = Double.parseDouble(budgetDetailsModel.getBathroomFixtures().getEconomical().getQuantityMultiplier());
            price = Double.parseDouble(budgetDetailsModel.getBathroomFixtures().getEconomical().getPrice());
        } else if (budgetDataModel.getFinishing().getBathroomFixtures().getPackageType().equalsIgnoreCase("Medium")) {
            qtyMultiplier = Double.parseDouble(budgetDetailsModel.getBathroomFixtures().getMedium().getQuantityMultiplier());
            price = Double.parseDouble(budgetDetailsModel.getBathroomFixtures().getMedium().getPrice());
        } else if (budgetDataModel.getFinishing().getBathroomFixtures().getPackageType().equalsIgnoreCase("Premium")) {
            qtyMultiplier = Double.parseDouble(budgetDetailsModel.getBathroomFixtures().getPremium().getQuantityMultiplier());
            price = Double.parseDouble(budgetDetailsModel.getBathroomFixtures().getPremium().getPrice());
        }
        bA.add(new BudgetAttribute(qtyMultiplier, price));

        if (budgetDataModel.getFinishing().getPlumbing().getPackageType().equalsIgnoreCase("Economical")) {
            qtyMultiplier = Double.parseDouble(budgetDetailsModel.getPlumbing().getEconomical().getQuantityMultiplier());
            price = Double.parseDouble(budgetDetailsModel.getPlumbing().getEconomical().getPrice());
        } else if (budgetDataModel.getFinishing().getPlumbing().getPackageType().equalsIgnoreCase("Medium")) {
            qtyMultiplier = Double.parseDouble(budgetDetailsModel.getPlumbing().getMedium().getQuantityMultiplier());
            price = Double.parseDouble(budgetDetailsModel.getPlumbing().getMedium().getPrice());
        } else if (budgetDataModel.getFinishing().getPlumbing().getPackageType().equalsIgnoreCase("Premium")) {
            qtyMultiplier = Double.parseDouble(budgetDetailsModel.getPlumbing().getPremium().getQuantityMultiplier());
            price = Double.parseDouble(budgetDetailsModel.getPlumbing().getPremium().getPrice());
        }
        bA.add(new BudgetAttribute(qtyMultiplier, price));

        // Kitchen rates follow the modular package type.
        if (budgetDataModel.getKitchen().getModular().getPackageType().equalsIgnoreCase("Economical")) {
            qtyMultiplier = Double.parseDouble(budgetDetailsModel.getKitchen().getEconomical().getQuantityMultiplier());
            price = Double.parseDouble(budgetDetailsModel.getKitchen().getEconomical().getPrice());
        } else if (budgetDataModel.getKitchen().getModular().getPackageType().equalsIgnoreCase("Medium")) {
            qtyMultiplier = Double.parseDouble(budgetDetailsModel.getKitchen().getMedium().getQuantityMultiplier());
            price = Double.parseDouble(budgetDetailsModel.getKitchen().getMedium().getPrice());
        } else if (budgetDataModel.getKitchen().getModular().getPackageType().equalsIgnoreCase("Premium")) {
            qtyMultiplier = Double.parseDouble(budgetDetailsModel.getKitchen().getPremium().getQuantityMultiplier());
            price = Double.parseDouble(budgetDetailsModel.getKitchen().getPremium().getPrice());
        }
        bA.add(new BudgetAttribute(qtyMultiplier, price));

        // Parking has no tiers. The price is scaled by the vehicle count, so a price of 80,000
        // with 2 vehicles stores 160,000, which calculateBudget still multiplies by the multiplier
        // and area. A count of 0 makes this entry add nothing.
        qtyMultiplier = Double.parseDouble(budgetDetailsModel.getFourWheeler().getQuantityMultiplier());
        price = Double.parseDouble(budgetDetailsModel.getFourWheeler().getPrice()) * budgetDataModel.getParking().getFourWheelerCount();
        bA.add(new BudgetAttribute(qtyMultiplier, price));

        // Same scaling as above, using the two-wheeler rate and count.
        qtyMultiplier = Double.parseDouble(budgetDetailsModel.getTwoWheeler().getQuantityMultiplier());
        price = Double.parseDouble(budgetDetailsModel.getTwoWheeler().getPrice()) * budgetDataModel.getParking().getTwoWheelerCount();
        bA.add(new BudgetAttribute(qtyMultiplier, price));

        budgetAttributeList = bA;
    }

    /**
     * Prints no fraction digits and rounds half-even, so 1,234.5 prints as 1,234 and 1,235.5 as
     * 1,236.
     */
    public static String budgetFormater(Double value) {
        return new DecimalFormat("#,##,##,##0").format(value);
    }
}
