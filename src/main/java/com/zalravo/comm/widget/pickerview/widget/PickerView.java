/*
 * The wheel keeps one selected index plus a pixel offset from it. Touch moves and fling steps both
 * go through scrollBy, which turns offset into row changes, and onDraw paints the rows around
 * selected, shifted by offset. Every release starts an OverScroller fling whose steps
 * computeScroll feeds back into scrollBy frame by frame. When the fling stops, offset snaps to
 * zero and the listener hears the final position. lastY is shared by both phases: it holds the
 * finger position while dragging and the scroller position while flinging.
 */
package com.zalravo.comm.widget.pickerview.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of text rows: dragging or flinging turns it, and it always comes to rest on one row,
 * the selected one, drawn in the centre colour and size. With circulation on, the last row is
 * followed by the first. The s* fields are the defaults for wheels made after they are set.
 */
public class PickerView extends View {

    public static int sOutTextSize = 16;
    public static int sCenterTextSize = 18;
    public static int sCenterColor = Color.BLACK;
    public static int sOutColor = Color.GRAY;
    /**
     * setVisibleItemCount is the only place that forces an odd count, so an even value set here is
     * used as it is.
     */
    public static int sDefaultVisibleItemCount = 5;

    public interface OnSelectedListener {
        void onSelected(PickerView pickerView, int position);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DefaultCenterDecoration decoration = new DefaultCenterDecoration();
    private final OverScroller scroller;
    private final int outTextSize = sOutTextSize;
    private final int centerTextSize = sCenterTextSize;
    private final int centerColor = sCenterColor;
    private final int outColor = sOutColor;
    /**
     * Never null. setItems replaces it with a copy, while getItems hands out this list itself.
     */
    private List<CharSequence> items = new ArrayList<>();
    private int visibleItemCount = sDefaultVisibleItemCount;
    private boolean circulation;
    /**
     * An index into items. When items is empty it stays 0 but is not a valid row.
     */
    private int selected;
    /** how far the wheel is turned past the selected row, in px */
    private float offset;
    /**
     * Holds the last finger y during a drag, then the last scroller y during a fling. It is reset
     * to 0 on release because each fling starts at 0.
     */
    private float lastY;
    /**
     * Obtained on the first touch and recycled on release or cancel, so it exists only during a
     * gesture.
     */
    private VelocityTracker velocityTracker;
    private OnSelectedListener listener;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        // Centre alignment makes the x given to drawText the middle of the row.
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setItems(List<? extends CharSequence> items) {
        this.items = new ArrayList<>(items);
        // Keeps the old position if it is still in range, else clamps it to the new last row. An
        // empty list yields 0: min(s, -1) is -1, then max(0, -1) is 0.
        selected = Math.max(0, Math.min(selected, this.items.size() - 1));
        offset = 0;
        invalidate();
    }

    public List<CharSequence> getItems() {
        return items;
    }

    public int getSelectedPosition() {
        return selected;
    }

