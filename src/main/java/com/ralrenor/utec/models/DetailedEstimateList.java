/*
 * Holds one estimate summary: title, date, status, comment, an int id and attachment URLs.
 * isFinalized and totalEstimate are Strings rather than boolean or number.
 */
package com.ralrenor.utec.models;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class DetailedEstimateList implements Serializable {
    private String title;
    private String isFinalized;
    private String date;
    private String totalEstimate;
    private String[] attachmentUrl;
    private int id;
    private String status;
    private String comment;
}
