/*
 * Carries the fields for changing an existing expense: its numeric id, the category, subcategory
 * and type names, amount and date as strings, details, a deletion flag and two attachment lists.
 * Jackson annotations fix the JSON key names, and the class-level ignore keeps the flag from
 * appearing under a second key.
 */
package com.ralrenor.utec.serviceObjects.expenseServiceObject.requestObject;

import com.ralrenor.utec.restObjects.RestRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.S3DataUpload;
import com.ralrenor.utec.serviceObjects.housePlansServiceObjects.data.ProjectImagesData;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Drops the property named deleted that bean naming derives from isDeleted() and setDeleted(), so
 * the flag is carried only under the isDeleted key declared below.
 */
@JsonIgnoreProperties("deleted")
public class UpdateExpenseRequest extends RestRequest
{

    /**
     * Primitive long identifying the expense; it reads 0 unless set by the constructor or setId.
     */
    private long id;
    @JsonProperty("subCategoryName")
    private String subCategoryName;
    /**
     * Java name category, JSON key categoryName, so the two must not be confused when matching
     * server fields.
     */
    @JsonProperty("categoryName")
    private String category;
    @JsonProperty("typeName")
    private String typeName;
    /**
     * Kept as text, so "250.50" is sent exactly as given with no numeric check.
     */
    private String amount;
    private String details;
    @JsonProperty("isDeleted")
    private boolean isDeleted;
    private String date;
    private ArrayList<ProjectImagesData> attachBills;
    /**
     * Upload descriptors for bills; named s3UploadUrls here, whereas the create request names its
     * matching list attachBillsS3Uploads, so the JSON keys differ between the two requests.
     */
    private List<S3DataUpload> s3UploadUrls;

    public UpdateExpenseRequest()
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

    public String getCategory() {
        return category;
    }

    public String getDate() {
        return date;
    }

    public String getDetails() {
        return details;
    }

    public long getId() {
        return id;
    }

    public List<S3DataUpload> getS3UploadUrls() {
        return s3UploadUrls;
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

    public void setId(long id) {
        this.id = id;
    }

    public void setS3UploadUrls(List<S3DataUpload> s3UploadUrls) {
        this.s3UploadUrls = s3UploadUrls;
    }

    public void setSubCategoryName(String subCategoryName) {
        this.subCategoryName = subCategoryName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public String toString() {
        return "UpdateExpenseRequest(id=" + this.getId() + ", subCategoryName=" + this.getSubCategoryName() + ", category=" + this.getCategory() + ", typeName=" + this.getTypeName() + ", amount=" + this.getAmount() + ", details=" + this.getDetails() + ", isDeleted=" + this.isDeleted() + ", date=" + this.getDate() + ", attachBills=" + this.getAttachBills() + ", s3UploadUrls=" + this.getS3UploadUrls() + ")";
    }

    /**
     * The value passed as stageName is stored as subCategoryName, categoryName as category and
     * typeId as typeName. details and attachBills are left null until their setters run.
     */
    public UpdateExpenseRequest(long id, String stageName, String categoryName, String typeId, String amount, List<S3DataUpload> s3UploadUrls, boolean deleted, String date) {
        this.subCategoryName = stageName;
        this.category = categoryName;
        this.amount = amount;
        this.s3UploadUrls = s3UploadUrls;
        this.isDeleted = deleted;
        this.date = date;
        this.typeName = typeId;
        this.id = id;
    }
}
