/*
 * Declares the binding for the call popup layout. Its views include a call-us card and a
 * chat-with-us card, each with an image and a text, a close button and an info LinearLayout. It
 * keeps the callPopup ConstraintLayout, both cards, the call image and the close button as fields,
 * and inflate builds the popup with no parent.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public abstract class CallPopupBinding extends ViewDataBinding {
    public final ImageView callImg;
    public final ConstraintLayout callPopup;
    public final CardView callUsCard;
    public final CardView chatWithUsCard;
    public final ImageView closeButton;

    public CallPopupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView callImg
        , ConstraintLayout callPopup
        , TextView callText
        , CardView callUsCard
        , ImageView chatImg
        , TextView chatText
        , CardView chatWithUsCard
        , ImageView closeButton
        , LinearLayout infoLinear
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callImg = callImg;
        this.callPopup = callPopup;
        this.callUsCard = callUsCard;
        this.chatWithUsCard = chatWithUsCard;
        this.closeButton = closeButton;
    }

    /**
     * With a null parent and attachToRoot false, the popup view is returned detached and the
     * caller must attach it.
     */
    public static CallPopupBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.call_popup, null, false);
    }
}
