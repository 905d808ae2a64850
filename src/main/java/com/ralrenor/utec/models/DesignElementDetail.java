/*
 * Pairs a title with a LinkedHashMap of string details, which keeps entries in the order they were
 * added.
 */
package com.ralrenor.utec.models;

import java.io.Serializable;
import java.util.LinkedHashMap;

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
public class DesignElementDetail implements Serializable {
    private String title;

    private LinkedHashMap<String, String> detail;
}
