/*
 * Sets a two-decimal input type on an EditText and checks which appended text the field keeps.
 */
package com.zalravo.comm.utils;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Money and weight fields (freight price, total amount) take a number with at most the given
 * digits after the point.
 */
@RunWith(RobolectricTestRunner.class)
public class CommUtilsTest {

    @Test
    public void amountFieldKeepsItsDecimalPlaces() {
        EditText price = new EditText(RuntimeEnvironment.getApplication());
        CommUtils.setEditTextInputType(price, 2);
        price.setText("12.34");
        // A third digit after the point is refused, leaving "12.34".
        price.append("5");
        assertEquals("12.34", price.getText().toString());
        price.append(".");
        // A point after existing decimals is refused as well.
        assertEquals("12.34", price.getText().toString());

        price.setText("");
        price.append("100");
        price.append(".5");
        // After clearing, "100" followed by ".5" is kept as "100.5".
        assertEquals("100.5", price.getText().toString());
    }
}
