/*
 * Counts down on a text view with RxJava interval timers that deliver on the main thread. In one
 * mode it is a resend button, disabled while counting and restored to startText at the end. In the
 * other it shows the time left to a deadline, formatted by timeLeft. Only one timer is held in
 * disposable; starting either mode drops the previous one, and detaching from the window disposes
 * it.
 */
package com.zalravo.comm.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * A "send code" button that counts down: while the countdown runs it is disabled and shows the
 * seconds left through a format such as "重新发送(%ss)"; at the end it is enabled again with its
 * start text. It also counts down to a deadline (startInterval(now, end, prefix, suffix)), showing
 * the time left between the prefix and the suffix.
 */
public class RxTimeCountView extends AppCompatTextView {

    private CharSequence startText;
    private String countFormat = "%ss";
    private Disposable disposable;

    public RxTimeCountView(Context context) {
        super(context);
    }

    public RxTimeCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RxTimeCountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param startText   the text when idle, shown at once unless a countdown runs
     * @param countFormat the text while counting, with %s for the seconds left
     */
    public void setTextContent(CharSequence startText, String countFormat) {
        this.startText = startText;
        this.countFormat = countFormat;
        if (!isCounting()) {
            setText(startText);
        }
    }

    public boolean isCounting() {
        return disposable != null && !disposable.isDisposed();
    }

    /**
     * Counts down from the given seconds, one step a second.
     */
    public void startInterval(long seconds) {
        // The first start remembers the current text, so finish can put it back when
        // setTextContent was never called.
        if (startText == null) {
            startText = getText();
        }
        stopInterval();
        setEnabled(false);
        setText(String.format(countFormat, seconds));
        // intervalRange(1, seconds, 1, 1) emits 1 to seconds, the first after a one-second delay.
        // For 60, the text shows 60s at once, then 59s after 1 s, and at n = 60 left is 0, so
        // finish restores the start text and enables the button.
        disposable = Observable.intervalRange(1, seconds, 1, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(n -> {
                    long left = seconds - n;
                    if (left > 0) {
                        setText(String.format(countFormat, left));
                    } else {
                        finish();
                    }
                });
    }

    /**
     * Counts down from now to the deadline end (both in milliseconds since the epoch, end as the
     * server sends it), showing prefix + days and hh:mm:ss left + suffix; 00:00:00 once it has passed.
     */
    public void startInterval(long now, String end, String prefix, String suffix) {
        if (disposable != null) {
            disposable.dispose();
        }
        long endTime;
        try {
            endTime = Long.parseLong(end.trim());
        } catch (NumberFormatException e) {
            // An unparsable end is treated as already passed, so 00:00:00 shows and no timer
            // starts.
            endTime = now;
        }
        // Integer division drops the partial second: 2,500 ms left gives 2 seconds, and a past
        // deadline gives 0.
        long seconds = Math.max(0, (endTime - now) / 1000);
        setText(prefix + timeLeft(seconds) + suffix);
        if (seconds == 0) {
            return;
        }
        // Each tick n shows seconds − n, reaching 00:00:00 when n = seconds; the enabled state is
        // not touched in this mode.
        disposable = Observable.intervalRange(1, seconds, 1, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(n -> setText(prefix + timeLeft(seconds - n) + suffix));
    }

    private static String timeLeft(long seconds) {
        // For 90,061 seconds: 1 day, and the remaining 3,661 give 01:01:01, so the result is
        // 1天01:01:01. Under one day only hh:mm:ss shows; Locale.ROOT keeps the digits ASCII.
        long days = seconds / 86400;
        String time = String.format(java.util.Locale.ROOT, "%02d:%02d:%02d",
                seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60);
        return days > 0 ? days + "天" + time : time;
    }

    /**
     * Ends a running countdown and shows the start text again.
     */
    public void stopInterval() {
        if (isCounting()) {
            disposable.dispose();
            finish();
        }
    }

    private void finish() {
        setText(startText);
        setEnabled(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing here stops ticks from updating a view that has left the window.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
