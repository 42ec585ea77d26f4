/*
 * Replaces the parent bar's cancel, title and confirm with "开始时间", "结束时间" and "下一步", for picking a
 * span in two steps. The start and end labels turn blue while selected and grey otherwise; start
 * begins selected. The caller switches the selection and handles the clicks through the getters.
 */
package com.zalravo.comm.widget.pickerview;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Picker bar for a time span picked in two steps: "开始时间" and "结束时间" show which end is being
 * picked (the selected one), and btnNext moves on; its clicks are the caller's to handle.
 */
public class StartEndTopBar extends CustomTopBar {

    private final TextView btnStart;
    private final TextView btnEnd;
    private final TextView btnNext;

    public StartEndTopBar(ViewGroup parent) {
        super(parent);
        // The parent's three views leave the row; only the divider under the row stays from the
        // base layout.
        row.removeAllViews();
        btnStart = text("开始时间", Color.parseColor("#666666"));
        btnEnd = text("结束时间", Color.parseColor("#666666"));
        btnNext = text("下一步", Color.parseColor("#5086FC"));
        row.addView(btnStart, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The end label takes the spare width, which pushes btnNext to the right edge.
        row.addView(btnEnd, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        row.addView(btnNext, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        btnStart.setSelected(true);
        // ColorStateList uses the first state set that matches, and the empty set matches every
        // view, so it must stay last or the selected colour would never show.
        int[][] states = {{android.R.attr.state_selected}, {}};
        android.content.res.ColorStateList colors = new android.content.res.ColorStateList(states,
                new int[]{Color.parseColor("#5086FC"), Color.parseColor("#666666")});
        btnStart.setTextColor(colors);
        btnEnd.setTextColor(colors);
    }

    public TextView getBtnStart() {
        return btnStart;
    }

    public TextView getBtnEnd() {
        return btnEnd;
    }

    public TextView getBtnNext() {
        return btnNext;
    }

    @Override
    public android.view.View getBtnConfirm() {
        // With no confirm view, BasePicker.setTopBar attaches no confirm handler, so this bar
        // never confirms the picker itself; the caller's btnNext handling has to.
        return null;
    }
}
