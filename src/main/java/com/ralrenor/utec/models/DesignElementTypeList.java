/*
 * Groups DesignElement items under a filter string, with totalRows held separately rather than
 * derived from the list size.
 */
package com.ralrenor.utec.models;

import java.util.List;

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
public class DesignElementTypeList {

    private String filter;

    private List<DesignElement> data;

    private int totalRows;


}
