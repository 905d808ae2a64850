/*
 * Abstract binding for a referral list item, holding its check box, incentive name, status image
 * and text, type-and-date text, earned points layout and text, and the remind-or-refer-again text.
 * A subclass finds these in the layout and passes them in.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ReferralsNewItemBinding extends ViewDataBinding {

    public final LinearLayout earnedPointsLayout;
    public final TextView incentiveNameText;
    public final TextView pointsText;
    public final CheckBox referralCheckBox;
    public final TextView remindOrReferAgainText;
    public final ImageView statusImage;
    public final TextView statusText;
    public final TextView typeAndDateText;

    /**
     * Parameter names follow the layout ids; for example, poinntsText is stored as pointsText,
     * referralItemCheck as referralCheckBox and typeAndDate as typeAndDateText.
     */
    public ReferralsNewItemBinding(final Object bindingComponent, final View root, final int localFieldCount, final LinearLayout earnedPointsLayout, final TextView incentiveName, final TextView poinntsText, final CheckBox referralItemCheck, final TextView remindOrReferAgain, final ImageView statusImage, final TextView statusText, final TextView typeAndDate) {
        super(bindingComponent, root, localFieldCount);
        this.earnedPointsLayout = earnedPointsLayout;
        this.incentiveNameText = incentiveName;
        this.pointsText = poinntsText;
        this.referralCheckBox = referralItemCheck;
        this.remindOrReferAgainText = remindOrReferAgain;
        this.statusImage = statusImage;
        this.statusText = statusText;
        this.typeAndDateText = typeAndDate;
    }
}
