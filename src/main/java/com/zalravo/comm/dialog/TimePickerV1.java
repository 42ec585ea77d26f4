/*
 * Extends TimePicker so a screen gets this subclass back in its select listener and formatter, and
 * also hears each intermediate wheel change through onTimeScoreSelect. The constructor is private,
 * so the nested Builder is the only way to make one. The Builder creates the picker first, then
 * applies the range, selection, formatter and interceptor, and create() finishes building through
 * the base builder. After build, the wheel fields here mirror the base class's wheels.
 */
package com.zalravo.comm.dialog;

import android.content.Context;

import com.zalravo.comm.widget.pickerview.picker.BasePicker;
import com.zalravo.comm.widget.pickerview.picker.TimePicker;
import com.zalravo.comm.widget.pickerview.widget.PickerView;

import java.util.Date;

/**
 * The TimePicker for screens that embed the wheels themselves: besides the final choice, the
 * listener hears every wheel that comes to rest (onTimeScoreSelect), and the formatter gets this
 * picker type.
 */
public class TimePickerV1 extends TimePicker {

    public interface OnTimeSelectListener {
        void onTimeSelect(TimePickerV1 picker, Date date);

        default void onTimeScoreSelect() {
        }
    }

    public static class DefaultFormatter {
        public CharSequence format(TimePickerV1 picker, int type, int position, long num) {
            return TimePicker.formatDefault(type, num);
        }
    }

    /** the wheels under the names screens read them by */
    private PickerView mYearPicker, mMonthPicker, mDayPicker, mDatePicker, mHourPicker, mMinutePicker;
    private final OnTimeSelectListener v1Listener;

    private TimePickerV1(Context context, int type, OnTimeSelectListener listener) {
        // The listener must not be null, because both the final-choice bridge and
        // onSelectedChanged call it without a check.
        super(context, type, (picker, date) -> listener.onTimeSelect((TimePickerV1) picker, date));
        v1Listener = listener;
    }

    @Override
    protected void build() {
        // The wheels are copied only after the base build, so they stay null until create() has
        // run.
        super.build();
        mYearPicker = super.mYearPicker;
        mMonthPicker = super.mMonthPicker;
        mDayPicker = super.mDayPicker;
        mDatePicker = super.mDatePicker;
        mHourPicker = super.mHourPicker;
        mMinutePicker = super.mMinutePicker;
    }

    @Override
    protected void onSelectedChanged() {
        v1Listener.onTimeScoreSelect();
    }

    public static class Builder {
        private final TimePickerV1 picker;
        private final TimePicker.Builder builder;

        public Builder(Context context, int type, OnTimeSelectListener listener) {
            picker = new TimePickerV1(context, type, listener);
            builder = new TimePicker.Builder(picker);
        }

        public Builder setRangDate(long start, long end) {
            picker.setRangDate(start, end);
            return this;
        }

        public Builder setSelectedDate(long millis) {
            picker.setSelectedDate(millis);
            return this;
        }

        public Builder setFormatter(DefaultFormatter formatter) {
            // Wraps the formatter so that it receives this picker rather than the base's picker
            // argument.
            builder.setFormatter((p, type, position, num) -> formatter.format(picker, type, position, num));
            return this;
        }

        public Builder setInterceptor(BasePicker.Interceptor interceptor) {
            builder.setInterceptor(interceptor);
            return this;
        }

        public TimePickerV1 create() {
            // Whatever the base builder returns is ignored; the picker made in the constructor is
            // the one handed out.
            builder.create();
            return picker;
        }
    }
}
