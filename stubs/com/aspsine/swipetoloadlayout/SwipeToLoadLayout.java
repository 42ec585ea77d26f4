// Stand-in for SwipeToLoadLayout (com.aspsine.swipetoloadlayout), which no registry here serves:
// pull-to-refresh container. Its header child (the one that is a SwipeRefreshTrigger) sits above
// its content child; pulling the content down past the header's height and letting go, or
// setRefreshing(true), starts a refresh and tells the OnRefreshListener; setRefreshing(false)
// puts the content back. setRefreshEnabled(false) stops pulls from starting one.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class SwipeToLoadLayout extends ViewGroup {

    private static final float DRAG_RATE = 0.5f;

    private final int touchSlop;
    private OnRefreshListener refreshListener;
    private View header;
    private View target;
    private boolean refreshing;
    private boolean refreshEnabled = true;
    private boolean dragging;
    private float downY;
    private int offset;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        this.refreshEnabled = enabled;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        findChildren();
        if (refreshing == this.refreshing) {
            return;
        }
        this.refreshing = refreshing;
        SwipeTrigger trigger = header instanceof SwipeTrigger ? (SwipeTrigger) header : null;
        if (refreshing) {
            if (trigger != null && !dragging) {
                trigger.onPrepare();
                trigger.onMove(headerHeight(), true, true);
                trigger.onRelease();
            }
            moveTo(headerHeight());
            if (header instanceof SwipeRefreshTrigger) {
                ((SwipeRefreshTrigger) header).onRefresh();
            }
            if (refreshListener != null) {
                refreshListener.onRefresh();
            }
        } else {
            if (trigger != null) {
                trigger.onComplete();
            }
            moveTo(0);
            if (trigger != null) {
                trigger.onReset();
            }
        }
    }

    private void findChildren() {
        if (header != null && target != null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (header == null && (child instanceof SwipeRefreshTrigger || child instanceof SwipeTrigger)) {
                header = child;
            } else if (target == null && child != header) {
                target = child;
            }
        }
    }

    private int headerHeight() {
        return header == null ? 0 : header.getMeasuredHeight();
    }

    private void moveTo(int y) {
        offset = Math.max(0, y);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        findChildren();
        if (header != null) {
            measureChildWithMargins(header, widthMeasureSpec, 0, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
        }
        if (target != null) {
            int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
            int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
            target.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        findChildren();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (header != null) {
            int headerLeft = left + (r - l - getPaddingLeft() - getPaddingRight() - header.getMeasuredWidth()) / 2;
            int headerTop = top + offset - header.getMeasuredHeight();
            header.layout(headerLeft, headerTop, headerLeft + header.getMeasuredWidth(), headerTop + header.getMeasuredHeight());
        }
        if (target != null) {
            target.layout(left, top + offset, left + target.getMeasuredWidth(), top + offset + target.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        findChildren();
        if (refreshing || !refreshEnabled || header == null || target == null) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            startDragIfPulled(ev);
        }
        return dragging;
    }

    private void startDragIfPulled(MotionEvent ev) {
        if (!dragging && ev.getY() - downY > touchSlop && !target.canScrollVertically(-1)) {
            dragging = true;
            if (header instanceof SwipeTrigger) {
                ((SwipeTrigger) header).onPrepare();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        findChildren();
        if (refreshing || !refreshEnabled || header == null || target == null) {
            return super.onTouchEvent(event);
        }
        SwipeTrigger trigger = header instanceof SwipeTrigger ? (SwipeTrigger) header : null;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                startDragIfPulled(event);
                if (dragging) {
                    moveTo((int) ((event.getY() - downY) * DRAG_RATE));
                    if (trigger != null) {
                        trigger.onMove(offset, false, false);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return true;
                }
                if (trigger != null) {
                    trigger.onRelease();
                }
                if (offset >= headerHeight() && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    setRefreshing(true);
                } else {
                    moveTo(0);
                    if (trigger != null) {
                        trigger.onReset();
                    }
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
