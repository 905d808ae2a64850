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
        TimelineFragment timelineFragment = this.fragment;
        UiUtil.hideKeyboard(timelineFragment.requireActivity());
        timelineFragment.messageInput.setText("");
        // The bottom input bar is hidden before the drawing screen opens.
        timelineFragment.dropdownLayout.setVisibility(View.GONE);
        Intent intent = new Intent(timelineFragment.getActivity(), DrawModelViewActivity.class);
        intent.putExtra("chatMessage", timelineFragment.chatMessage);
        // Request code 1 identifies this launch when the fragment receives a result.
        timelineFragment.startActivityForResult(intent, 1);
    }
}
