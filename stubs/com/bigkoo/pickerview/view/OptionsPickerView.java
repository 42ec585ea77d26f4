// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry here serves:
// the options picker: one wheel of the given items; confirm hands back the picked index.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView wheel;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel = addWheel();
    }

    public void setPicker(List<T> optionsItems) {
        List<String> items = new ArrayList<>();
        if (optionsItems != null) {
            for (T item : optionsItems) {
                items.add(String.valueOf(item));
            }
        }
        wheel.setItems(items);
        wheel.setCurrentItem(0);
    }

    @Override
    void returnData(View confirmView) {
        if (options.optionsSelectListener != null && wheel.getItemsCount() > 0) {
            options.optionsSelectListener.onOptionsSelect(wheel.getCurrentItem(), 0, 0, confirmView);
        }
    }
}
