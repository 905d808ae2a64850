/*
 * Holds a filter string, a list of SelectDesignReferenceImageModel entries and a totalRows count.
 */
package com.ralrenor.utec.threed.network.model.reference_image;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
public class ReferenceImgDesignElementTypeList {
    private String filter;
    private List<SelectDesignReferenceImageModel> data;
    /**
     * Primitive int, so it reads 0 when never set, unlike the nullable fields.
     */
    private int totalRows;
}
