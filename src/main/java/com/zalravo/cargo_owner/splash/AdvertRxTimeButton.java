/*
 * Skip button for a splash advert that counts down once per second and tells a listener when the
 * count ends or the user taps it. startInterval builds an RxJava interval whose values go to
 * accept, whose completion goes to run, and whose errors dispose it. onClick cancels that chain
 * and calls the listener itself, and neither path does anything without a listener set.
 */
package com.zalravo.cargo_owner.splash;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 开屏广告按钮
 */
public class AdvertRxTimeButton extends TextView implements Consumer<Integer>, Action, View.OnClickListener{

    /**
     * Handle of the running countdown; it is null when none runs, so stopInterval can be called
     * any number of times.
     */
    private Disposable disposable;
    private IntervalListener intervalListener;

    public AdvertRxTimeButton(Context context) {
        super(context);
        setOnClickListener(this);
    }

    public AdvertRxTimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public AdvertRxTimeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(this);
    }

    /**
     * Rejects zero or negative counts, and disposes any earlier countdown first so two never
     * update the text at once.
     */
    public void startInterval(final int second) {
        if (second <= 0) {
            throw new IllegalArgumentException("[startInterval] second <= 0");
        }
        setText(String.format("跳过%ss", second));
        stopInterval();
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long aLong) throws Exception {
                        // Turns the tick index into seconds left: with second 5, ticks 0 to 5 give
                        // 5, 4, 3, 2, 1, 0, and take(6) ends the stream after 0, about five
                        // seconds in.
                        return second - aLong.intValue();
                    }
                })
                .take(second + 1)
                .subscribe(this, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        stopInterval();
                    }
                }, this);
    }

    /**
     * Completion callback; it is skipped when the button is not on screen.
     */
    @Override
    public void run() throws Exception {
        if (isShown() && intervalListener != null) {
            intervalListener.onCompleted();
        }
    }

    private void stopInterval() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public void accept(Integer integer) throws Exception {
        if (isShown()) {
            setText(String.format(" 跳过 %ss", integer));
        }
    }

    /**
     * Disabling the view and disposing the countdown first means a tap fires the listener once,
     * and the later completion never arrives.
     */
    @Override
    public void onClick(View view) {
        if (intervalListener != null) {
            view.setEnabled(false);
            stopInterval();
            intervalListener.onCompleted();
        }
    }

    /**
     * 定时完成监听
     */
    public interface IntervalListener {

        /**
         * 定时完成
         */
        void onCompleted();
    }

    public void setIntervalListener(IntervalListener intervalListener) {
        this.intervalListener = intervalListener;
    }

}
