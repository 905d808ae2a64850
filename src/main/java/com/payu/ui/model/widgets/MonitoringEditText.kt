package com.payu.ui.model.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** An edit text that tells its listener when text is pasted into it (so the cursor can move to the end). */
class MonitoringEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    /** Told after a paste. */
    interface OnMonitorListener {
        fun onTextPaste()
    }

    private var monitorListener: OnMonitorListener? = null

    fun setOnMonitorListener(listener: OnMonitorListener?) {
        monitorListener = listener
    }

    override fun onTextContextMenuItem(id: Int): Boolean {
        val handled = super.onTextContextMenuItem(id)
        if (id == android.R.id.paste || id == android.R.id.pasteAsPlainText) {
            monitorListener?.onTextPaste()
        }
        return handled
    }
}
