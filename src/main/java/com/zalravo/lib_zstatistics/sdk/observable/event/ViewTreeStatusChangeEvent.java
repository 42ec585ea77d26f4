/*
 * Describes a change in a view tree and routes it to a new ViewTreeSubscriber for each dispatch.
 * The root view is held weakly, so getWeakRootView returns null once the view has been collected.
 * Callers must check for that null.
 */
package com.zalravo.lib_zstatistics.sdk.observable.event;

import android.view.View;

import androidx.annotation.NonNull;

import com.zalravo.lib_zstatistics.sdk.base.Event;
import com.zalravo.lib_zstatistics.sdk.base.Subscriber;
import com.zalravo.lib_zstatistics.sdk.observable.subscriber.ViewTreeSubscriber;

import java.lang.ref.WeakReference;

public class ViewTreeStatusChangeEvent implements Event {
    private WeakReference<View> weakRootView;
    private StatusType statusType;

    public ViewTreeStatusChangeEvent(@NonNull View rootView, StatusType statusType) {
        this.weakRootView = new WeakReference<>(rootView);
        this.statusType = statusType;
    }

    public View getWeakRootView() {
        return weakRootView.get();
    }

    public StatusType getStatusType() {
        return statusType;
    }

    @Override
    public Subscriber getSubscriber() {
        return new ViewTreeSubscriber();
    }

    /**
     * These are the kinds of change a subscriber can tell apart; each event's type is fixed at
     * construction.
     */
    public enum StatusType {
        LAYOUTCHANGED,
        SCROLLCHANGED
    }
}
