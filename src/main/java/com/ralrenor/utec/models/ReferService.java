/*
 * Describes one referable service by name, drawable image, availability and selection state.
 * Lombok @Data adds accessors, equals, hashCode and toString around the explicit constructor.
 */
package com.ralrenor.utec.models;

import androidx.annotation.DrawableRes;

import lombok.Data;

@Data
public class ReferService {

    public String serviceName;
    @DrawableRes
    public int serviceImage;
    /**
     * Lombok names the accessors isServiceable() and setServiceable(), dropping the field's
     * prefix.
     */
    public boolean isServiceable;
    public boolean isSelected;

    public ReferService(String serviceName, int serviceImage, boolean isServiceable, boolean isSelected) {
        this.serviceName = serviceName;
        this.serviceImage = serviceImage;
        this.isServiceable = isServiceable;
        this.isSelected = isSelected;
    }
}
