/*
 * Stateless predicate, reached through INSTANCE, that answers true for a DesignElement whose
 * getIsSelected flag is set, usable wherever a Kotlin Function1 filter is expected.
 */
package com.ralrenor.utec.threed.reference_image;

import com.ralrenor.utec.models.DesignElement;

import kotlin.jvm.functions.Function1;

public final class DesignElementSelectedPredicate implements Function1<DesignElement, Boolean> {

    public static final DesignElementSelectedPredicate INSTANCE = new DesignElementSelectedPredicate();

    @Override
    public final Boolean invoke(DesignElement element) {
        return element.getIsSelected();
    }
}
