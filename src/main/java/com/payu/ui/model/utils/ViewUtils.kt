/*
 * Applies the merchant's colours and enabled states to checkout views, shows and hides the soft
 * keyboard, and holds the one snackbar, progress dialog and tooltip on screen. Colour strings pass
 * through resolveColor, which falls back to a colour resource when the string is null, empty or
 * unparsable. Every stroke setter ends in setStroke, which only changes GradientDrawable
 * backgrounds. Each show call for the snackbar, dialog or tooltip first dismisses the one held in
 * its private field, so at most one of each is up, and each hide call clears that field. It also
 * stores two saved-card heights and adds or removes the global-layout listener that sizes an
 * overlay to its root.
 */
package com.payu.ui.model.utils

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.payu.ui.R
import com.payu.ui.model.models.ToolTipModel

/**
 * View helpers of the checkout screens: the merchant's colours on strokes, backgrounds and text,
 * enabling views, the keyboard, snackbars, the progress dialog and tooltips.
 */
object ViewUtils {
    /**
     * The snackbar last shown by showSnackBar; dismissSnackBar dismisses it and sets the field
     * back to null.
     */
    private var snackbar: Snackbar? = null
    /**
     * The dialog from showProgressDialog; it is not cancelable, so it stays up until
     * hideProgressDialog dismisses it.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * The open tooltip; showImageToolTip hides the previous one before storing the new popup here.
     */
    private var toolTip: PopupWindow? = null

    /** Heights of the saved-card list without and with the add-card row, kept across its rows. */
    @JvmStatic
    var savedCardHeight: Int = 0

    /**
     * Set through setSavedCardHeightWithAddCard, which turns a null height into 0.
     */
    @JvmStatic
    var savedCardHeightWithAddCard: Int = 0

    /** The merchant's colour (a "#rrggbb" string), or the fallback resource when it is missing or bad. */
    private fun resolveColor(context: Context, color: String?, fallbackRes: Int): Int =
        try {
            // A null or empty string skips parsing; a string Color.parseColor cannot read throws
            // IllegalArgumentException, which falls back the same way. For example "#1A2B3C" is
            // used as given, while "blue-ish" gives the fallback resource colour.
            if (color.isNullOrEmpty()) ContextCompat.getColor(context, fallbackRes) else Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            ContextCompat.getColor(context, fallbackRes)
        }

    /** The default (unfocused) stroke of an input layout. */
    @JvmStatic
    fun updateStrokeColor(context: Context, view: View?) {
        // The plain stroke resource; the add-card error observers come back to this colour when an
        // error clears.
        updateStrokeColor(context, view, R.color.payu_color_338f9dbd)
    }

    @JvmStatic
    fun updateStrokeColor(context: Context, view: View?, colorRes: Int) {
        setStroke(view, ContextCompat.getColor(context, colorRes))
    }

    @JvmStatic
    fun updateStrokeColor(context: Context, view: View?, color: String?, fallbackRes: Int) {
        setStroke(view, resolveColor(context, color, fallbackRes))
    }

    private fun setStroke(view: View?, color: Int) {
        // mutate() gives this view its own drawable state, so changing the stroke does not also
        // recolour other views that share the same background drawable.
        val background = view?.background?.mutate()
        if (background is GradientDrawable) {
            // The stroke width is the screen density in whole pixels, at least 1: density 2.75
            // gives 2 px and density 0.75 gives 1 px. Backgrounds that are not a GradientDrawable
            // are left unchanged.
            background.setStroke(Math.max(1, view.resources.displayMetrics.density.toInt()), color)
        }
    }

    @JvmStatic
    fun updateBackgroundColor(context: Context, view: View?, color: String?, fallbackRes: Int) {
        // Tints the existing background instead of replacing it, so the background's shape stays.
        view?.backgroundTintList = ColorStateList.valueOf(resolveColor(context, color, fallbackRes))
    }

    @JvmStatic
    fun updateButtonTextColor(button: Button?, color: String?) {
        // Unlike updateTextColor there is no fallback: a null, empty or unparsable colour leaves
        // the button's current text colour.
        if (button != null && !color.isNullOrEmpty()) {
            try {
                button.setTextColor(Color.parseColor(color))
            } catch (e: IllegalArgumentException) {
                // keeps the layout's colour
            }
        }
    }

    @JvmStatic
    fun updateTextColor(context: Context, view: TextView?, color: String?, fallbackRes: Int) {
        view?.setTextColor(resolveColor(context, color, fallbackRes))
    }

    @JvmStatic
    fun changeProgressBarColor(progressBar: ProgressBar?, color: String?) {
        if (progressBar != null && !color.isNullOrEmpty()) {
            try {
                progressBar.indeterminateTintList = ColorStateList.valueOf(Color.parseColor(color))
            } catch (e: IllegalArgumentException) {
                // keeps the default tint
            }
        }
    }

    @JvmStatic
    fun enableView(view: View?) {
        view?.isEnabled = true
        // Restores the full opacity that disableView halves.
        view?.alpha = 1f
    }

    @JvmStatic
    fun disableView(view: View?) {
        view?.isEnabled = false
        // Half alpha is the visible cue for the disabled state.
        view?.alpha = 0.5f
    }

    @JvmStatic
    fun showSoftKeyboard(activity: Activity?) {
        // Without a focused view there is nothing to show the keyboard for, so it returns.
        val focused = activity?.currentFocus ?: return
        showSoftKeyboard(focused)
    }

