/*
 * Opens DrawModelViewActivity from the timeline and passes along the fragment's current chat
 * message, after hiding the keyboard, clearing the input and hiding the dropdown.
 */
package com.ralrenor.utec.fragments;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.activities.DrawModelViewActivity;
import com.ralrenor.utec.utils.UiUtil;

public final class DrawModelClickListener implements View.OnClickListener {
    public final TimelineFragment fragment;

    public DrawModelClickListener(TimelineFragment timelineFragment) {
        this.fragment = timelineFragment;
    }

    @Override
    public final void onClick(View view) {
        UiUtil.hideKeyboard(this.fragment.requireActivity());
        this.fragment.messageInput.setText("");
        this.fragment.dropdownLayout.setVisibility(View.GONE);
        Intent intent = new Intent(this.fragment.getActivity(), DrawModelViewActivity.class);
        intent.putExtra("chatMessage", this.fragment.chatMessage);
        // Request code 1 routes the returned result to the fragment's onActivityResult under that
        // code, so changing it means changing the matching handler.
        this.fragment.startActivityForResult(intent, 1);
    }
}
