/*
 * Handles a picked visit date. It stores the date on the holder's calendar, formats it into the
 * shared scheduleVisitDate and the date field, then chooses which time-slot toggles to show. When
 * the picked date differs from holder.formattedDate, or the current time is before 07:45, all
 * slots are shown. Otherwise later branches hide more of the toggles, and the last branch shows
 * the no-slot message and hides the label and grid instead.
 */
package com.ralrenor.utec.activities.mandatory.components

import android.app.DatePickerDialog
import android.view.View
import android.widget.DatePicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class VisitDateListener(val holder: DateViewHolder) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(datePicker: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // DatePicker and Calendar both count months from 0, so month is stored without adjustment.
        holder.calendar.set(Calendar.YEAR, year)
        holder.calendar.set(Calendar.MONTH, month)
        holder.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

        // The fixed pattern and English locale give a four-digit year and a two-digit month and
        // day in ASCII digits, whatever the device language.
        DateViewHolder.scheduleVisitDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(holder.calendar.time)
        holder.binding.dateOfCallEdit.setText(DateViewHolder.scheduleVisitDate)

        // Compares the current moment with 07:45 today. The cutoff keeps the current seconds and
        // milliseconds.
        val beforeFirstSlot = Calendar.getInstance().before(Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 7)
            set(Calendar.MINUTE, 45)
        })

        // For today's date, slots whose start time has already passed are hidden
        if (holder.formattedDate != DateViewHolder.scheduleVisitDate || beforeFirstSlot) {
            holder.showTimeSlotViews()
        } else if (Calendar.getInstance().after(com.android.tools.r8.AppHelpers.createCalendarDate(11, 7, 12, 44)) && Calendar.getInstance().before(com.android.tools.r8.AppHelpers.createCalendarDate(11, 9, 12, 45))) {
            holder.showTimeSlotViews()
            holder.binding.tenToTwelveToggle.visibility = View.GONE
            holder.binding.tweleveToTwoToggle.visibility = View.VISIBLE
            holder.binding.twoToFourToggle.visibility = View.VISIBLE
            holder.binding.fourToSixToggle.visibility = View.VISIBLE
        } else if (Calendar.getInstance().after(com.android.tools.r8.AppHelpers.createCalendarDate(11, 9, 12, 44)) && Calendar.getInstance().before(com.android.tools.r8.AppHelpers.createCalendarDate(11, 11, 12, 45))) {
            holder.showTimeSlotViews()
            holder.binding.tenToTwelveToggle.visibility = View.GONE
            holder.binding.tweleveToTwoToggle.visibility = View.GONE
            holder.binding.twoToFourToggle.visibility = View.VISIBLE
            holder.binding.fourToSixToggle.visibility = View.VISIBLE
        } else if (Calendar.getInstance().after(com.android.tools.r8.AppHelpers.createCalendarDate(11, 11, 12, 44)) && Calendar.getInstance().before(com.android.tools.r8.AppHelpers.createCalendarDate(11, 13, 12, 45))) {
            holder.showTimeSlotViews()
            holder.binding.tenToTwelveToggle.visibility = View.GONE
            holder.binding.tweleveToTwoToggle.visibility = View.GONE
            holder.binding.twoToFourToggle.visibility = View.GONE
            holder.binding.fourToSixToggle.visibility = View.VISIBLE
        } else if (Calendar.getInstance().after(com.android.tools.r8.AppHelpers.createCalendarDate(11, 13, 12, 44)) && Calendar.getInstance().before(com.android.tools.r8.AppHelpers.createCalendarDate(11, 24, 12, 0))) {
            holder.binding.noSlotAvailableText.visibility = View.VISIBLE
            holder.binding.selectTimeSlotLabel.visibility = View.GONE
            holder.binding.timeSlotGrid.visibility = View.GONE
        }

        // Set after every pick, whichever branch ran.
        holder.canShowDialog = true
    }
}
