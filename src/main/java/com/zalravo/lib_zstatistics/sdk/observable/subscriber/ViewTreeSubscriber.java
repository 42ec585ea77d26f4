/*
 * On each view-tree change event, walks the root's hierarchy so that clicks can be reported. Each
 * AbsListView goes to VisitorAbsListView, and each RecyclerView goes to VisitorRecyclerView. Every
 * other view is passed to VisitorViewOnClick. The walk repeats on every event, so each visitor
 * keeps its own check against wrapping a view twice.
 */
package com.zalravo.lib_zstatistics.sdk.observable.subscriber;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalravo.lib_zstatistics.sdk.base.Subscriber;
import com.zalravo.lib_zstatistics.sdk.observable.event.ViewTreeStatusChangeEvent;
import com.zalravo.lib_zstatistics.sdk.utils.LogUtil;

import java.util.LinkedList;

/**
 * <p>文件描述：页面埋点<p>
 */
public class ViewTreeSubscriber implements Subscriber<ViewTreeStatusChangeEvent> {

    @Override
    public void onEvent(ViewTreeStatusChangeEvent event) throws Exception {
        View rootView = event.getWeakRootView();
        // The event may yield no root view, in which case nothing is done.
        if (rootView != null) {
            findOnClickListener(rootView);
        }
    }

    /**
     * 遍历视图树，为点击监听、列表条目点击挂上代理
     */
    private void findOnClickListener(View view) {
        try {
            // A root that is not a ViewGroup is skipped entirely; its own listener is not checked.
            if (view instanceof ViewGroup) {
                LinkedList<ViewGroup> viewListStack = new LinkedList<>();
                viewListStack.add((ViewGroup) view);
                while (!viewListStack.isEmpty()) {
                    // pop takes from the head while add appends to the tail, so the LinkedList
                    // works as a FIFO queue and the walk is breadth-first.
                    ViewGroup vp = viewListStack.pop();
                    int size = vp.getChildCount();
                    for (int i = 0; i < size; i++) {
                        View child = vp.getChildAt(i);
                        if (child instanceof AbsListView) { //列表条目点击交给 VisitorAbsListView 代理
                            VisitorAbsListView.handler(child);
                        } else if (
                                child instanceof RecyclerView || child.getLayoutParams() instanceof RecyclerView.LayoutParams) {
                            // List children are not queued; the visitor handles their contents
                            // itself.
                            VisitorRecyclerView.handler((RecyclerView) child);
                        } else if (child instanceof ViewGroup) {
                            // Groups are offered for click wrapping themselves and are then queued
                            // so their children are visited.
                            VisitorViewOnClick.handler(child);
                            viewListStack.add((ViewGroup) child);
                        } else {
                            VisitorViewOnClick.handler(child);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception is logged and stops the rest of the walk for this event.
            LogUtil.e("异常了：" , e);
        }
    }
}
