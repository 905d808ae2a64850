package com.ralrenor.utec.models;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * One search suggestion shown under the search box: the suggested term or value and the
 * payload or type it belongs to.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class Suggest {
    private String term;
    private String payload;
    private String type;
    private String value;
}
