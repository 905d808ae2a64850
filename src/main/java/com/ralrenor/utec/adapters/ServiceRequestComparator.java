/*
 * Compares service requests for sorting, ranking "In Progress" ahead of "New" ahead of
 * "Completed". Ties within a status are broken by a numeric time key from parseTimeSlot. That key
 * joins the service date with the slot's start time and marker and parses the result as epoch
 * milliseconds. The parse uses the Asia/Kolkata zone, so the key does not depend on the device's
 * zone.
 */
package com.ralrenor.utec.adapters;

import android.text.TextUtils;

import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.servicesRequested;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class ServiceRequestComparator implements Comparator {

    public final List<String> statusOrder = new ArrayList<>();

    public ServiceRequestComparator(final TeamServiceRequestAdapter adapter) {}

    // Orders by request status first, then by the start of the time slot
    @Override
    public int compare(Object o1, Object o2) {
        servicesRequested s1 = (servicesRequested) o1;
        servicesRequested s2 = (servicesRequested) o2;
        statusOrder.add("In Progress");
        statusOrder.add("New");
        statusOrder.add("Completed");
        // indexOf returns -1 for a status outside the list, including null, so such requests sort
        // ahead of "In Progress" ones.
        if (statusOrder.indexOf(s1.getRequestStatus()) < statusOrder.indexOf(s2.getRequestStatus()))
            return -1;
        if (statusOrder.indexOf(s1.getRequestStatus()) > statusOrder.indexOf(s2.getRequestStatus()))
            return 1;
        // Both keys are boxed Longs compared by value, so requests whose slot cannot be read (key
        // 0) come first within a status.
        return parseTimeSlot(s1).compareTo(parseTimeSlot(s2));
    }

    public final Long parseTimeSlot(servicesRequested s) {
        if (!TextUtils.isEmpty(s.getTimeSlot())) {
            // For "10:00 AM - 11:00 AM" the first token is "10:00" and the second is "AM", giving
            // "2024-01-05 10:00 AM" for the pattern. Without a start marker the last token is used.
            String[] timeSlot = s.getTimeSlot().split("\\s+");
            String startTime = timeSlot[0];
            String endTime = timeSlot.length > 1 && (timeSlot[1].equalsIgnoreCase("AM") || timeSlot[1].equalsIgnoreCase("PM"))
                    ? timeSlot[1] : timeSlot[timeSlot.length - 1];
            String requestDate = null;
            // The hh and a fields need a 12-hour time followed by AM or PM. A slot with no AM or
            // PM token leaves the last token in that place, which then fails the a field and
            // yields 0.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH);
            formatter.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
            if (s.getServiceDate() != null) {
                SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                String reqDate = simpledateformat.format(s.getServiceDate());
                requestDate = com.android.tools.r8.AppHelpers.appendTwoStrings(new StringBuilder().append(reqDate).append(" ").append(startTime),
                        " ", endTime);
            }

            try {
                if (!TextUtils.isEmpty(requestDate)) {
                    Date date = formatter.parse(requestDate);
                    return date.getTime();
                }
            } catch (ParseException ex) {
            }
        }

        // 0 is returned when the slot is empty, the service date is null or the text fails to
        // parse.
        return 0L;
    }
}
