/*
 * Handles the date chosen in the scheduling date picker. It writes the date into the activity's
 * calendar and selectedDate and shows it in the date field. For today, it hides the call slots
 * whose windows have already passed. Each cutoff is a fresh Calendar for today with only the hour
 * and minute set, so its seconds and milliseconds come from the moment it was built. Once
 * visibility is settled, any checked slot that is no longer visible is unchecked and
 * selectedTimeSlot is cleared, and only then is the submit button state refreshed.
 */
package com.ralrenor.utec.activities.mandatory.value_added_services

import android.app.DatePickerDialog
import android.view.View
import android.widget.DatePicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ScheduledDateListener(val activity: VASMandatoryActivity) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(datePicker: DatePicker, year: Int, month: Int, day: Int) {
        activity.calendar?.set(Calendar.YEAR, year)
        activity.calendar?.set(Calendar.MONTH, month)
        activity.calendar?.set(Calendar.DAY_OF_MONTH, day)

        val myFormat = "yyyy-MM-dd"
        // Locale.ENGLISH keeps the digits and separators fixed, so the string equality with
        // todayString below holds only when todayString uses this same yyyy-MM-dd pattern.
        val sdf = SimpleDateFormat(myFormat, Locale.ENGLISH)

        // Holds 7:45 today; before that moment every slot stays visible.
        val elevenFortyFive: Calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 7)
            set(Calendar.MINUTE, 45)
        }


        val isValid = Calendar.getInstance().before(elevenFortyFive)

        val sevenFortyFourFive: Calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 7)
            set(Calendar.MINUTE, 44)
        }

        val nineThirtyFive: Calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 9)
            set(Calendar.MINUTE, 45)
        }

        val nineThirtyFourFive: Calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 9)
            set(Calendar.MINUTE, 44)
        }


        val elevenThirtyFive: Calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 11)
            set(Calendar.MINUTE, 45)
        }

        val elevenThirtyFound: Calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 11)
            set(Calendar.MINUTE, 44)
        }

        val oneThirtyFive: Calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 13)
            set(Calendar.MINUTE, 45)
        }

        val oneThirtyFourFive: Calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 13)
            set(Calendar.MINUTE, 44)
        }

        // The lenient Calendar rolls HOUR_OF_DAY 24 over to 00:00 on the next day, so the last
        // window runs to the end of today.
        val endDate: Calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 24)
            set(Calendar.MINUTE, 0)
        }

        activity.selectedDate = sdf.format(activity.calendar?.time)
        activity.binding?.dateOfCallEdt?.setText(activity.selectedDate)

        // for today, only the time slots that have not yet passed stay visible
        if (activity.todayString != activity.selectedDate) {
            activity.showAllFields()
        } else {
            if (isValid) {
                activity.showAllFields()
            } else if (Calendar.getInstance().after(sevenFortyFourFive) && Calendar.getInstance().before(nineThirtyFive)){
                activity.showAllFields()
                activity.binding?.tenToTwelve?.visibility = View.GONE
                activity.binding?.tweleveToTwo?.visibility = View.VISIBLE
                activity.binding?.twoToFour?.visibility = View.VISIBLE
                activity.binding?.fourToSix?.visibility = View.VISIBLE
            } else if (Calendar.getInstance().after(nineThirtyFourFive) && Calendar.getInstance().before(elevenThirtyFive)){
                activity.showAllFields()
                activity.binding?.tenToTwelve?.visibility = View.GONE
                activity.binding?.tweleveToTwo?.visibility = View.GONE
                activity.binding?.twoToFour?.visibility = View.VISIBLE
                activity.binding?.fourToSix?.visibility = View.VISIBLE
            } else if (Calendar.getInstance().after(elevenThirtyFound) && Calendar.getInstance().before(oneThirtyFive)){
                activity.showAllFields()
                activity.binding?.tenToTwelve?.visibility = View.GONE
                activity.binding?.tweleveToTwo?.visibility = View.GONE
                activity.binding?.twoToFour?.visibility = View.GONE
                activity.binding?.fourToSix?.visibility = View.VISIBLE
            } else if (Calendar.getInstance().after(oneThirtyFourFive) && Calendar.getInstance().before(endDate)){
                activity.binding?.noSlotAvailableText?.visibility = View.VISIBLE
                activity.binding?.selectTimeSlotLbl?.visibility = View.GONE
                activity.binding?.timeSlotGrid?.visibility = View.GONE
            }
        }
        // A slot hidden for today cannot stay picked, or a time already past would be sent.
        val slotsShown = activity.binding?.timeSlotGrid?.visibility == View.VISIBLE
        for (slot in listOfNotNull(activity.binding?.tenToTwelve, activity.binding?.tweleveToTwo,
                activity.binding?.twoToFour, activity.binding?.fourToSix)) {
            // When the grid itself is hidden, every checked slot is cleared, even one whose own
            // visibility is still VISIBLE.
            if (slot.isChecked && (!slotsShown || slot.visibility != View.VISIBLE)) {
                slot.isChecked = false
                activity.selectedTimeSlot = ""
            }
        }
        activity.updateSubmitButtonState()
        activity.canShowDatePicker = true
    }
}
