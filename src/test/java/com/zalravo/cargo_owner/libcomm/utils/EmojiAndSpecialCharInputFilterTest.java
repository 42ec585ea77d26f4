/*
 * Checks, on a bare EditText, that EmojiAndSpecialCharInputFilter removes a surrogate-pair emoji
 * while keeping the Chinese text, digits, space and trailing punctuation, with a 200-character
 * length filter ahead of it.
 */
package com.zalravo.cargo_owner.libcomm.utils;

import static org.junit.Assert.assertEquals;

import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The reason box of the breach screens (OrderViolateAddActivity) keeps text and drops emoji. */
@RunWith(RobolectricTestRunner.class)
public class EmojiAndSpecialCharInputFilterTest {

    @Test
    public void reasonBoxDropsEmoji() {
        EditText reason = new EditText(RuntimeEnvironment.getApplication());
        reason.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200), new EmojiAndSpecialCharInputFilter()});
        reason.setText("车辆迟到 2h\uD83D\uDE00!");
        assertEquals("车辆迟到 2h!", reason.getText().toString());
    }
}
