package com.ralrenor.utec.helpers.deviceHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The visit-slot texts that the booking screens show come from TimeHelper. */
public class TimeHelperTest {

    @Test
    public void formatsMorningAndAfternoonSlots() {
        assertEquals("9:30 am to 2:05 pm", TimeHelper.formatTimeRange("9:30", "14:05"));
    }

    @Test
    public void formatsHoursAroundNoon() {
        assertEquals("12 PM", TimeHelper.formatHour(12L));
        assertEquals("1 PM", TimeHelper.formatHour(13L));
        assertEquals("0 AM", TimeHelper.formatHour(0L));
        assertNull(TimeHelper.formatHour(null));
    }

    /** Noon is afternoon: a slot starting or ending at 12:30 reads pm, not am. */
    @Test
    public void halfPastTwelveReadsAsPm() {
        assertEquals("12:30 pm to 1:00 pm", TimeHelper.formatTimeRange("12:30", "13:00"));
        assertEquals("11:00 am to 12:30 pm", TimeHelper.formatTimeRange("11:00", "12:30"));
    }
}