    /**
     * Moves the wheel to a row without telling the listener.
     */
    public void setSelectedPosition(int position) {
        if (items.isEmpty()) {
            return;
        }
        scroller.forceFinished(true);
        selected = Math.max(0, Math.min(position, items.size() - 1));
        offset = 0;
        invalidate();
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    public void setVisibleItemCount(int count) {
        // Rounds an even count up (4 becomes 5) so the selected row has as many rows above as
        // below. requestLayout follows because the measured height depends on the count.
        visibleItemCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setIsCirculation(boolean circulation) {
        this.circulation = circulation;
        invalidate();
    }

    private float sp(int sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    private int itemHeight() {
        // Example: 18 sp at scale 1 is 18 px, times 2.2 is 39.6, truncated to 39 px per row.
        return (int) (sp(centerTextSize) * 2.2f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With that example and 5 visible rows the wheel asks for 195 px. resolveSize lets an
        // exact or smaller size from the parent win.
        int height = itemHeight() * visibleItemCount;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int h = itemHeight();
        float centerTop = (getHeight() - h) / 2f;
        // Drawn before the empty check, so an empty wheel still shows the centre lines.
        decoration.drawDecoration(canvas, 0, centerTop, getWidth(), centerTop + h);
        if (items.isEmpty()) {
            return;
        }
        // Draws one row beyond the visible count on each side, so a row sliding in while offset is
        // non-zero is already painted. For 5 rows, i runs from -3 to 3.
        int half = visibleItemCount / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = selected + i;
            if (circulation) {
                // floorMod wraps negatives: index -1 becomes size - 1. Without circulation,
                // neighbours past either end are skipped and leave blanks.
                index = Math.floorMod(index, items.size());
            } else if (index < 0 || index >= items.size()) {
                continue;
            }
            float top = centerTop + i * h - offset;
            // distance is 0 at the centre and 1 for a row a full row away or more. With h 40 and
            // offset 10, row 0 has distance 0.25 and gets 18 + (16 - 18) * 0.25 = 17.5 sp. It
            // keeps the centre colour, since the colour switches only past half a row.
            float distance = Math.min(1f, Math.abs(top - centerTop) / h);
            paint.setTextSize(sp(centerTextSize) + (sp(outTextSize) - sp(centerTextSize)) * distance);
            paint.setColor(distance < 0.5f ? centerColor : outColor);
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Because ascent is negative, subtracting the mean of ascent and descent puts the
            // middle of the glyphs at the middle of the row.
            float baseline = top + h / 2f - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(items.get(index).toString(), getWidth() / 2f, baseline, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false when there are no rows lets the touch reach whatever lies behind.
        if (items.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops a running fling so the finger takes over from the current
                // position.
                scroller.forceFinished(true);
                lastY = event.getY();
                // Keeps a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up gives a positive dy, which advances to later rows.
                scrollBy(lastY - event.getY());
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 1000 gives the velocity in px per second.
                velocityTracker.computeCurrentVelocity(1000);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                // The velocity is negated to match scrollBy's sign: an upward flick has negative y
                // velocity and must advance rows. The scroller starts at 0 with no bounds, so the
                // ends are clamped in scrollBy. Even a release without speed ends in
                // computeScroll's stop branch, so every drag ends with the listener called.
                scroller.fling(0, 0, 0, -velocity, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
                lastY = 0;
                flinging = true;
                postInvalidateOnAnimation();
                return true;
            default:
                return true;
        }
    }

    /**
     * Set on release and cleared when the fling ends.
     */
    private boolean flinging;

    /**
     * Turns the wheel by dy px, passing rows as it goes and stopping at the ends unless circular.
     */
    private void scrollBy(float dy) {
        // Each whole row passed moves selected by one and offset back by h, keeping offset between
        // -h/2 and h/2. With h 40, offset 15 and dy 30, the sum 45 passes 20, so selected goes up
        // by one and offset becomes 5.
        int h = itemHeight();
        offset += dy;
        while (offset >= h / 2f) {
            // At the last row without circulation, offset is held at exactly half a row and any
            // further movement in that direction is dropped.
            if (!circulation && selected >= items.size() - 1) {
                offset = Math.min(offset, h / 2f);
                break;
            }
            offset -= h;
            selected = circulation ? Math.floorMod(selected + 1, items.size()) : selected + 1;
        }
        while (offset <= -h / 2f) {
            // Mirrors the check above at the first row, holding offset at minus half a row.
            if (!circulation && selected <= 0) {
                offset = Math.max(offset, -h / 2f);
                break;
            }
            offset += h;
            selected = circulation ? Math.floorMod(selected - 1, items.size()) : selected - 1;
        }
        invalidate();
    }

    @Override
    public void computeScroll() {
        // computeScroll runs on every draw, not only during flings, so this flag keeps ordinary
        // redraws from reaching the listener.
        if (!flinging) {
            return;
        }
        if (scroller.computeScrollOffset()) {
            // Only the change since the last step is applied, because scrollBy adds to offset.
            scrollBy(scroller.getCurrY() - lastY);
            lastY = scroller.getCurrY();
            postInvalidateOnAnimation();
        } else {
            flinging = false;
            // Whatever partial row is left is dropped so the wheel rests exactly on selected. The
            // listener is told here, once per fling.
            offset = 0;
            invalidate();
            if (listener != null) {
                listener.onSelected(this, selected);
            }
        }
    }
}
