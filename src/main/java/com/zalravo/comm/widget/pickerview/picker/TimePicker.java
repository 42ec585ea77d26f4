/*
 * Time picker whose wheels cover the parts named in a bit mask, kept between min and max. build
 * adds one wheel per set bit in ORDER and then calls refresh. refresh clamps current into the
 * range and recomputes each column's value array, narrowing a column only while the larger parts
 * of current equal those of min or max. It then fills each existing wheel and selects current's
 * row. Moving a wheel writes that value into current and runs refresh again, so the other wheels
 * narrow or widen. Seconds and milliseconds are always zeroed, so comparisons work at minute
 * precision.
 */
package com.zalravo.comm.widget.pickerview.picker;

import android.content.Context;

import com.zalravo.comm.widget.pickerview.widget.PickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Picks a moment between two bounds with one wheel per part named in the type mask: year, month,
 * day, a whole date in one wheel (TYPE_MIXED_DATE), hour and minute. A wheel only offers values
 * inside the bounds for the parts chosen before it, so the result is always in range.
 */
public class TimePicker extends BasePicker {

    /**
     * Bit flags to be OR-ed into the type mask, e.g. TYPE_YEAR | TYPE_MONTH | TYPE_DAY is 0x07 and
     * gives three wheels.
     */
    public static final int TYPE_YEAR = 0x01;
    public static final int TYPE_MONTH = 0x02;
    public static final int TYPE_DAY = 0x04;
    public static final int TYPE_HOUR = 0x08;
    public static final int TYPE_MINUTE = 0x10;
    public static final int TYPE_MIXED_DATE = 0x20;

    /** wheel order on screen */
    private static final int[] ORDER = {TYPE_YEAR, TYPE_MONTH, TYPE_DAY, TYPE_MIXED_DATE, TYPE_HOUR, TYPE_MINUTE};

    public interface OnTimeSelectListener {
        void onTimeSelect(TimePicker picker, Date date);
    }

    /**
     * The text of one row: num is the row's value (the year, month 1-12, day, hour or minute;
     * for TYPE_MIXED_DATE the day's start in ms).
     */
    public interface Formatter {
        CharSequence format(TimePicker picker, int type, int position, long num);
    }

    public static class DefaultFormatter implements Formatter {
        @Override
        public CharSequence format(TimePicker picker, int type, int position, long num) {
            return formatDefault(type, num);
        }
    }

