/*
 * Builds one TextView tag per item inside the wrapping FlowLayout. The style setters only store
 * values, so they must be called before setViews, and tags that already exist keep their old
 * style. Spacing and padding arrive in dp and are turned into pixels right away, using the current
 * display density.
 */
package com.zalravo.cargo_owner.offline.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import java.util.List;

/**
 * 文字标签流式布局: setViews 为每一项建一个标签 (内容取 toString), 样式取之前设置的字号、颜色、
 * 背景、间距与内边距 (dp); 点击标签回调其内容. setBackgroundResource 设置的是标签的背景.
 */
public class FlowLayout2 extends FlowLayout {

    /**
     * Gets the item object itself, not its text.
     */
    public interface OnItemClickListener {
        void onItemClick(Object content);
    }

    /**
     * Defaults: 14sp text in dark grey.
     */
    private int textSize = 14;
    private int textColor = Color.DKGRAY;
    /**
     * 0 means no tag background has been set.
     */
    private int itemBackground;
    /**
     * Spacing and padding are stored in pixels, converted when set.
     */
    private int horizontalSpacing;
    private int verticalSpacing;
    private int textPaddingH;
    private int textPaddingV;

    public FlowLayout2(Context context) {
        super(context);
    }

    public FlowLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTextSize(int sp) {
        textSize = sp;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    @Override
    public void setBackgroundResource(int resid) {
        // The layout's own background is never set through this method, only the background of
        // tags built afterwards.
        itemBackground = resid;
    }

    public void setHorizontalSpacing(int dp) {
        horizontalSpacing = dp(dp);
    }

    public void setVerticalSpacing(int dp) {
        verticalSpacing = dp(dp);
    }

    public void setTextPaddingH(int dp) {
        textPaddingH = dp(dp);
    }

    public void setTextPaddingV(int dp) {
        textPaddingV = dp(dp);
    }

    public void setViews(List<?> items, OnItemClickListener listener) {
        // Every call rebuilds from scratch; a null list leaves the layout empty.
        removeAllViews();
        if (items == null) {
            return;
        }
        for (Object item : items) {
            TextView tag = new TextView(getContext());
            // String.valueOf turns a null item into the text "null".
            tag.setText(String.valueOf(item));
            // Set in sp, so the size follows the user's font scale.
            tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            tag.setTextColor(textColor);
            // Zero skips the call and keeps the TextView's default background.
            if (itemBackground != 0) {
                tag.setBackgroundResource(itemBackground);
            }
            tag.setPadding(textPaddingH, textPaddingV, textPaddingH, textPaddingV);
            // The lambda captures the item, so a tap reports that object; with a null listener a
            // tap does nothing.
            tag.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(item);
                }
            });
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Margins go only to the right and below, so the last tag of a line and the bottom
            // line still carry spacing.
            lp.setMargins(0, 0, horizontalSpacing, verticalSpacing);
            addView(tag, lp);
        }
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: 5dp at density 2.75 gives 13.75 + 0.5 = 14.25, cut to 14.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
