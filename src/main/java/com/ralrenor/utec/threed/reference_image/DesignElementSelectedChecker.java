/*
 * Kotlin function object that reports whether a DesignElement is marked selected, shared through
 * the stateless INSTANCE singleton; a null element throws NullPointerException.
 */
package com.ralrenor.utec.threed.reference_image;

import com.ralrenor.utec.models.DesignElement;

import kotlin.jvm.functions.Function1;

public final class DesignElementSelectedChecker implements Function1<DesignElement, Boolean> {

    public static final DesignElementSelectedChecker INSTANCE = new DesignElementSelectedChecker();

    @Override
    public final Boolean invoke(DesignElement element) {
        return element.getIsSelected();
    }
}
