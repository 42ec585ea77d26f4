/*
 * Attaches click reporting to a RecyclerView once and marks it with a view tag. With a
 * BaseQuickAdapter, that library's OnItemClickListener reports item and item-child clicks with the
 * adapter's item. With any other adapter, a SimpleClickListenerProxy reports taps with the item
 * id, and the non-group descendants present at that moment are offered to VisitorViewOnClick.
 */
package com.zalravo.lib_zstatistics.sdk.observable.subscriber;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zalravo.lib_zstatistics.sdk.observable.event.vpa.OnVPAItemEvent;
import com.zalravo.lib_zstatistics.sdk.utils.LogUtil;

import java.util.LinkedList;

public class VisitorRecyclerView {

    /**
     * Always returns true, whether listeners were attached now or the marker tag was already
     * present.
     */
    public static boolean handler(RecyclerView recyclerView) {
        // tag marks a RecyclerView that already has its item listener attached
        if (recyclerView.getTag(84159246) == null) {
            if (recyclerView.getAdapter() instanceof BaseQuickAdapter) {
                recyclerView.addOnItemTouchListener(new OnItemClickListener() {

                    @Override
                    public void onItemClick(BaseQuickAdapter adapter , View view , int position) {
                        try {
                            // A position the adapter cannot resolve throws here and is swallowed.
                            OnVPAItemEvent.exrcutors(view , adapter.getItem(position));
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter , View view , int position) {
                        try {
                            // A click on a child view inside a row is reported with that row's
                            // item.
                            OnVPAItemEvent.exrcutors(view , adapter.getItem(position));
                        } catch (Exception e) {
                        }
                    }

                    // Left empty, so nothing is reported through this callback.
                    @Override
                    public void onSimpleItemClick(BaseQuickAdapter adapter , View view , int position) {

                    }
                });
            } else {
                recyclerView.addOnItemTouchListener(new SimpleClickListenerProxy(recyclerView) {
                    @Override
                    boolean onItemClick(RecyclerView recyclerView , View view , int position , long id) {
                        try {
                            // Unlike the BaseQuickAdapter branch, this reports the adapter's long
                            // item id rather than the item object.
                            OnVPAItemEvent.exrcutors(view , recyclerView.getAdapter().getItemId(position));
                        } catch (Exception e) {
                        }
                        // The result has no effect on touch handling, because the proxy never
                        // intercepts touches.
                        return false;
                    }
                });
                // Only rows bound at this moment are walked. The tag set below stops later calls
                // from walking again.
                findOnChildListener(recyclerView);
            }
            recyclerView.setTag(84159246 , "1");
        }
        return true;
    }

    static void findOnChildListener(View view) {
        // Logs the calling thread's name on each walk.
        LogUtil.d("PageSubscriber" , "当前线程：" , Thread.currentThread().getName() , " findOnChildListener 事件 监听");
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
}
