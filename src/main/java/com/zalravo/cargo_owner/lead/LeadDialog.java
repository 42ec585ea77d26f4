/*
 * Shows a full-screen, focusable popup that walks through queued guide items one at a time.
 * showLead takes the first item and opens the popup on that item's anchor after a delay. It then
 * inflates the item's layout into one FrameLayout and lets the item's listener position it. A
 * click on the next view polls the following item and replaces the content; an empty queue closes
 * the popup.
 */
package com.zalravo.cargo_owner.lead;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import java.util.concurrent.LinkedBlockingQueue;

class LeadDialog extends PopupWindow implements ILeadDialog, View.OnClickListener {

    FrameLayout fy;
    /**
     * FIFO of items not yet shown; an item leaves the queue as soon as it is displayed.
     */
    LinkedBlockingQueue<DataItem> array = new LinkedBlockingQueue<>();

    public LeadDialog(Context context) {
        super(context);
        fy = new FrameLayout(context);
        setContentView(fy);
        ColorDrawable dw = new ColorDrawable();
        dw.setAlpha(100);
        setBackgroundDrawable(dw);
        // With clipping off, the window is not confined to the screen bounds, so the match-parent
        // overlay can cover the whole display.
        setClippingEnabled(false);
        setFocusable(true);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    public ILeadDialog setData(DataItem data) {
        array.add(data);
        return this;
    }

    @Override
    public void dismissLead() {
        array.clear();
        super.dismiss();
    }

    @Override
    public void showLead() {
        // With nothing queued, the popup is closed instead of shown.
        if (array.isEmpty()) {
            dismissLead();
            return;
        }
        DataItem data = array.poll();
        // Showing and filling the popup are deferred by 370 ms through the anchor view's message
        // queue; the anchor's rectangle is read only when this runs.
        data.target.postDelayed(new Runnable() {
            @Override
            public void run() {
                LeadDialog.super.showAtLocation(data.target, Gravity.BOTTOM, 0, 0);
                addChildView(data);
            }
        }, 370);

    }

    private void addChildView(DataItem item) {
        if (item.target == null) return;
        item.target.removeCallbacks(null);
        // Without a listener nothing is inflated and any earlier content stays, but the popup
        // remains open.
        if (item.listener != null) {
            fy.removeAllViews();
            Rect dRec = new Rect();
            Point point = new Point();
            // Fills dRec with the visible part of the anchor in root-view coordinates; this is the
            // rectangle the listener receives.
            item.target.getGlobalVisibleRect(dRec, point);
            if (item.layOutId > 0) {
                View view = View.inflate(fy.getContext(), item.layOutId, null);
                if (item.nextId > 0) {
                    // Only this view advances the guide; items without a positive nextId give no
                    // click route to the next item.
                    view.findViewById(item.nextId).setOnClickListener(this);
                }
                fy.addView(view);
                item.listener.onLayoutView(this, item, dRec, view);
            }
        }
    }

    @Override
    public void onClick(View v) {
        onNextLead();
    }

    @Override
    public void onNextLead() {
        if (array.isEmpty()) {
            // Runs after the last item. dismiss leaves the queue as it is, which is already empty
            // at this point.
            dismiss();
            return;
        }
        addChildView(array.poll());
    }
}
