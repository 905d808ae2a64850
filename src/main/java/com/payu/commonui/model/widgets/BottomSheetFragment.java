/*
 * Hosts a Material bottom sheet whose content layout comes from a resource ID passed in the
 * fragment arguments under "layoutId", and reports its lifecycle to a BottomSheetListener. The
 * listener is either assigned on the public field before attachment or taken from the hosting
 * context in onAttach. onCreate reads the layout ID, onCreateView inflates it, and onViewCreated
 * hands the inflated view plus this fragment to the listener so the caller can bind its own views.
 * Cancelling the dialog calls handleBottomSheetClose.
 */
package com.payu.commonui.model.widgets;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.payu.commonui.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BottomSheetFragment extends BottomSheetDialogFragment {

    public interface BottomSheetListener {
        void onSheetCreated(@NotNull View view, @NotNull BottomSheetFragment bottomSheetFragment);

        void handleBottomSheetClose();
    }

    @Nullable
    public BottomSheetListener listener = null;
    @Nullable
    public Integer layoutId;

    @Override
    public int getTheme() { return R.style.PayU_BottomSheetDialogTheme; }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // A listener already set on the field wins; the hosting context is only a fallback, so the
        // field must be assigned before attachment for it to take effect.
        if ((listener == null) && (context instanceof BottomSheetListener)) {
            listener = (BottomSheetListener) context;
        }
    }

    @Override
    public void onCancel(@NotNull DialogInterface dialog) {
        super.onCancel(dialog);
        // The public field is read once so the null check and the call use the same reference.
        BottomSheetListener bottomSheetListener = listener;
        if (bottomSheetListener != null) {
            bottomSheetListener.handleBottomSheetClose();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Bundle.getInt returns 0 when the key is absent, so arguments without "layoutId"
            // leave a zero resource ID here.
            layoutId = args.getInt("layoutId");
        }
    }

    @NotNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), R.style.PayU_BottomSheetDialogTheme);
        // Outside taps don't close the sheet, and the next line stops it being swiped to a hidden
        // state, so it closes through cancellation, which reaches onCancel, or an explicit
        // dismiss.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getBehavior().setHideable(false);

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(layoutId, container, false);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BottomSheetListener bottomSheetListener = listener;
        if (bottomSheetListener != null) {
            bottomSheetListener.onSheetCreated(view, this);
        }
    }
}
