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
 * start text.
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
        if (startText == null) {
            startText = getText();
        }
        stopInterval();
        setEnabled(false);
        setText(String.format(countFormat, seconds));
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
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