    /**
     * The two-digit formats pad single digits, e.g. month 3 becomes "03月". Any other type is read
     * as milliseconds and shown as month and day.
     */
    public static CharSequence formatDefault(int type, long num) {
        switch (type) {
            case TYPE_YEAR:
                return num + "年";
            case TYPE_MONTH:
                return String.format("%02d月", num);
            case TYPE_DAY:
                return String.format("%02d日", num);
            case TYPE_HOUR:
                return String.format("%02d时", num);
            case TYPE_MINUTE:
                return String.format("%02d分", num);
            default:
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(num);
                return String.format("%d月%d日", c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
        }
    }

    protected PickerView mYearPicker, mMonthPicker, mDayPicker, mDatePicker, mHourPicker, mMinutePicker;
    private final int type;
    private final Calendar min = Calendar.getInstance();
    private final Calendar max = Calendar.getInstance();
    private final Calendar current = Calendar.getInstance();
    /**
     * Value arrays, one per column; index i holds the value of row i of that wheel, and
     * onWheelSelected uses them to map a row back to its value.
     */
    private long[] years = {}, months = {}, days = {}, dates = {}, hours = {}, minutes = {};
    Formatter formatter = new DefaultFormatter();
    private OnTimeSelectListener listener;

    protected TimePicker(Context context, int type, OnTimeSelectListener listener) {
        super(context);
        this.type = type;
        this.listener = listener;
        // Without setRangDate, the range is ten years either side of the time of construction.
        min.add(Calendar.YEAR, -10);
        max.add(Calendar.YEAR, 10);
        truncate(min);
        truncate(max);
        // current is truncated like the bounds, so an equal minute compares as equal and not as
        // before or after.
        truncate(current);
    }

    private static void truncate(Calendar c) {
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
    }

    private boolean has(int t) {
        return (type & t) != 0;
    }

    /**
     * Makes the wheels; the pickers' values follow from the range and the selected date.
     */
    protected void build() {
        for (int t : ORDER) {
            if (!has(t)) {
                continue;
            }
            PickerView view = addPicker(t);
            final int column = t;
            // The column type is captured so a single handler can tell which wheel moved.
            view.setOnSelectedListener((pickerView, position) -> onWheelSelected(column, position));
            switch (t) {
                case TYPE_YEAR: mYearPicker = view; break;
                case TYPE_MONTH: mMonthPicker = view; break;
                case TYPE_DAY: mDayPicker = view; break;
                case TYPE_MIXED_DATE: mDatePicker = view; break;
                case TYPE_HOUR: mHourPicker = view; break;
                // The only type left after the earlier cases is TYPE_MINUTE.
                default: mMinutePicker = view; break;
            }
        }
        // Fills the wheels just created; before build, refresh only recomputes the arrays, because
        // fill skips null views.
        refresh();
    }

    public void setRangDate(long start, long end) {
        // The bounds are ordered here, so the arguments may come in either order.
        min.setTimeInMillis(Math.min(start, end));
        max.setTimeInMillis(Math.max(start, end));
        truncate(min);
        truncate(max);
        refresh();
    }

    public void setSelectedDate(long millis) {
        current.setTimeInMillis(millis);
        truncate(current);
        refresh();
    }

    public Date getSelectedDates() {
        return current.getTime();
    }

    void setFormatter(Formatter formatter) {
        this.formatter = formatter;
        refresh();
    }

    private static long dayKey(Calendar c) {
        // A sortable number for the calendar day that ignores the time, e.g. 5 March 2024 gives
        // 2024*10000 + 2*100 + 5 = 20240205; the month is 0-based and both month and day stay
        // below 100, so the order is kept.
        return c.get(Calendar.YEAR) * 10000L + c.get(Calendar.MONTH) * 100L + c.get(Calendar.DAY_OF_MONTH);
    }

    private static long[] range(int from, int to) {
        // Inclusive on both ends, e.g. range(3, 5) is {3, 4, 5}; when from > to the array is
        // empty.
        long[] values = new long[Math.max(0, to - from + 1)];
        for (int i = 0; i < values.length; i++) {
            values[i] = from + i;
        }
        return values;
    }

    /**
     * Clamps the selection into the range and rebuilds every wheel's rows around it.
     */
    private void refresh() {
        if (current.before(min)) {
            current.setTimeInMillis(min.getTimeInMillis());
        }
        if (current.after(max)) {
            current.setTimeInMillis(max.getTimeInMillis());
        }
        // A part of current matters for narrowing only when it matches min's or max's, together
        // with the larger parts above it; month needs the year to match, hour needs the day.
        boolean minYear = current.get(Calendar.YEAR) == min.get(Calendar.YEAR);
        boolean maxYear = current.get(Calendar.YEAR) == max.get(Calendar.YEAR);
        boolean minMonth = minYear && current.get(Calendar.MONTH) == min.get(Calendar.MONTH);
        boolean maxMonth = maxYear && current.get(Calendar.MONTH) == max.get(Calendar.MONTH);
        boolean minDay = dayKey(current) == dayKey(min);
        boolean maxDay = dayKey(current) == dayKey(max);
        boolean minHour = minDay && current.get(Calendar.HOUR_OF_DAY) == min.get(Calendar.HOUR_OF_DAY);
        boolean maxHour = maxDay && current.get(Calendar.HOUR_OF_DAY) == max.get(Calendar.HOUR_OF_DAY);
        years = range(min.get(Calendar.YEAR), max.get(Calendar.YEAR));
        // Example: with min 15 Mar 2020 10:30 and current 20 Mar 2020 08:00, minYear and minMonth
        // hold but minDay does not, so months run 3..12, days 15..31 and hours 0..23.
        months = range(minYear ? min.get(Calendar.MONTH) + 1 : 1, maxYear ? max.get(Calendar.MONTH) + 1 : 12);
        days = range(minMonth ? min.get(Calendar.DAY_OF_MONTH) : 1,
                maxMonth ? max.get(Calendar.DAY_OF_MONTH) : current.getActualMaximum(Calendar.DAY_OF_MONTH));
        hours = range(minDay ? min.get(Calendar.HOUR_OF_DAY) : 0, maxDay ? max.get(Calendar.HOUR_OF_DAY) : 23);
        minutes = range(minHour ? min.get(Calendar.MINUTE) : 0, maxHour ? max.get(Calendar.MINUTE) : 59);
        if (has(TYPE_MIXED_DATE)) {
            // Walks from min's day to max's day inclusive, one entry per day. Each entry is taken
            // at 00:00 with seconds and milliseconds already zero, so it equals the day's start.
            Calendar day = (Calendar) min.clone();
            day.set(Calendar.HOUR_OF_DAY, 0);
            day.set(Calendar.MINUTE, 0);
            List<Long> list = new ArrayList<>();
            while (dayKey(day) <= dayKey(max)) {
                list.add(day.getTimeInMillis());
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            dates = new long[list.size()];
            for (int i = 0; i < dates.length; i++) {
                dates[i] = list.get(i);
            }
        }
        // current moved to 00:00 lines up with the dates entries, so the mixed-date wheel can find
        // its row.
        Calendar today = (Calendar) current.clone();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        fill(mYearPicker, TYPE_YEAR, years, current.get(Calendar.YEAR));
        fill(mMonthPicker, TYPE_MONTH, months, current.get(Calendar.MONTH) + 1);
        fill(mDayPicker, TYPE_DAY, days, current.get(Calendar.DAY_OF_MONTH));
        fill(mDatePicker, TYPE_MIXED_DATE, dates, today.getTimeInMillis());
        fill(mHourPicker, TYPE_HOUR, hours, current.get(Calendar.HOUR_OF_DAY));
        fill(mMinutePicker, TYPE_MINUTE, minutes, current.get(Calendar.MINUTE));
    }

    private void fill(PickerView view, int column, long[] values, long selected) {
        if (view == null) {
            return;
        }
        List<CharSequence> items = new ArrayList<>(values.length);
        int position = 0;
        for (int i = 0; i < values.length; i++) {
            items.add(formatter.format(this, column, i, values[i]));
            // Row 0 stays selected if no value matches.
            if (values[i] == selected) {
                position = i;
            }
        }
        view.setItems(items);
        view.setSelectedPosition(position);
    }

    private void onWheelSelected(int column, int position) {
        switch (column) {
            case TYPE_YEAR:
                // Year and month go through setField, so a day such as 31 cannot spill into the
                // next month.
                setField(Calendar.YEAR, (int) years[position]);
                break;
            case TYPE_MONTH:
                setField(Calendar.MONTH, (int) months[position] - 1);
                break;
            case TYPE_DAY:
                // The days array only holds days valid for the current month and range, so the
                // value is set directly.
                current.set(Calendar.DAY_OF_MONTH, (int) days[position]);
                break;
            case TYPE_MIXED_DATE: {
                Calendar day = Calendar.getInstance();
                day.setTimeInMillis(dates[position]);
                // Takes only the date from the entry; current's hour and minute stay as they were.
                current.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
                break;
            }
            case TYPE_HOUR:
                current.set(Calendar.HOUR_OF_DAY, (int) hours[position]);
                break;
            default:
                current.set(Calendar.MINUTE, (int) minutes[position]);
                break;
        }
        // refresh clamps the new value into the range and rebuilds the other wheels, e.g. moving
        // the year to min's year narrows the months, before subclasses hear of the change.
        refresh();
        onSelectedChanged();
    }

    /**
     * Sets the year or month keeping the day inside the new month (31 Jan -> Feb gives 28/29 Feb).
     */
    private void setField(int field, int value) {
        int day = current.get(Calendar.DAY_OF_MONTH);
        // Moving to day 1 first keeps a lenient Calendar from rolling over. For 31 Jan set to
        // February, the day stays Feb 1, then becomes min(31, 29) = 29 in a leap year instead of
        // rolling into March.
        current.set(Calendar.DAY_OF_MONTH, 1);
        current.set(field, value);
        current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    /**
     * A wheel came to rest on another row.
     */
    protected void onSelectedChanged() {
    }

    @Override
    protected void onConfirm() {
        if (listener != null) {
            // The listener gets a Date made from current when confirm is pressed.
            listener.onTimeSelect(this, getSelectedDates());
        }
    }

    public static class Builder {
        private final TimePicker picker;

        public Builder(Context context, int type, OnTimeSelectListener listener) {
            this(new TimePicker(context, type, listener));
        }

        /**
         * Configures a picker made by a subclass.
         */
        public Builder(TimePicker picker) {
            this.picker = picker;
        }

        public Builder setRangDate(long start, long end) {
            picker.setRangDate(start, end);
            return this;
        }

        public Builder setSelectedDate(long millis) {
            picker.setSelectedDate(millis);
            return this;
        }

        public Builder setFormatter(Formatter formatter) {
            // Set without a refresh; create's build calls refresh and applies it to the wheels.
            picker.formatter = formatter;
            return this;
        }

        public Builder setInterceptor(Interceptor interceptor) {
            // Must come before create, since addPicker reads the interceptor while build makes the
            // wheels.
            picker.interceptor = interceptor;
            return this;
        }

        public TimePicker create() {
            // The wheels exist only from here on; until then range and selection calls only update
            // the arrays.
            picker.build();
            return picker;
        }
    }
}
