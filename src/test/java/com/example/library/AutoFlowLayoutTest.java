/*
 * Measures three 60×20 tag views in an AutoFlowLayout exactly 130 px wide with a one-line limit,
 * then taps the second tag and checks both the click callback and the checked list.
 */
package com.example.library;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The error-tag picker: tags wrap into lines, the line limit hides the rest, a tap checks a tag. */
@RunWith(RobolectricTestRunner.class)
public class AutoFlowLayoutTest {

    @Test
    public void tagsWrapAndTapChecks() {
        AutoFlowLayout<String> flow = new AutoFlowLayout<>(RuntimeEnvironment.getApplication());
        List<Integer> tapped = new ArrayList<>();
        flow.setOnItemClickListener((position, view) -> tapped.add(position));
        flow.setAdapter(new FlowAdapter<String>(Arrays.asList("装货", "卸货", "回单")) {
            @Override
            public View getView(int position) {
                View tag = new View(RuntimeEnvironment.getApplication());
                tag.setTag(getItem(position));
                tag.setLayoutParams(new ViewGroup.LayoutParams(60, 20));
                return tag;
            }
        });
        flow.setMaxLines(1);
        // Worked case: tags at 0 and 60 fill 120 px, and the third would end at 180 > 130, so it
        // starts a second line. setMaxLines(1) drops that line, which leaves a height of 20 and a
        // third child 0 px wide.
        flow.measure(MeasureSpec.makeMeasureSpec(130, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        flow.layout(0, 0, 130, flow.getMeasuredHeight());

        assertEquals(20, flow.getMeasuredHeight());
        // There is no gap between tags: the second begins exactly where the first ends.
        assertEquals(60, flow.getChildAt(1).getLeft());
        assertEquals(0, flow.getChildAt(2).getWidth());

        flow.getChildAt(1).performClick();
        assertEquals(Arrays.asList(1), tapped);
        // The tapped view, which carries item 1 of the list as its tag, becomes the first checked
        // view.
        assertEquals("卸货", flow.getCheckedViews().get(0).getTag());
    }
}
