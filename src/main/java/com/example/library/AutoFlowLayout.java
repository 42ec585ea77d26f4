/*
 * Lays out children left to right, wrapping when the next child would pass the inner width, and
 * hides rows past the line limit. The onMeasure and onLayout methods run the same placement
 * routine, the first for height and the second to position children, so both agree on where rows
 * wrap. Clicking a child flips its selected flag, which getCheckedViews reads back.
 */
package com.example.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式布局：子 View 从左到右排列，放不下时换行，最多显示 maxLines 行；
 * 点击子 View 切换其选中状态并回调 OnItemClickListener
 */
public class AutoFlowLayout<T> extends ViewGroup {

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    private int mMaxLines = Integer.MAX_VALUE;
    private OnItemClickListener mOnItemClickListener;

    public AutoFlowLayout(Context context) {
        super(context);
    }

    public AutoFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Existing children are removed first, so each call replaces the content; each click lambda
     * captures its own position.
     */
    public void setAdapter(FlowAdapter<T> adapter) {
        clearViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View view = adapter.getView(i);
            view.setOnClickListener(v -> {
                v.setSelected(!v.isSelected());
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, v);
                }
            });
            addView(view);
        }
    }

    public void clearViews() {
        removeAllViews();
    }

    /**
     * 选中状态的子 View
     */
    public List<View> getCheckedViews() {
        List<View> checked = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).isSelected()) {
                checked.add(getChildAt(i));
            }
        }
        return checked;
    }

    public void setMaxLines(int maxLines) {
        mMaxLines = maxLines;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // An unspecified width is treated as unbounded, so children stay on one row.
        int available = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int height = place(available, false);
        // The width always takes the spec size, while the height is the content plus vertical
        // padding, fitted to the height spec.
        setMeasuredDimension(widthSize, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        place(r - l - getPaddingLeft() - getPaddingRight(), true);
    }

    /**
     * 按可用宽度逐行摆放子 View，超出 maxLines 的隐藏；返回内容高度
     */
    private int place(int available, boolean layout) {
        int line = 1;
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // The x > 0 test keeps a child wider than the row on the current row instead of
            // leaving an empty row before it. Example with 300 px available and widths 120, 120,
            // 120 at heights 40, 50, 30: the third would end at 360, so it wraps to y 50 and the
            // height is 80.
            if (x > 0 && x + w > available) {
                line++;
                x = 0;
                y += lineHeight;
                lineHeight = 0;
            }
            // A hidden child is laid out at zero size and never grows lineHeight, so with one line
            // allowed the example returns 50.
            if (line > mMaxLines) {
                if (layout) {
                    child.layout(0, 0, 0, 0);
                }
                continue;
            }
            if (layout) {
                child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + w, getPaddingTop() + y + h);
            }
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
        return y + lineHeight;
    }
}
