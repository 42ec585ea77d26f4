// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry here serves:
// the time picker: wheels for year, month, day, hour, minute and second (those the type asks
// for), kept inside the start and end dates, the days following the month.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TimePickerView extends BasePickerView {

    private static final int YEAR = 0, MONTH = 1, DAY = 2, HOUR = 3, MINUTE = 4, SECOND = 5;

    private final Calendar start;
    private final Calendar end;
    /** The picked fields: year, month (1-12), day, hour, minute, second. */
    private final int[] value = new int[6];
    private final int[] low = new int[6];
    private final WheelView[] wheel = new WheelView[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? options.startDate : calendar(1900, 1, 1);
        end = options.endDate != null ? options.endDate : calendar(2100, 12, 31);
        for (int i = 0; i < 6; i++) {
            if (options.type.length > i && options.type[i]) {
                final int field = i;
                wheel[i] = addWheel();
                wheel[i].setLabel(options.labels.length > i ? options.labels[i] : "");
                wheel[i].setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index) {
                        value[field] = low[field] + index;
                        refresh();
                        if (TimePickerView.this.options.timeSelectChangeListener != null) {
                            TimePickerView.this.options.timeSelectChangeListener.onTimeSelectChanged(getTime());
                        }
                    }
                });
            }
        }
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    private static Calendar calendar(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.set(year, month - 1, day, 0, 0, 0);
        return c;
    }

    public void setDate(Calendar date) {
        Calendar c = date == null ? Calendar.getInstance() : date;
        value[YEAR] = c.get(Calendar.YEAR);
        value[MONTH] = c.get(Calendar.MONTH) + 1;
        value[DAY] = c.get(Calendar.DAY_OF_MONTH);
        value[HOUR] = c.get(Calendar.HOUR_OF_DAY);
        value[MINUTE] = c.get(Calendar.MINUTE);
        value[SECOND] = c.get(Calendar.SECOND);
        refresh();
    }

    /** Fits every field into its range (the range of month and day depend on the fields before) and fills the wheels. */
    private void refresh() {
        int startYear = start.get(Calendar.YEAR), endYear = end.get(Calendar.YEAR);
        fit(YEAR, startYear, endYear);
        boolean atStartYear = value[YEAR] == startYear, atEndYear = value[YEAR] == endYear;
        fit(MONTH, atStartYear ? start.get(Calendar.MONTH) + 1 : 1, atEndYear ? end.get(Calendar.MONTH) + 1 : 12);
        boolean atStartMonth = atStartYear && value[MONTH] == start.get(Calendar.MONTH) + 1;
        boolean atEndMonth = atEndYear && value[MONTH] == end.get(Calendar.MONTH) + 1;
        Calendar month = calendar(value[YEAR], value[MONTH], 1);
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        fit(DAY, atStartMonth ? start.get(Calendar.DAY_OF_MONTH) : 1, atEndMonth ? Math.min(days, end.get(Calendar.DAY_OF_MONTH)) : days);
        fit(HOUR, 0, 23);
        fit(MINUTE, 0, 59);
        fit(SECOND, 0, 59);
    }

    private void fit(int field, int from, int to) {
        value[field] = Math.max(from, Math.min(to, value[field]));
        low[field] = from;
        if (wheel[field] == null) {
            return;
        }
        List<String> items = new ArrayList<>();
        for (int v = from; v <= to; v++) {
            items.add(field == YEAR ? String.valueOf(v) : String.format(Locale.ROOT, "%02d", v));
        }
        wheel[field].setItems(items);
        wheel[field].setCurrentItem(value[field] - from);
    }

    private Date getTime() {
        Calendar c = Calendar.getInstance();
        c.set(value[YEAR], value[MONTH] - 1, value[DAY], value[HOUR], value[MINUTE], value[SECOND]);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    @Override
    void returnData(View confirmView) {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(getTime(), confirmView);
        }
    }
}
