/*
 * Debounces view tree layout and scroll notifications on the handler's thread. Each callback
 * cancels any pending message and schedules a new one 900 ms later. A burst of changes therefore
 * yields one ViewTreeStatusChangeEvent, sent 900 ms after the last change.
 */
package com.zalravo.lib_zstatistics.sdk.observable;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import com.zalravo.lib_zstatistics.sdk.observable.event.ViewTreeStatusChangeEvent;

/**
 * @intro ViewTree状态观察者
 */
public class ViewTreeStatusObservable extends Handler
        implements ViewTreeObserver.OnGlobalLayoutListener,
        ViewTreeObserver.OnScrollChangedListener {
    View root;

    public ViewTreeStatusObservable(@NonNull Activity activity, @NonNull View root) {
        this.root = root;
    }

    @Override
    public void onGlobalLayout() {
        //因为都是由主线程触发无需同步处理结点删除与添加，这里都代表变化
        removeMessages(135);
        sendEmptyMessageDelayed(135, 900);
    }

    @Override
    public void onScrollChanged() {
        //同上,这里都代表变化
        removeMessages(135);
        sendEmptyMessageDelayed(135, 900);
    }

    @Override
    public void handleMessage(Message msg) {
        // Every delivered message reports LAYOUTCHANGED for the stored root, including bursts
        // caused only by scrolling.
        new ViewTreeStatusChangeEvent(root, ViewTreeStatusChangeEvent.StatusType.LAYOUTCHANGED).send();
    }
}
