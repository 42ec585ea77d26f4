/*
 * Pairs an event class and a reflected Method with a callback, and serves as the Disposable handle
 * for that subscription. onSuccess exposes the posted value through argsData only while the
 * callback runs, then clears it. Once disposed, the record only logs and ignores posts.
 */
package com.calvidor.lib.event;

import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.utils.UtilLog;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Method;

public class BusEvent implements Disposable, IResultSuccess {

    public boolean dispose = false;

    public Class<?> eventClass;

    public Method           method;
    public IResultSuccess<BusEvent> eventListener;
    public Object argsData;

    public BusEvent(Class<?> eventClass, Method method, IResultSuccess<BusEvent> eventListener) {
        this.eventClass = eventClass;
        this.method = method;
        this.eventListener = eventListener;
    }

    @Override
    public void dispose() {
        dispose = true;
        method = null;
        eventClass = null;
        eventListener = null;
    }

    @Override
    public boolean isDisposed() {
        return dispose;
    }

    @Override
    public void onSuccess(Object t) throws Exception {
        if (dispose) {
            // dispose() clears method and eventClass, so they may be null here
            UtilLog.i("销毁", "已销毁监听对象触发回调了=" + (method != null ? method.getName() : null)
                    + ",监听类=" + (eventClass != null ? eventClass.getName() : null));
            return;
        }
        // Both are required: a record built with a null method or listener drops every post
        // without a callback.
        if (eventListener != null && method != null) {
            argsData = t;
            eventListener.onSuccess(this);
        }
        // Cleared afterwards so the record keeps no reference to the last posted value between
        // posts.
        argsData = null;
    }
}
