/*
 * Base binding for a layout of two radio-group questions. The constructor forwards component, root
 * and local field count to ViewDataBinding and stores each of its nine views in a public final
 * field, renaming several on the way.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MandatoryItemBorewellBinding extends ViewDataBinding {
    public static final int initialValue;
    public final TextView borewellAvailableText;

    public final RadioGroup borewellRadioGroup;

    /**
     * Holds the view passed as constructionRadioRelative; in the subclass this is slot 0, the
     * layout's root.
     */
    public final RelativeLayout constructionRadioLayout;

    public final TextView underwaterTankText;

    public final RadioButton noBorewellRadio;

    public final RadioButton noUnderwaterRadio;

    public final RadioGroup underwaterTankRadioGroup;

    public final RadioButton yesBorewellRadio;

    public final RadioButton yesUnderwaterRadio;

    static {
        initialValue = 0;
    }

    /**
     * Parameter names differ from field names, so the mapping must be read from the assignments
     * below. For example, haveUnderwaterTank is stored as underwaterTankText and noBorewell as
     * noBorewellRadio. Parameters come in alphabetical order, and the subclass passes its slots in
     * that order.
     */
    public MandatoryItemBorewellBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView borewellAvailable, RadioGroup borewellRadioGroup, RelativeLayout constructionRadioRelative
        , TextView haveUnderwaterTank, RadioButton noBorewell, RadioButton noUnderwater
        , RadioGroup underwaterTankRadioGroup, RadioButton yesBorewell, RadioButton yesUnderwater) {
        super(_bindingComponent, _root, _localFieldCount);
        this.borewellAvailableText = borewellAvailable;
        this.borewellRadioGroup = borewellRadioGroup;
        this.constructionRadioLayout = constructionRadioRelative;
        this.underwaterTankText = haveUnderwaterTank;
        this.noBorewellRadio = noBorewell;
        this.noUnderwaterRadio = noUnderwater;
        this.underwaterTankRadioGroup = underwaterTankRadioGroup;
        this.yesBorewellRadio = yesBorewell;
        this.yesUnderwaterRadio = yesUnderwater;
    }

}
