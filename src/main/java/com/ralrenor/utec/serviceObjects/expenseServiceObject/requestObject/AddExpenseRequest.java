/*
 * Carries the fields for creating one expense entry: category, subcategory and type names, amount
 * and date as strings, details, a deletion flag and two attachment lists. It extends RestRequest
 * like the other request objects in this package. Jackson annotations fix the JSON key names for
 * the fields whose Java names differ from the wire names.
 */
package com.ralrenor.utec.serviceObjects.expenseServiceObject.requestObject;

import com.ralrenor.utec.restObjects.RestRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.S3DataUpload;
import com.ralrenor.utec.serviceObjects.housePlansServiceObjects.data.ProjectImagesData;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class AddExpenseRequest extends RestRequest
{
    /**
     * The JSON key is fixed by the annotation, so renaming the Java field does not change the name
     * the server sees.
     */
    @JsonProperty("subCategoryName")
    private String subCategoryName;
    /**
     * The Java field is category but the JSON key is categoryName, so code using the getter and
     * the server use different names for the same value.
     */
    @JsonProperty("categoryName")
    private String category;
    @JsonProperty("typeName")
    private String typeName;
    /**
     * Amount stays a string, so a value like "250.50" is passed on unparsed and no number format
     * is enforced here.
     */
    private String amount;
    private String details;
    /**
     * Annotated so the key is isDeleted; the boolean getter is named isDeleted(), which bean
     * naming alone would map to a property called deleted.
     */
    @JsonProperty("isDeleted")
    private boolean isDeleted;
    private String date;
    /**
     * Holds image data objects, while the next list holds upload descriptors; the long constructor
     * fills only the upload list.
     */
    private ArrayList<ProjectImagesData> attachBills;
    private List<S3DataUpload> attachBillsS3Uploads;

    public AddExpenseRequest()
    {

    }

    @Override
    public void checkParameters() throws IllegalArgumentException
    {

    }


    public String getAmount() {
        return amount;
    }

    public ArrayList<ProjectImagesData> getAttachBills() {
        return attachBills;
    }

    public List<S3DataUpload> getAttachBillsS3Uploads() {
        return attachBillsS3Uploads;
    }

    public String getCategory() {
        return category;
    }

    public String getDate() {
        return date;
    }

    public String getDetails() {
        return details;
    }


    public String getSubCategoryName() {
        return subCategoryName;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAttachBills(ArrayList<ProjectImagesData> attachBills) {
        this.attachBills = attachBills;
    }

    public void setAttachBillsS3Uploads(List<S3DataUpload> attachBillsS3Uploads) {
        this.attachBillsS3Uploads = attachBillsS3Uploads;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public void setDetails(String details) {
        this.details = details;
    }



    public void setSubCategoryName(String subCategoryName) {
        this.subCategoryName = subCategoryName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public String toString() {
        return "AddExpenseRequest(subCategoryName=" + this.getSubCategoryName() + ", category=" + this.getCategory() + ", typeName=" + this.getTypeName() + ", amount=" + this.getAmount() + ", details=" + this.getDetails() + ", isDeleted=" + this.isDeleted() + ", date=" + this.getDate() + ", attachBills=" + this.getAttachBills() + ", attachBillsS3Uploads=" + this.getAttachBillsS3Uploads() + ")";
    }

    /**
     * Maps arguments by position: the value passed as subcategoryId becomes subCategoryName and
     * typeId becomes typeName. details and attachBills are not set and stay null until their
     * setters run.
     */
    public AddExpenseRequest(String subcategoryId, String category, String typeId, String amount, List<S3DataUpload> attachBillsS3Uploads, boolean isDeleted, String date) {

        this.subCategoryName = subcategoryId;
        this.category = category;
        this.amount = amount;
        this.attachBillsS3Uploads = attachBillsS3Uploads;
        this.isDeleted = isDeleted;
        this.date = date;
        this.typeName = typeId;
    }
}
