/*
 * Floating call window that follows the current pjsip call. At construction it looks up the
 * registered account's current call, registers itself as the call's listener, and shows either a
 * calling label or a running timer. State callbacks are moved to the UI thread. The ended state
 * stops the timer and asks MyWindowManger to remove the PHONEWINDOW popup, and detaching from the
 * window unregisters the listener. Dragging moves the window by rewriting the shared static
 * position, and a touch that never moves more than 10 px opens the call screen.
 */
package com.caltavex.pjsip.views;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltavex.pjsip.R;
import com.caltavex.pjsip.inter.CallListener;
import com.caltavex.pjsip.lib.PJSipAccount;
import com.caltavex.pjsip.lib.PJSipCall;
import com.caltavex.pjsip.lib.PJSipManager;
import com.caltavex.pjsip.page.PjsipCallMainActivity;
import com.caltavex.pjsip.utils.PJSipCommonUtils;
import com.caltavex.pjsip.windowmanager.MyWindowManger;

/**
 * 通话最小化后的悬浮窗：显示通话状态和时长，可拖动，点击回到通话界面，通话结束时移除。
 */
public class PhoneFloatView extends LinearLayout implements CallListener {

    /**
     * 悬浮窗位置，拖动后记住，下次显示时沿用
     */
    public static int layoutParamsX = 0;
    public static int layoutParamsY = 300;

    private final TextView tvState;
    private final Chronometer chronometer;
    private PJSipCall call;
    private float downX, downY, startX, startY;
    private boolean moved;

    public PhoneFloatView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_phone_float, this, true);
        tvState = findViewById(R.id.tv_view_phone_float);
        chronometer = findViewById(R.id.mChronometer_view_phone_float);
        // When the manager is not ready or there is no current call, nothing is registered and the
        // inflated layout stays as it is.
        PJSipAccount account = PJSipManager.isReady() ? PJSipManager.getInstance().getResgitAccount() : null;
        call = account == null ? null : account.getCurrentPJSipCall();
        if (call != null) {
            call.addListener(this);
            showState(call.getCallState());
        }
    }

    @Override
    public void onCallState(final int state) {
        PJSipCommonUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showState(state);
            }
        });
    }

    private void showState(int state) {
        // 3 shows the timer, 4 removes the window, and any other code shows the calling text.
        if (state == 3) {
            tvState.setVisibility(GONE);
            chronometer.setVisibility(VISIBLE);
            // The base is moved back by the call's elapsed seconds, so the timer continues rather
            // than restarting. For example, 65 s shows 01:05 at once.
            chronometer.setBase(SystemClock.elapsedRealtime() - call.getTotalDuration() * 1000L);
            chronometer.start();
        } else if (state == 4) {
            chronometer.stop();
            // Removing the window detaches this view, which triggers onDetachedFromWindow and the
            // listener cleanup there.
            MyWindowManger.getInstance().removePopWindow(MyWindowManger.PHONEWINDOW);
        } else {
            chronometer.setVisibility(GONE);
            tvState.setVisibility(VISIBLE);
            tvState.setText("呼叫中");
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the timer and drops the listener so a removed view no longer reacts to call
        // events.
        chronometer.stop();
        if (call != null) {
            call.removeListener(this);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                // Dragging is relative: the window's position at touch down plus the finger's raw
                // movement since then.
                startX = layoutParamsX;
                startY = layoutParamsY;
                moved = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                layoutParamsX = (int) (startX + event.getRawX() - downX);
                layoutParamsY = (int) (startY + event.getRawY() - downY);
                // Once movement passes 10 px on either axis, the gesture stays a drag even if the
                // finger comes back.
                moved |= Math.abs(event.getRawX() - downX) > 10 || Math.abs(event.getRawY() - downY) > 10;
                WindowManager.LayoutParams lp = PJSipCommonUtils.getCallphoneWindowLayoutParams();
                MyWindowManger.getInstance().updateViewLayout(MyWindowManger.PHONEWINDOW, lp);
                return true;
            case MotionEvent.ACTION_UP:
                // Only a press that never passed the drag threshold counts as a click.
                if (!moved) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        super.performClick();
        // NEW_TASK is set because the view's context may not be an activity.
        getContext().startActivity(new Intent(getContext(), PjsipCallMainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return true;
    }
}
