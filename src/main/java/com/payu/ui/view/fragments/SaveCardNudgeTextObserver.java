package com.payu.ui.view.fragments;

import android.widget.TextView;

import androidx.lifecycle.Observer;
import android.view.View;

/**
 * A null nudge hides the save card text; non-null shows it with that text.
 */
public final class SaveCardNudgeTextObserver implements Observer {
    public final AddCardFragment fragment;

    public SaveCardNudgeTextObserver(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        String str = (String) obj;
        if (str == null) {
            TextView textView = this.fragment.saveCardNudgeText;
            if (textView != null) {
                textView.setVisibility(View.GONE);
            }
        } else {
            TextView textView2 = this.fragment.saveCardNudgeText;
            if (textView2 != null) {
                textView2.setVisibility(View.VISIBLE);
            }
            TextView textView3 = this.fragment.saveCardNudgeText;
            if (textView3 != null) {
                textView3.setText(str);
            }
        }
    }
}
