/*
 * Wraps an AbsListView's item click listener in a proxy that runs the original listener and then
 * reports the clicked adapter item through OnVPAItemEvent. Only visible lists that already have a
 * listener get wrapped. When the proxy is first installed, every non-group descendant present at
 * that moment is offered to VisitorViewOnClick.
 */
package com.zalravo.lib_zstatistics.sdk.observable.subscriber;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.zalravo.lib_zstatistics.sdk.observable.event.vpa.OnVPAItemEvent;

import java.util.LinkedList;

public class VisitorAbsListView {

    /**
     * Returns true only when a new proxy was installed. An invisible list, one without a listener,
     * or one already wrapped returns false, and its rows are not walked.
     */
    public static boolean handler(View child) {
        AbsListView absListView = (AbsListView) child;
        if (absListView.getVisibility() != View.VISIBLE) {
            return false;
        }
        AdapterView.OnItemClickListener onItemClickListener = absListView.getOnItemClickListener();
        // The instanceof check keeps repeated tree walks from wrapping a proxy inside another
        // proxy.
        if (onItemClickListener == null || onItemClickListener instanceof VisitorAbsListView.OnItemClickListenerProxy) {
            return false;
        } else {
            OnItemClickListenerProxy onItemClickListenerProxy = new VisitorAbsListView.OnItemClickListenerProxy(onItemClickListener);
            absListView.setOnItemClickListener(onItemClickListenerProxy);
            // Only rows that exist now are walked.
            findOnClickListener(child);
            return true;
        }
    }

    /**
     * Breadth-first like ViewTreeSubscriber, but nested groups are only queued, never offered for
     * click wrapping themselves.
     */
    private static void findOnClickListener(View view) {
        if (view instanceof ViewGroup) {
            LinkedList<ViewGroup> viewListStack = new LinkedList<>();
            viewListStack.add((ViewGroup) view);
            while (!viewListStack.isEmpty()) {
                ViewGroup vp = viewListStack.pop();
                int size = vp.getChildCount();
                for (int i = 0; i < size; i++) {
                    View child = vp.getChildAt(i);
                    if (child instanceof ViewGroup) {
                        viewListStack.add((ViewGroup) child);
                    } else {
                        VisitorViewOnClick.handler(child);
                    }
                }
            }
        }
    }


    static class OnItemClickListenerProxy implements AdapterView.OnItemClickListener {

        AdapterView.OnItemClickListener sOnItemClickListener;

        public OnItemClickListenerProxy(AdapterView.OnItemClickListener onItemClickListener) {
            this.sOnItemClickListener = onItemClickListener;
        }

        @Override
        public void onItemClick(AdapterView<?> parent , View view , int position , long id) {
            // The original listener runs first, so the app's behaviour comes before reporting.
            if (this.sOnItemClickListener != null) {
                this.sOnItemClickListener.onItemClick(parent , view , position , id);
            }
            // Failures in the adapter lookup or in reporting are swallowed, so they do not
            // propagate out of the click.
            try {
                Object object = parent.getAdapter().getItem(position);
                OnVPAItemEvent.exrcutors(view , object);
            } catch (Exception e) {
            }
        }
    }
}
