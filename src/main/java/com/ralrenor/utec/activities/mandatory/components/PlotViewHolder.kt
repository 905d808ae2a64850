/*
 * Binds one plot-details card in a RecyclerView: it shows or hides the plot shape, plot area, plot
 * width, roof area and plinth area inputs according to a PlotData, loads stored values into the
 * fields, and writes edits back into that PlotData with the current unit appended. The four unit
 * spinners stay on one unit system: position 0 means square feet or feet, and any other position
 * means square metres or metres. The units, entered texts and validity flags live in the companion
 * object, so every holder shares one set, and isDataValid reads mandatory and checkData from
 * there. After each unit change or edit, refreshMandatoryState recomputes checkData. On some
 * screens it also runs the plot area range check, which greys the card and shows a warning row.
 */
package com.ralrenor.utec.activities.mandatory.components

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ralrenor.utec.R
import com.ralrenor.utec.activities.mandatory.api.model.PlotData
import com.ralrenor.utec.activities.mandatory.bundle.MandatoryPageActivity
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utec.activities.mandatory.helper.ServiceList
import com.ralrenor.utec.activities.mandatory.plans.MandatoryPlans
import com.ralrenor.utec.activities.site_centric.activity.SelectSiteActivity
import com.ralrenor.utec.databinding.MandatoryItemPlotBinding
import com.ralrenor.utec.models.Dimensions
import com.ralrenor.utec.utils.DecimalDigitsEditTextFilter

import java.util.Locale

/**
 * Holds the binding and activity for one card. updateCheckData returns early until setData has
 * stored a PlotData, so before the first bind the listeners change units but leave checkData
 * alone.
 */
