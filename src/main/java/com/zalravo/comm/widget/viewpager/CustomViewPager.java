/*
 * Both touch paths check the same flag: with it off, the pager neither intercepts a drag from its
 * children nor handles one itself. The && short-circuit means the ViewPager logic is not even
 * called then.
 */
package com.zalravo.comm.widget.viewpager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be turned off (pages then change only through setCurrentItem).
 */
public class CustomViewPager extends ViewPager {

    /**
     * Starts true, so the pager swipes normally until switched off. A change takes effect with the
     * next touch event.
     */
    private boolean scanScroll = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanScroll(boolean scanScroll) {
        this.scanScroll = scanScroll;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scanScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Without this check the pager could still steal a drag from a child page even with
        // swiping off.
        return scanScroll && super.onInterceptTouchEvent(ev);
    }
}
