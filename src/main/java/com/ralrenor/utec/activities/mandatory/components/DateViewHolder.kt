/*
 * Runs a row that schedules a call. It opens a date picker limited to today and later days, and it
 * treats four time-slot toggles as a single choice. The chosen slot's string and the flags that
 * record input go into companion fields shared by all instances, and
 * HelperDataBundle.updateDataInputStatus is called after every toggle change. The dialog's date
 * and cancel events go to VisitDateListener and DateCancelListener, which are built once per
 * holder. The canShowDialog flag guards against opening more than one picker at a time.
 */
package com.ralrenor.utec.activities.mandatory.components

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.ralrenor.utec.R
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utec.databinding.MandatoryItemDateBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateViewHolder(val binding: MandatoryItemDateBinding, val activity: Activity) :
    RecyclerView.ViewHolder(binding.root), CompoundButton.OnCheckedChangeListener {
    /**
     * The picker opens on the year, month and day held here, which is the moment the holder was
     * created unless other code changes this calendar.
     */
    val calendar: Calendar = Calendar.getInstance()
    @JvmField var canShowDialog = true
    private val date: Date = Calendar.getInstance().time
    /**
     * Locale.ENGLISH keeps the digits and separators in this pattern independent of the device
     * language. The result is a four-digit year, then a two-digit month, then a two-digit day,
     * joined by hyphens.
     */
    private val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    /**
     * This value is computed once when the holder is built, so a holder that lives past midnight
     * still holds the earlier day.
     */
    val formattedDate: String = dateFormat.format(date)
    /**
     * The same listener objects are reused by every dialog this holder opens.
     */
    val dateSetListener: DatePickerDialog.OnDateSetListener = VisitDateListener(this)
    val cancelListener: DialogInterface.OnCancelListener = DateCancelListener(this)

    companion object {
        var timeSlotForScheduledCall:String? = null
        // Reading this field before anything assigns it throws
        // UninitializedPropertyAccessException.
        lateinit var scheduleVisitDate: String
        // These companion flags are shared by every DateViewHolder. timeSlotForScheduledCall stays
        // null until a slot toggle is checked.
        var checkForDataInput = false
        var checkData = false
        var mandatory = false
    }

    fun showDatePicker() {
        // Changing the default locale affects all later locale-dependent formatting in the
        // process, not just this dialog. The configuration change is applied before the dialog is
        // built.
        Locale.setDefault(Locale("en"))
        activity.resources.configuration.locale =
            Locale.ENGLISH
        binding.dateOfCallEdit.isEnabled = true
        // The flag is cleared before the dialog is shown, so repeated calls open no second dialog.
        // Nothing in this file sets the flag back to true.
        if (canShowDialog) {
            canShowDialog = false
            // Calendar months are zero-based, and DatePickerDialog expects the same, so the month
            // is passed on without adjustment.
            val dialog = DatePickerDialog(
                activity, R.style.DatePickerDialogThemeViolet,
                dateSetListener,
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH]
            )

            dialog.setOnCancelListener(cancelListener)


            // Set the minimum date to the current date
            dialog.datePicker.minDate = System.currentTimeMillis()
            dialog.show()
        }
    }

    /**
     * This method only reveals views. Nothing here hides the grid or the toggles again.
     */
    fun showTimeSlotViews() {
        binding.noSlotAvailableText.visibility = View.GONE
        binding.timeSlotGrid.visibility = View.VISIBLE
        binding.selectTimeSlotLabel.visibility = View.VISIBLE
        binding.tenToTwelveToggle.visibility = View.VISIBLE
        binding.tweleveToTwoToggle.visibility = View.VISIBLE
        binding.twoToFourToggle.visibility = View.VISIBLE
        binding.fourToSixToggle.visibility = View.VISIBLE
    }

    /**
     * The !! throws NullPointerException if the button is null. Checking any toggle unchecks the
     * other three. Those programmatic unchecks run before checkData is set to true, so if the
     * unchecked toggles report back to this listener, their false values are overwritten and the
     * final state follows the newly checked toggle.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (buttonView!!.id) {
            binding.tenToTwelveToggle.id -> {
                if (isChecked) {
                    binding.tweleveToTwoToggle.isChecked = false
                    binding.twoToFourToggle.isChecked = false
                    binding.fourToSixToggle.isChecked = false
                    checkForDataInput = true
                    timeSlotForScheduledCall = activity.resources.getString(R.string.as_10to12)
                    // Unchecking a toggle clears only checkData. timeSlotForScheduledCall and
                    // checkForDataInput keep their last values.
                    checkData = true
                } else
                    checkData = false
            }

            binding.tweleveToTwoToggle.id -> {
                if (isChecked) {
                    binding.tenToTwelveToggle.isChecked = false
                    binding.twoToFourToggle.isChecked = false
                    binding.fourToSixToggle.isChecked = false
                    checkForDataInput = true
                    timeSlotForScheduledCall = activity.resources.getString(R.string.as_12to2)
                    checkData = true
                } else
                    checkData = false
            }

            binding.twoToFourToggle.id -> {
                if (isChecked) {
                    binding.tweleveToTwoToggle.isChecked = false
                    binding.tenToTwelveToggle.isChecked = false
                    binding.fourToSixToggle.isChecked = false
                    checkForDataInput = true
                    timeSlotForScheduledCall = activity.resources.getString(R.string.as_2to4)
                    checkData = true
                } else
                    checkData = false
            }

            binding.fourToSixToggle.id -> {
                if (isChecked) {
                    binding.tweleveToTwoToggle.isChecked = false
                    binding.twoToFourToggle.isChecked = false
                    binding.tenToTwelveToggle.isChecked = false
                    checkForDataInput = true
                    timeSlotForScheduledCall = activity.resources.getString(R.string.as_4to6)
                    checkData = true
                } else
                    checkData = false
            }
        }
        // This call runs for every event, including unchecks and ids that match no branch.
        HelperDataBundle.updateDataInputStatus(activity)
    }
}
