/*
 * Serializable record of one user's review, with user id, profile picture URL, user name, rating
 * and review text.
 */
package com.ralrenor.utec.models;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * this class will be used to define reviews
 */
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class Reviews implements Serializable {
    private int userId;
    private String profilePicUrl, userName;
    /**
     * Boxed Float, so rating can be null, while the primitive userId defaults to 0.
     */
    private Float rating;
    private String review;
}
