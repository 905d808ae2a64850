/*
 * Holds one quiz category's number, image link and four style attributes, all as strings. Unlike
 * its neighbours, this class has no Lombok toString.
 */
package com.ralrenor.utec.models;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@AllArgsConstructor
@NoArgsConstructor
@Setter
public class QuizCategoryModel {
    private String categoryno;
    private String imagelink;
    private String roof;
    private String material;
    private String entance;
    private String element;
}
