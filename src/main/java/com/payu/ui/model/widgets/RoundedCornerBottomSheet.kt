package com.payu.ui.model.widgets

import android.os.Bundle
import android.view.View
import com.payu.commonui.model.widgets.BottomSheetFragment

/**
 * The checkout's bottom sheet: the common UI bottom sheet (layout from "layoutId", rounded theme)
 * with the checkout's listener, which gets the inflated view to bind and the close event.
 */
class RoundedCornerBottomSheet : BottomSheetFragment() {
    /** Binds the sheet's views once inflated, and hears when the sheet is closed. */
    interface OnBottomSheetListener {
        fun getInflatedView(view: View, sheet: RoundedCornerBottomSheet)
        fun handleBottomSheetClose()
    }

    fun setListener(sheetListener: OnBottomSheetListener?) {
        listener = if (sheetListener == null) null else object : BottomSheetListener {
            override fun onSheetCreated(view: View, bottomSheetFragment: BottomSheetFragment) {
                sheetListener.getInflatedView(view, this@RoundedCornerBottomSheet)
            }

            override fun handleBottomSheetClose() {
                sheetListener.handleBottomSheetClose()
            }
        }
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun newInstance(layoutId: Int, listener: OnBottomSheetListener? = null): RoundedCornerBottomSheet =
            RoundedCornerBottomSheet().apply {
                arguments = Bundle().apply { putInt("layoutId", layoutId) }
                setListener(listener)
            }
    }
}
