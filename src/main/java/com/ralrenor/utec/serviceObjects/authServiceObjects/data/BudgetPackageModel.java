/*
 * Holds one package-type string read from JSON. Jackson builds it with the no-argument
 * constructor, fills the value through the setter and skips any other keys in the input.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BudgetPackageModel {
    private String packageType;

    public BudgetPackageModel() {
    }

    public String getPackageType() {
        return this.packageType;
    }

    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    @Override
    public String toString() {
        // A null packageType prints as the text "null", giving
        // "BudgetPackageModel(packageType=null)".
        return "BudgetPackageModel(packageType=" + this.getPackageType() + ")";
    }

    public BudgetPackageModel(String packageType) {
        this.packageType = packageType;
    }
}
