/*
 * Builds a TimePicker with year, month, day and hour wheels, then reaches its private wheel fields
 * by reflection to read their items and to turn them. turn both moves a wheel and calls the
 * picker's own selection listener. That call is what makes the picker recompute the other wheels
 * and clamp the selected date; setSelectedPosition alone would leave the picker unaware. The
 * checks run as one sequence, so each step starts from the state the previous one left.
 */
package com.zalravo.comm.widget.pickerview;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.zalravo.comm.widget.pickerview.picker.TimePicker;
import com.zalravo.comm.widget.pickerview.widget.PickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * The date pickers of the publish and plan screens (TimePickerUtil) keep the choice inside the
 * range they are given, wheel by wheel.
 */
@RunWith(RobolectricTestRunner.class)
public class TimePickerTest {

    /**
     * Months are given 1-based and shifted to the 0-based months GregorianCalendar expects, in the
     * default time zone.
     */
    private static long at(int y, int m, int d, int h, int min) {
        return new GregorianCalendar(y, m - 1, d, h, min).getTimeInMillis();
    }

    /**
     * The field name must match TimePicker's private field exactly, or this throws
     * NoSuchFieldException and the test fails.
     */
    private static PickerView wheel(TimePicker picker, String name) throws Exception {
        Field f = TimePicker.class.getDeclaredField(name);
        f.setAccessible(true);
        return (PickerView) f.get(picker);
    }

    private static void turn(PickerView wheel, int position) throws Exception {
        wheel.setSelectedPosition(position);
        // A wheel coming to rest tells its picker, as after a fling.
        Field f = PickerView.class.getDeclaredField("listener");
        f.setAccessible(true);
        ((PickerView.OnSelectedListener) f.get(wheel)).onSelected(wheel, position);
    }

    @Test
    public void wheelsOfferOnlyTheRangeAndTheChoiceFollowsThem() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Date[] picked = new Date[1];
        TimePicker picker = new TimePicker.Builder(context, TimePicker.TYPE_YEAR | TimePicker.TYPE_MONTH
                | TimePicker.TYPE_DAY | TimePicker.TYPE_HOUR, (p, date) -> picked[0] = date)
                .setRangDate(at(2024, 3, 15, 9, 0), at(2025, 2, 10, 18, 0))
                .setSelectedDate(at(2023, 1, 1, 0, 0))
                .create();

        // A selection before the range starts at the range's start.
        assertEquals(at(2024, 3, 15, 9, 0), picker.getSelectedDates().getTime());
        // In the first year the months start at March, on its first day at the 15th, from 9 o'clock.
        assertEquals("03月", wheel(picker, "mMonthPicker").getItems().get(0).toString());
        // March 15 to 31 inclusive is 17 days.
        assertEquals(17, wheel(picker, "mDayPicker").getItems().size());
        assertEquals("09时", wheel(picker, "mHourPicker").getItems().get(0).toString());

        // Turning to the last year keeps only January and February; 15 March 2025 is past the
        // range's end, so the choice comes back to the end, 10 February.
        turn(wheel(picker, "mYearPicker"), 1);
        // The range ends in February 2025, so the month wheel for that year holds only January and
        // February.
        assertEquals(2, wheel(picker, "mMonthPicker").getItems().size());
        Calendar c = Calendar.getInstance();
        c.setTime(picker.getSelectedDates());
        assertEquals(2025, c.get(Calendar.YEAR));
        assertEquals(Calendar.FEBRUARY, c.get(Calendar.MONTH));
        assertEquals(10, c.get(Calendar.DAY_OF_MONTH));
        // The day wheel then runs from 1 to 10, the range's last day.
        assertEquals(10, wheel(picker, "mDayPicker").getItems().size());

        // 31 January turned to February keeps the month's last day.
        picker.setRangDate(at(2023, 1, 1, 0, 0), at(2025, 12, 31, 23, 59));
        // The widened range spans 2023 to 2025, so no bound interferes. 2024 is a leap year, hence
        // 29 rather than 28 below.
        picker.setSelectedDate(at(2024, 1, 31, 8, 0));
        // Position 1 of the month wheel is February, because the year's months start at January in
        // this range.
        turn(wheel(picker, "mMonthPicker"), 1);
        c.setTime(picker.getSelectedDates());
        assertEquals(Calendar.FEBRUARY, c.get(Calendar.MONTH));
        assertEquals(29, c.get(Calendar.DAY_OF_MONTH));

        // Confirm hands the choice to the listener.
        picker.setTopBar(new CustomTopBar(picker.getRootLayout()));
        picker.getTopBar().getBtnConfirm().performClick();
        assertEquals(picker.getSelectedDates(), picked[0]);
    }
}