class PlotViewHolder(@JvmField val binding: MandatoryItemPlotBinding, activity: Activity) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Supplies resources, adapters, drawables and dialogs. Its class also decides in
     * refreshMandatoryState whether the range check runs.
     */
    val activity: Activity
    init {
        this.activity = activity
    }
    /**
     * These are the watchers added by the last setData, kept so the next setData can remove them
     * before binding new data. Each stays null until its field has been shown once.
     */
    private var plotAreaWatcher: TextWatcher? = null
    private var plotWidthWatcher: TextWatcher? = null
    private var roofAreaWatcher: TextWatcher? = null
    private var plinthAreaWatcher: TextWatcher? = null
    // The data of the last bind; updateCheckData reads which of its fields are mandatory.
    private var boundData: PlotData? = null

    /**
     * When the plot area spinner changes, it moves the width, roof and plinth spinners to the same
     * position and sets the shared width unit to match. Those spinners' own listeners may then run
     * and set their area units too.
     */
    val plotAreaListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?, view: View?, position: Int, id: Long
        ) {
            if (position == 0) {
                plotAreaUnit = "sq.ft"
                binding.spinnerPlotWidth.setSelection(0)
                binding.spinnerRoofArea.setSelection(0)
                binding.spinnerPlinthArea.setSelection(0)
                plotWidthUnit = "ft"

            } else {
                plotAreaUnit = "sq.m"
                binding.spinnerPlotWidth.setSelection(1)
                binding.spinnerRoofArea.setSelection(1)
                binding.spinnerPlinthArea.setSelection(1)
                plotWidthUnit = "m"
            }

            refreshMandatoryState(this@PlotViewHolder)

        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }

    /**
     * This follows the same rule as the plot area listener, led by the roof area spinner. It sets
     * roofAreaUnit and the width unit, but not plotAreaUnit.
     */
    val roofAreaListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?, view: View?, position: Int, id: Long
        ) {
            if (position == 0) {
                roofAreaUnit = "sq.ft"
                binding.spinnerPlotWidth.setSelection(0)
                binding.spinnerPlotArea.setSelection(0)
                binding.spinnerPlinthArea.setSelection(0)
                plotWidthUnit = "ft"

            } else {
                roofAreaUnit = "sq.m"
                binding.spinnerPlotWidth.setSelection(1)
                binding.spinnerPlotArea.setSelection(1)
                binding.spinnerPlinthArea.setSelection(1)
                plotWidthUnit = "m"
            }
            refreshMandatoryState(this@PlotViewHolder)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }
    /**
     * This follows the same rule again, led by the plinth area spinner. It sets plinthAreaUnit and
     * the width unit.
     */
    val plinthAreaListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?, view: View?, position: Int, id: Long
        ) {
            if (position == 0) {
                plinthAreaUnit = "sq.ft"
                binding.spinnerPlotWidth.setSelection(0)
                binding.spinnerPlotArea.setSelection(0)
                binding.spinnerRoofArea.setSelection(0)
                plotWidthUnit = "ft"

            } else {
                plinthAreaUnit = "sq.m"
                binding.spinnerPlotWidth.setSelection(1)
                binding.spinnerPlotArea.setSelection(1)
                binding.spinnerRoofArea.setSelection(1)
                plotWidthUnit = "m"
            }
            refreshMandatoryState(this@PlotViewHolder)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }
    /**
     * Unlike the area listeners, the width spinner sets all four shared unit strings itself:
     * position 0 gives ft and sq.ft, any other position gives m and sq.m.
     */
    val plotWidthListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?, view: View?, position: Int, id: Long
        ) {
            if (position == 0) {
               plotWidthUnit = "ft"
                binding.spinnerPlotArea.setSelection(0)
                binding.spinnerPlinthArea.setSelection(0)
                binding.spinnerRoofArea.setSelection(0)
              plotAreaUnit = "sq.ft"
                roofAreaUnit = "sq.ft"
                plinthAreaUnit = "sq.ft"
            } else {
                plotWidthUnit = "m"
                binding.spinnerPlotArea.setSelection(1)
                binding.spinnerPlotArea.setSelection(1)
                binding.spinnerPlinthArea.setSelection(1)
                binding.spinnerRoofArea.setSelection(1)
                plotAreaUnit = "sq.m"
                roofAreaUnit = "sq.m"
                plinthAreaUnit = "sq.m"
            }
            refreshMandatoryState(this@PlotViewHolder)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }


    /**
     * Binds one PlotData. Old watchers are removed first, so the setText calls below load stored
     * values without running a watcher that would write into the PlotData of an earlier bind. New
     * watchers are added only after the values are set.
     */
    fun setData(data: PlotData) {
        plotAreaWatcher?.let { binding.plotArea.removeTextChangedListener(it) }
        plotWidthWatcher?.let { binding.plotWidth.removeTextChangedListener(it) }
        roofAreaWatcher?.let { binding.roofArea.removeTextChangedListener(it) }
        plinthAreaWatcher?.let { binding.plinthArea.removeTextChangedListener(it) }
        boundData = data

        HelperDataBundle.updateDataInputStatus(activity)
        Dimensions.getInit(activity)


        // The same two-entry list feeds all three area spinners, so their positions 0 and 1 line
        // up with the feet and metre entries of the width spinner that the listeners copy
        // positions between.
        val currencyList =
            arrayOf(activity.resources.getString(R.string.sq_ft_lower).lowercase(Locale.ENGLISH),
                activity.resources.getString(R.string.sqkm).lowercase(Locale.ENGLISH))
        binding.spinnerPlotArea.adapter =
            ArrayAdapter(activity, R.layout.spinner_item_dimensions, currencyList)
        binding.spinnerPlotArea.onItemSelectedListener = plotAreaListener
        binding.spinnerRoofArea.adapter =
            ArrayAdapter(activity, R.layout.spinner_item_dimensions, currencyList)
        binding.spinnerRoofArea.onItemSelectedListener = roofAreaListener
        binding.spinnerPlinthArea.adapter =
            ArrayAdapter(activity, R.layout.spinner_item_dimensions, currencyList)
        binding.spinnerPlinthArea.onItemSelectedListener = plinthAreaListener

        val plotWidthList =
            arrayOf(activity.resources.getString(R.string.feet).lowercase(Locale.ENGLISH),
                activity.resources.getString(R.string.meter).lowercase(Locale.ENGLISH))
        binding.spinnerPlotWidth.adapter =
            ArrayAdapter(activity, R.layout.spinner_item_dimensions, plotWidthList)
        binding.spinnerPlotWidth.onItemSelectedListener = plotWidthListener

        val plotAreaValue = data.plotArea
        val plotWidthValue = data.plotWidth

        // A stored plot area is split by HelperDataBundle into digits and letters, the number is
        // shown in square feet, and the spinner goes to position 0. For example, letters Sq.m with
        // digits 100 show 1076.39, and letters guntha with digits 2 show 2178.0.
        if (plotAreaValue != null && plotAreaValue.isNotEmpty()) {
            // This true is replaced by updateCheckData at the end of setData.
            checkData = true
            var areaText = HelperDataBundle.keepDigits(plotAreaValue)
            val text = HelperDataBundle.keepLetters(plotAreaValue)
            // Stored values in other units are shown in sq.ft
            if (text == "guntha") {
                areaText = (areaText.toDouble() * 1089).toString()
            } else if (text == "Sq.m") {
                areaText = String.format(Locale.US, "%.2f", areaText.toDouble() * 10.7639)
            }
            binding.plotArea.setText(areaText)
            binding.spinnerPlotArea.setSelection(0)
            plotArea = binding.plotArea.text.toString()
            // This keeps the unit letters from the stored value, unless the value was converted
            // to sq.ft above.
            plotAreaUnit = if (text == "guntha" || text == "Sq.m") "sq.ft" else text
        }

        // When the letters contain neither Ft nor ft, the digits are scaled: 10 becomes 32.81.
        // When they contain either spelling, the digits are shown as stored and the letters become
        // the shared width unit.
        if (plotWidthValue != null && plotWidthValue.isNotEmpty()){
            checkData = true
            var widthText = HelperDataBundle.keepDigits(plotWidthValue)
            val text = HelperDataBundle.keepLetters(plotWidthValue)
            // Widths not given in feet are converted from metres
            if (text.contains("Ft", false) || text.contains("ft", false)) {
            } else {
                widthText = String.format(Locale.US, "%.2f", widthText.toDouble() * 3.28084)
            }
            binding.plotWidth.setText(widthText)
            binding.spinnerPlotWidth.setSelection(0)
            plotWidthUnit = if (text.contains("Ft", false) || text.contains("ft", false)) text else "ft"
            plotWidth = binding.plotWidth.text.toString()
        }

        HelperDataBundle.updateDataInputStatus(activity)

        // The radio buttons follow the shared plotShape, not the PlotData. Any value other than
        // rectangular checks the non-rectangular button.
        if (data.isPlotShape) {
            binding.plotShapeRelative.visibility = View.VISIBLE
            if (plotShape == "rectangular") {
                binding.rectPlotShape.isChecked = true
                binding.nonRectPlotShape.isChecked = false
            } else {
                binding.nonRectPlotShape.isChecked = true
                binding.rectPlotShape.isChecked = false
            }
            binding.selectPlotShape.text = HelperDataBundle.fromHtml(
                "<font color=#992c2d4b>" +
                    activity.resources.getString(R.string.select_plot_shape) +
                    "</font> <font color=#F34A04>*</font>"
            )
        } else {
            binding.plotShapeRelative.visibility = View.GONE
        }

        // mandatory is reset on each bind and set true only inside the block of a shown field. A
        // hidden field never makes the card mandatory, even when its mandatory flag is set.
        mandatory = false
        if (data.isPlotArea) {
            if (data.isPlotAreaMandatory) {
                mandatory = true
                binding.plotAreaLabel.text = HelperDataBundle.fromHtml(
                    "<font color=#992c2d4b>" +
                        activity.resources.getString(R.string.ra_plot_area) +
                        "</font> <font color=#F34A04>*</font>"
                )
            }
            binding.plotAreaRelative.visibility = View.VISIBLE
            binding.plotArea.visibility = View.VISIBLE
            // The watchers from the previous bind are removed at the start of setData, so only
            // this bind's watchers run on the fields.
            binding.plotArea.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    inputText: CharSequence?, start: Int, before: Int, count: Int
                ) {
                }

                override fun onTextChanged(
                    inputText: CharSequence?, start: Int, before: Int, count: Int
                ) {
                    // This runs on every text change. Only a mandatory field refreshes its check
                    // state and the input status through HelperDataBundle, but every change
                    // updates checkData and the stored value.
                    if (data.isPlotAreaMandatory) {
                        HelperDataBundle.updateDetailsCheckState(
                            binding.plotAreaRelative,
                            activity
                        )
                    }
                    refreshMandatoryState(this@PlotViewHolder)
                    // The stored form is the raw text followed by the shared unit with no space,
                    // so 1200 with sq.ft becomes 1200sq.ft. An emptied field stores only the unit.
                    data.plotArea = binding.plotArea.text.toString() + plotAreaUnit
                    plotArea = binding.plotArea.text.toString()
                    if (data.isPlotAreaMandatory) {
                        HelperDataBundle.updateDataInputStatus(activity)
                    }
                }
                override fun afterTextChanged(
                    s: Editable?
                ) {
                }
            }.also { plotAreaWatcher = it })
            // Assigning filters replaces any earlier ones on the field. All four fields get the
            // same DecimalDigitsEditTextFilter arguments.
            binding.plotArea.filters =
                arrayOf<InputFilter>(DecimalDigitsEditTextFilter(
                    7,
                    2
                ))
        } else {
            binding.plotAreaRelative.visibility = View.GONE
            binding.plotArea.visibility = View.GONE
        }
        if (data.isPlotWidth) {
            if (data.isPlotWidthMandatory) {
                mandatory = true
                binding.plotWidthLabel.text = HelperDataBundle.fromHtml(
                    "<font color=#992c2d4b>" +
                        activity.resources.getString(R.string.plot_entrance_width_c) +
                        "</font> <font color=#F34A04>*</font>"
                )
            }
            binding.plotWidthRelative.visibility = View.VISIBLE
            binding.plotWidth.visibility = View.VISIBLE
            binding.plotWidth.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    inputText: CharSequence?, start: Int, before: Int, count: Int
                ) {
                }

                override fun onTextChanged(
                    inputText: CharSequence?, start: Int, before: Int, count: Int
                ) {
                    if (data.isPlotWidthMandatory) {
                        HelperDataBundle.updateDetailsCheckState(
                            binding.plotWidthRelative,
                            activity
                        )
                    }
                    refreshMandatoryState(this@PlotViewHolder)
                    // The same storage rule as plot area applies: 25 with ft becomes 25ft, read
                    // from whatever the shared width unit is at the moment of the edit.
                    data.plotWidth = binding.plotWidth.text.toString() + plotWidthUnit
                    plotWidth = binding.plotWidth.text.toString()
                    if (data.isPlotWidthMandatory) {
                        HelperDataBundle.updateDataInputStatus(activity)
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            }.also { plotWidthWatcher = it })

            binding.plotWidth.filters =
                arrayOf<InputFilter>(DecimalDigitsEditTextFilter(
                    7,
                    2
                ))
        } else {
            binding.plotWidthRelative.visibility = View.GONE
            binding.plotWidth.visibility = View.GONE
        }

        if (data.isRoofArea) {
            if (data.isRoofAreaMandatory) {
                mandatory = true
                binding.roofAreaLabel.text = HelperDataBundle.fromHtml(
                    "<font color=#992c2d4b>" +
                        activity.resources.getString(R.string.ra_roof_area) +
                        "</font> <font color=#F34A04>*</font>"
                )
            }
            binding.roofAreaMain.visibility = View.VISIBLE
            binding.roofArea.visibility = View.VISIBLE
            // Roof and plinth edits go to separate watcher classes that are given this PlotData
            // and this holder. They are kept in the same way so the next bind can remove them.
            binding.roofArea.addTextChangedListener(RoofAreaTextChangedClosure(data, this).also { roofAreaWatcher = it })
            binding.roofArea.filters =
                arrayOf<InputFilter>(DecimalDigitsEditTextFilter(
                    7,
                    2
                ))
        } else {
            binding.roofAreaMain.visibility = View.GONE
            binding.roofArea.visibility = View.GONE
        }

        if (data.isPlinthArea) {
            if (data.isPlinthAreaMandatory) {
                mandatory = true
                binding.plinthAreaLabel.text = HelperDataBundle.fromHtml(
                    "<font color=#992c2d4b>" +
                        activity.resources.getString(R.string.plinth_area) +
                        "</font> <font color=#F34A04>*</font>"
                )
            }
            binding.plinthAreaMain.visibility = View.VISIBLE
            binding.plinthArea.visibility = View.VISIBLE
            binding.plinthArea.addTextChangedListener(PlinthAreaTextChangedClosure(data, this).also { plinthAreaWatcher = it })
            binding.plinthArea.filters =
                arrayOf<InputFilter>(DecimalDigitsEditTextFilter(
                    7,
                    2
                ))
        } else {
            binding.plinthAreaMain.visibility = View.GONE
            binding.plinthArea.visibility = View.GONE
        }
        // This recomputes checkData from the fields just filled. The radio and info click
        // listeners are attached last, after every section has been shown or hidden.
        updateCheckData()
        HelperDataBundle.updateDataInputStatus(activity)

        binding.plotShapeRadioGroup.setOnCheckedChangeListener(PlotShapeCheckListener(this))
        binding.plotAreaInfo.setOnClickListener(PlotViewHolderClickListener(this))
        binding.roofAreaInfo.setOnClickListener(PlotActionClickListener(this))
        binding.plotWidthInfo.setOnClickListener(PlotClickListener(this))
        binding.plinthAreaInfo.setOnClickListener(PlinthAreaInfoClickListener(this))
    }

    companion object {
        /**
         * Companion state is shared by every PlotViewHolder and every caller. The last unit chosen
         * or loaded on any card is the one the next edit on any card appends.
         */
        var plotAreaUnit: String = "sq.ft"
        /**
         * These are lateinit, so reading plotArea or plotWidth before a bind or edit has assigned
         * them throws UninitializedPropertyAccessException.
         */
        lateinit var plotArea: String
        var plotWidthUnit: String = "ft"
        lateinit var plotWidth: String
        var roofAreaUnit: String = "sq.ft"
        var roofArea: String? = null
        var plinthAreaUnit: String = "sq.ft"
        var plinthArea: String? = null
        /**
         * Only validatePlotArea sets this flag. It stays true while the shown plot area is above
         * the range limit.
         */
        var plotAreaRangeFlag = false
        var mandatory: Boolean = false
        var checkData: Boolean = false
        /**
         * This is read from the selected site when the companion is first initialised, falling
         * back to rectangular when that plot shape is null.
         */
        @JvmField var plotShape: String? =
            SelectSiteActivity.selectedSite.siteDetails.plotShape ?: "rectangular"

        /**
         * With no mandatory shown field the card is always valid; otherwise checkData decides. For
         * example, mandatory set with an empty mandatory roof area gives false.
         */
        fun isDataValid(): Boolean {
            return if (mandatory) checkData else true
        }

        /**
         * checkData is worked out again from the fields on every call, so each edit counts. The
         * range check runs only on MandatoryPlans for services other than INDEPENDENT_VR, and on
         * MandatoryPageActivity when atypicalCheck is set.
         */
        @JvmStatic
        fun refreshMandatoryState(holder: PlotViewHolder) {
            holder.updateCheckData()
            // Any other activity gets only the checkData update, so the warning row and the grey
            // styling stay as they were.
            if (holder.activity is MandatoryPlans) {
                if (HelperDataBundle.serviceId != ServiceList.INDEPENDENT_VR.value) {
                    holder.validatePlotArea()
                }
            }
            if (holder.activity is MandatoryPageActivity) {
                if (HelperDataBundle.atypicalCheck) {
                    holder.validatePlotArea()
                }
            }

        }

    }

    /**
     * checkData is true when every mandatory field shown on the card holds text, and false when
     * any of them is empty. It runs at the end of setData and on every edit.
     */
    fun updateCheckData() {
        // Before the first setData there is no PlotData, and checkData keeps its previous value.
        val data = boundData ?: return
        // Each line is true when its field is hidden, optional or non-empty. For example, a shown,
        // mandatory and empty plot area makes the whole result false whatever the other fields
        // hold.
        checkData = (!data.isPlotArea || !data.isPlotAreaMandatory || !binding.plotArea.text.isNullOrEmpty()) &&
            (!data.isPlotWidth || !data.isPlotWidthMandatory || !binding.plotWidth.text.isNullOrEmpty()) &&
            (!data.isRoofArea || !data.isRoofAreaMandatory || !binding.roofArea.text.isNullOrEmpty()) &&
            (!data.isPlinthArea || !data.isPlinthAreaMandatory || !binding.plinthArea.text.isNullOrEmpty())
    }

    /**
     * This flags a plot area above 5000 when the unit is sq.ft, or above 464.5152 when it is sq.m
     * in any letter case. Since 464.5152 times 10.7639 is about 5000, both limits agree. For
     * example, 6000 sq.ft sets the flag and 400 sq.m does not, and any other unit text never sets
     * it.
     */
    fun validatePlotArea() {
        plotAreaRangeFlag = false
        if (!binding.plotArea.text.isNullOrEmpty()) {
            val plotAreaValue = binding.plotArea.text.toString().toDouble()
            if (plotAreaUnit.isNotEmpty()) {
                if (
                    (plotAreaUnit == "sq.ft" && plotAreaValue > 5000.00) ||
                    (plotAreaUnit.equals("sq.m", true) && plotAreaValue > 464.5152)
                ) {
                    plotAreaRangeFlag = true
                }
            }
        }

        // The flag restyles the whole card through applyBackgrounds. While out of range it shows
        // the warning row, a grey fill and borderless fields; otherwise it hides the row and uses
        // a white fill with bordered fields.
        if (plotAreaRangeFlag) {
            binding.linearWarnPlot.visibility = View.VISIBLE
            applyBackgrounds(
                ContextCompat.getColor(activity, R.color.button_grey),
                R.drawable.edittext_without_border_grey
            )

        } else {
            binding.linearWarnPlot.visibility = View.GONE
            applyBackgrounds(
                ContextCompat.getColor(activity, R.color.white),
                R.drawable.edittext_border
            )
        }
    }

    /**
     * A new dialog is built on each call. It shows the rectangular or non-rectangular illustration
     * according to the shared plotShape, so the image follows the last chosen shape rather than
     * this card's data.
     */
    fun showInfoPopup() {
        var dialog = Dialog(activity)
        dialog.setContentView(R.layout.layout_info_popup)

        val window = dialog.window!!
        window.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window.setGravity(Gravity.CENTER)
        // Colour 0 is fully transparent, so only the popup layout's own background is drawn.
        window.setBackgroundDrawable(ColorDrawable(0))

        // The !! calls throw if the popup layout lacks these ids.
        val areaImage = dialog.findViewById<LinearLayout>(R.id.area_image)!!
        val areaNonRect = dialog.findViewById<LinearLayout>(R.id.area_non_rect)!!
        if (plotShape == "rectangular") {
            areaImage.visibility = View.VISIBLE
            areaNonRect.visibility = View.GONE

        } else {

            areaImage.visibility = View.GONE
            areaNonRect.visibility = View.VISIBLE
        }
        dialog.setCancelable(true)
        val closeRelative = dialog.findViewById<RelativeLayout>(R.id.close_relative)!!
        // Tapping the close area dismisses the dialog, and since it is cancelable, back or an
        // outside tap can dismiss it too.
        closeRelative.setOnClickListener(PlotDialogDismissListener(dialog))
        dialog.show()
    }

    /**
     * Applies one fill colour to the card, labels, info icons and spinners, and one drawable to
     * each of the four field containers, whether or not a field is currently shown.
     */
    fun applyBackgrounds(backgroundColor: Int, editTextBackground: Int) {
        binding.rlPlotInfo.setBackgroundColor(backgroundColor)
        binding.plotAreaRl.background =
            ContextCompat.getDrawable(activity, editTextBackground)
        binding.plotWidthRl.background =
            ContextCompat.getDrawable(activity, editTextBackground)
        binding.roofAreaRl.background =
            ContextCompat.getDrawable(activity, editTextBackground)
        binding.plinthAreaRl.background =
            ContextCompat.getDrawable(activity, editTextBackground)
        binding.plotAreaLabel.setBackgroundColor(backgroundColor)
        binding.plotWidthLabel.setBackgroundColor(backgroundColor)
        binding.roofAreaLabel.setBackgroundColor(backgroundColor)
        binding.plinthAreaLabel.setBackgroundColor(backgroundColor)
        binding.infoIconDPlot.setBackgroundColor(backgroundColor)
        binding.infoIconD.setBackgroundColor(backgroundColor)
        binding.infoIconDRoof.setBackgroundColor(backgroundColor)
        binding.infoIconDPlinth.setBackgroundColor(backgroundColor)

        binding.spinnerPlotArea.setBackgroundColor(backgroundColor)
        binding.spinnerPlotWidth.setBackgroundColor(backgroundColor)
        binding.spinnerRoofArea.setBackgroundColor(backgroundColor)
        binding.spinnerPlinthArea.setBackgroundColor(backgroundColor)

    }
}
