// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry here serves:
// handed the view inflated from a picker's own layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
