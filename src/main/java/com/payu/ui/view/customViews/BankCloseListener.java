/*
 * Sheet listener that gives a bank bottom sheet a close icon; it stores a fragment manager and a
 * sheet tag, but neither callback reads them.
 */
package com.payu.ui.view.customViews;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.payu.ui.R;
import com.payu.ui.model.widgets.RoundedCornerBottomSheet;

import org.jetbrains.annotations.NotNull;

public final class BankCloseListener implements RoundedCornerBottomSheet.OnBottomSheetListener {
    @NotNull
    public final FragmentManager fragmentManager;
    @NotNull
    public final String sheetTag;

    public BankCloseListener(@NotNull FragmentManager fragmentManager,@NotNull String sheetTag) {
        this.fragmentManager = fragmentManager;
        this.sheetTag = sheetTag;
    }

    @Override
    public void getInflatedView(@NotNull View view, @NotNull RoundedCornerBottomSheet sheet) {

        ImageView bankClose = view.findViewById(R.id.ivBankDownClose);
        // A DismissClickListener holding this sheet becomes the click handler of the
        // ivBankDownClose icon; the layout passed in must contain that id. handleBottomSheetClose
        // below does nothing.
        bankClose.setOnClickListener(new DismissClickListener(sheet));

    }

    @Override
    public void handleBottomSheetClose() {

    }
}
