/*
 * Builds the picker's top bar in code as a vertical white LinearLayout. It holds a 48dp row
 * (cancel, a title that takes the spare width, confirm) and a 1px divider under it. Through
 * ITopBar, a picker reads the bar's view and its cancel and confirm buttons to wire their clicks.
 * context, topBar and row are protected so a subclass can clear the row and lay out its own
 * buttons.
 */
package com.zalravo.comm.widget.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalravo.comm.widget.pickerview.topbar.ITopBar;

/**
 * Picker bar with "取消" at the left, a title in the middle and "确定" at the right, over a
 * divider line.
 */
public class CustomTopBar implements ITopBar {

    protected final Context context;
    protected final LinearLayout topBar;
    protected final LinearLayout row;
    private final View divider;
    private final TextView btnCancel;
    private final TextView titleView;
    private final TextView btnConfirm;

    public CustomTopBar(ViewGroup parent) {
        context = parent.getContext();
        topBar = new LinearLayout(context);
        topBar.setOrientation(LinearLayout.VERTICAL);
        topBar.setBackgroundColor(Color.WHITE);
        row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        // The row is 48dp tall; the divider is added after it, so it sits at the bottom of the
        // bar.
        topBar.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
        btnCancel = text("取消", Color.parseColor("#666666"));
        row.addView(btnCancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        titleView = text("", Color.parseColor("#333333"));
        // Zero width with weight 1 lets the title take all spare width, which pushes the two
        // buttons to the edges.
        row.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        btnConfirm = text("确定", Color.parseColor("#5086FC"));
        row.addView(btnConfirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#EEEEEE"));
        // The divider starts at 1 raw pixel, not 1dp; setDividerHeight can change that later.
        topBar.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
    }

    protected int dp(float dp) {
        // Converts dp to px for this screen's density, cutting any fraction, e.g. 16dp at density
        // 2.75 gives 44px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Shared look for the bar's buttons: 16sp, centred text with 16dp padding left and right.
     */
    protected TextView text(String text, int color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(dp(16), 0, dp(16), 0);
        return tv;
    }

    /**
     * @param dp the divider's thickness; 0 hides it
     */
    public CustomTopBar setDividerHeight(float dp) {
        ViewGroup.LayoutParams lp = divider.getLayoutParams();
        // A fractional dp is rounded up before converting, and the result is at least 1px, e.g.
        // 0.5dp at density 3 becomes 1dp, which is 3px; 0 or a negative value collapses the
        // divider.
        lp.height = dp <= 0 ? 0 : Math.max(1, dp((int) Math.ceil(dp)));
        divider.setLayoutParams(lp);
        return this;
    }

    public CustomTopBar setDividerColor(int color) {
        divider.setBackgroundColor(color);
        return this;
    }

    @Override
    public View getTopBarView() {
        return topBar;
    }

    @Override
    public View getBtnCancel() {
        return btnCancel;
    }

    @Override
    public View getBtnConfirm() {
        return btnConfirm;
    }

    @Override
    public TextView getTitleView() {
        return titleView;
    }
}
