/*
 * Maps a Fragment lifecycle callback to page statistics, keyed by the page id SDKCenter derives
 * from the fragment's class name. A fragment hosted in a ViewPager is handed to
 * FragmentPageManager on create and is then skipped for resume and pause timing. Other fragments
 * get a page event on create, a start time on resume and a duration event on pause. Destroy clears
 * both the ViewPager mark and the page cache.
 */
package com.zalravo.lib_zstatistics.sdk.observable.event;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.zalravo.lib_zstatistics.sdk.SDKCenter;
import com.zalravo.lib_zstatistics.sdk.base.Event;
import com.zalravo.lib_zstatistics.sdk.manager.FragmentPageManager;
import com.zalravo.lib_zstatistics.sdk.vpa.OnVPAPageEvent;
import com.zalravo.lib_zstatistics.sdk.vpa.OnVPATimeEvent;

public class FragmentLifecycleEvent implements Event {

    private final Fragment fragment;
    private final String className;
    private final Lifecycle.Event event;

    public FragmentLifecycleEvent(Fragment fragment, Lifecycle.Event event) {
        this.fragment = fragment;
        this.className = fragment.getClass().getName();
        this.event = event;
    }

    @Override
    public boolean beforeTask(SDKCenter data) throws Exception {
        String className = data.getPageId(this.className);
        // A null or empty page id means the fragment is not tracked, so no case runs and only the
        // default result is returned.
        if (className == null || className.isEmpty()) return Event.super.beforeTask(data);
        FragmentPageManager fragmentPageManager = data.getFragmentPageManager();
        switch (event) {
            case ON_CREATE:
                View viewPager = FragmentPageManager.getViewPagerFromFragment(fragment);
                if (viewPager != null) {
                    fragmentPageManager.registerViewPagerPage(data, className, viewPager, fragment);
                } else {
                    new OnVPAPageEvent(className).send();
                }
                break;
            case ON_RESUME:
                // ViewPager pages return false instead of the default result and store no start
                // time; pause below follows the same rule.
                if (fragmentPageManager.isInViewPager(className)) return false;
                data.putViewPageTime(className, System.currentTimeMillis());
                break;
            case ON_PAUSE:
                if (fragmentPageManager.isInViewPager(className)) return false;
                new OnVPATimeEvent(className).send();
                break;
            case ON_DESTROY:
                // 清除 ViewPager 页面追踪标记和页面缓存数据
                fragmentPageManager.clearPageMark(className);
                data.clearPageCache(className);
                break;
        }
        return Event.super.beforeTask(data);
    }
}