    @JvmStatic
    fun showSoftKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun hideSoftKeyboard(activity: Activity?) {
        // Falls back to the window's decor view when nothing has focus, since any view in the
        // window carries the token needed to close the keyboard.
        val view = activity?.currentFocus ?: activity?.window?.decorView ?: return
        hideSoftKeyboardFromToken(activity, view)
    }

    @JvmStatic
    fun hideSoftKeyboard(view: View?) {
        if (view == null) return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flags 0 hides the keyboard however it was opened.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun hideSoftKeyboardFromToken(activity: Activity?, view: View?) {
        if (activity == null || view == null) return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun isInternetAvailable(context: Context?): Boolean {
        // A null context or a missing service reads as offline.
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        // True as soon as the active network reports NET_CAPABILITY_INTERNET; no active network,
        // or no capabilities for it, gives false.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    @JvmStatic
    fun showNetworkError(context: Context?) {
        if (context != null) {
            Toast.makeText(context, R.string.payu_no_internet_connection, Toast.LENGTH_SHORT).show()
        }
    }

    /** A snackbar with the message and an icon at the bottom of the activity's content. */
    @JvmStatic
    fun showSnackBar(message: String?, iconRes: Int, activity: Activity?) {
        // android.R.id.content is the activity's content root, so the snackbar attaches to
        // whatever layout the activity set.
        val root = activity?.findViewById<View>(android.R.id.content) ?: return
        // Dismisses the previous snackbar so messages do not stack.
        dismissSnackBar()
        // A null message shows as an empty snackbar instead of failing.
        snackbar = Snackbar.make(root, message ?: "", Snackbar.LENGTH_LONG).also {
            // The icon goes on the left of the Material snackbar's own text view; if that view is
            // not found, the snackbar shows without an icon.
            it.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
                ?.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
            it.show()
        }
    }

    @JvmStatic
    fun dismissSnackBar() {
        snackbar?.dismiss()
        snackbar = null
    }

    @JvmStatic
    fun showProgressDialog(context: Context?) {
        if (context == null) return
        // Replaces any dialog already showing, so the field only ever holds the latest one.
        hideProgressDialog()
        progressDialog = ProgressDialog(context).also {
            // With cancelable false, the back key does not close the dialog; only
            // hideProgressDialog does.
            it.setCancelable(false)
            it.show()
        }
    }

    @JvmStatic
    fun hideProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    /** A tooltip with the model's image and text, shown below the anchor. */
    @JvmStatic
    fun showImageToolTip(activity: Activity, anchor: View?, title: String?, model: ToolTipModel?) {
        // Without an anchor or a model no tooltip shows; a null title falls back to the model's
        // own title.
        if (anchor == null || model == null) return
        hideToolTip()
        val content = TextView(activity).apply {
            // Null parts are dropped before joining: title "Expiry" with a null text gives just
            // "Expiry".
            text = listOfNotNull(title ?: model.title, model.text).joinToString("\n")
            // A null imageRes becomes 0, which sets no top drawable.
            setCompoundDrawablesWithIntrinsicBounds(0, model.imageRes ?: 0, 0, 0)
            setBackgroundColor(Color.WHITE)
        }
        // The last argument makes the popup focusable, so it takes touches and closes on back or
        // an outside tap; showAsDropDown places it below the anchor's bottom-left corner.
        toolTip = PopupWindow(content, android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
            android.view.ViewGroup.LayoutParams.WRAP_CONTENT, true).also { it.showAsDropDown(anchor) }
    }

    @JvmStatic
    fun hideToolTip() {
        toolTip?.dismiss()
        toolTip = null
    }

    /** A short horizontal shake that draws the eye to a field in error. */
    @JvmStatic
    fun shakeAnimationInView(view: View?) {
        // Moves 10 px right and back, 50 ms per run: the first run plus 5 REVERSE repeats make six
        // runs, about 300 ms, and the even count ends the view back where it started.
        view?.startAnimation(TranslateAnimation(0f, 10f, 0f, 0f).apply {
            duration = 50
            repeatCount = 5
            repeatMode = TranslateAnimation.REVERSE
        })
    }

    /** The toolbar amount line of an option with an extra charge ("+ 12.0"), or null when there is none. */
    @JvmStatic
    fun getToolbar(context: Context?, additionalCharge: Double?): String? =
        if (additionalCharge == null || additionalCharge == 0.0) null else "+ $additionalCharge"

    @JvmStatic
    fun setSavedCardHeight(height: Int?) {
        // A null height stores 0.
        savedCardHeight = height ?: 0
    }

    @JvmStatic
    fun setSavedCardHeightWithAddCard(height: Int?) {
        savedCardHeightWithAddCard = height ?: 0
    }

    /** Keeps overlay the size of root while root's layout changes. */
    @JvmStatic
    fun attachViewTreeListener(root: View?, overlay: View?): ViewTreeObserver.OnGlobalLayoutListener? {
        if (root == null || overlay == null) return null
        // Runs on every global layout of root's tree, so the overlay follows each change in root's
        // size.
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            // Assigning the layout params again makes the overlay request a layout with root's
            // current width and height.
            overlay.layoutParams = overlay.layoutParams?.apply {
                width = root.width
                height = root.height
            }
        }
        root.viewTreeObserver.addOnGlobalLayoutListener(listener)
        // The caller keeps this listener to pass to removeViewTreeListener; until then it runs on
        // every layout of root's tree.
        return listener
    }

    @JvmStatic
    fun removeViewTreeListener(listener: ViewTreeObserver.OnGlobalLayoutListener?, view: View?) {
        // Removes the listener from the given view's tree observer; a null listener or view does
        // nothing.
        if (listener != null) view?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
    }
}
