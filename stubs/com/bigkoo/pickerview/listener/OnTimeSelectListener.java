// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry here serves:
// told the picked time when the time picker's confirm button is pressed.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
