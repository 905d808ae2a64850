package com.ralrenor.utec.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ralrenor.utec.R;

/**
 * Hint sheet that the style quiz (StylesQuizMainActivity) opens from its hint icon: it tells how
 * a round of the quiz works, and its button closes it.
 */
public class StylesBottomSheetFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    public Button gotItButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_styles_bottom_sheet, container, false);
        gotItButton = view.findViewById(R.id.got_it_button);
        gotItButton.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.got_it_button) {
            dismiss();
        }
    }
}
