// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry here serves:
// told the time each time a wheel of the time picker turns.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
