/*
 * Holds one download link string, set through either constructor or the setter, and is nested as
 * the result of the budget data table response; toString prints only that link.
 */
package com.ralrenor.utec.serviceObjects.budgetDataTableObjects.data;

public class BudgetDataPdfResult{

    public String downloadLink;

    public BudgetDataPdfResult() {
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public void setDownloadLink(String downloadLink) {
        this.downloadLink = downloadLink;
    }

    @Override
    public String toString() {
        return "BudgetDataPdfResult(downloadLink=" + getDownloadLink() + ")";
    }

    public BudgetDataPdfResult(String downloadLink) {
        this.downloadLink = downloadLink;
    }
}
