/*
 * Builds form-row titles, putting a coloured asterisk in front when the field is required.
 */
package com.zalravo.comm.widget.inputv2;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * Titles of input rows: a required field gets a red asterisk in front.
 */
public class InputHelp {

    public static final int COLOR_ASTERISK = Color.parseColor("#FF5E1C");

    public static void setTitle(TextView tv, String title, boolean asterisk) {
        if (tv == null) {
            return;
        }
        String text = title == null ? "" : title;
        if (!asterisk) {
            tv.setText(text);
            return;
        }
        // For the title Name, the text becomes *Name, and the span from 0 to 1 colours only the
        // asterisk.
        SpannableStringBuilder sb = new SpannableStringBuilder("*").append(text);
        sb.setSpan(new ForegroundColorSpan(COLOR_ASTERISK), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(sb);
    }
}
