package com.calvidor.lib.rx.ui;

import android.view.View;
import android.widget.TextView;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.rx.RxObserver;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * View 事件: 点击防抖(时间窗内只取第一次), 文本变化去抖(停止输入一段时间后才回调)
 */
public final class UtilRxView {

    private UtilRxView() {
    }

    /**
     * 点击事件, time 毫秒内的重复点击被丢弃
     */
    public static Disposable clicks(View view, long time, IResultSuccess<Object> result) {
        return subscribe(RxView.clicks(view).throttleFirst(time, TimeUnit.MILLISECONDS), result);
    }

    /**
     * 文本变化后(afterTextChanged)的内容, 停止输入 time 毫秒后回调
     */
    public static Disposable afterTextChangeEvents(TextView view, long time, IResultSuccess<CharSequence> result) {
        return subscribe(RxTextView.afterTextChangeEvents(view).debounce(time, TimeUnit.MILLISECONDS)
                .map(event -> (CharSequence) event.editable()), result);
    }

    /**
     * 文本变化(onTextChanged)的内容, 停止输入 time 毫秒后回调
     */
    public static Disposable textChangeEvents(TextView view, long time, IResultSuccess<CharSequence> result) {
        return subscribe(RxTextView.textChangeEvents(view).debounce(time, TimeUnit.MILLISECONDS)
                .map(event -> event.text()), result);
    }

    public static Disposable textChanges(TextView view, long time, IResultSuccess<CharSequence> result) {
        return subscribe(RxTextView.textChanges(view).debounce(time, TimeUnit.MILLISECONDS), result);
    }

    private static <T> Disposable subscribe(Observable<T> observable, IResultSuccess<T> result) {
        RxObserver<T> observer = new RxObserver<>(result);
        return observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer, t -> observer.getOnError().accept(t instanceof HandleException ? t : new HandleException(t)), observer);
    }
}
