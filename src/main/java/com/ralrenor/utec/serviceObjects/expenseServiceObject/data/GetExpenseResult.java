/*
 * Maps one expense record from JSON, with unknown keys ignored. It holds ids and names for
 * category and subcategory, a type, an addedOn string, an amount, and lists of attachBills and
 * thumbnails. Lombok supplies accessors, toString and a ten-argument constructor in field order.
 */
package com.ralrenor.utec.serviceObjects.expenseServiceObject.data;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetExpenseResult{

    @Getter
    @Setter
    @JsonProperty("id")
    private Integer id;

    /**
     * The category and subcategory ids are boxed Integers, so each stays null when its key is
     * absent.
     */
    @Getter
    @Setter
    @JsonProperty("categoryId")
    private Integer categoryId;

    @Getter
    @Setter
    @JsonProperty("categoryName")
    private String categoryName;

    @Getter
    @Setter
    @JsonProperty("subCategoryId")
    private Integer subCategoryId;

    @Getter
    @Setter
    @JsonProperty("subCategoryName")
    private String subCategoryName;

    @Getter
    @Setter
    @JsonProperty("type")
    private String type;

    /**
     * Kept as the raw JSON string; no date parsing happens here.
     */
    @Getter
    @Setter
    @JsonProperty("addedOn")
    private String addedOn;

    @Getter
    @Setter
    @JsonProperty("amount")
    private Long amount;

    /**
     * attachBills and thumbnails both stay null when their keys are absent, so code iterating them
     * must handle null.
     */
    @Getter
    @Setter
    @JsonProperty("attachBills")
    private List<String> attachBills = null;

    @Getter
    @Setter
    @JsonProperty("thumbnails")
    private List<String> thumbnails = null;

}
