/*
 * Keeps one process-wide list of activities that were created and not yet destroyed, in creation
 * order, by registering a single shared callback instance with the application. Tracking starts
 * only once init has run, so activities created earlier never enter the list.
 */
package com.calvidor.lib.utils.cache;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;

/**
 * 界面生命周期记录: 保存当前存活的 Activity(按创建顺序)
 */
public final class UILifecycleCache implements Application.ActivityLifecycleCallbacks {

    private static final UILifecycleCache CACHE = new UILifecycleCache();
    private static Application application;

    private final LinkedList<Activity> activities = new LinkedList<>();

    private UILifecycleCache() {
    }

    /**
     * Registers once per application; a second call with the same application does nothing.
     */
    public static synchronized void init(Application app) {
        // A null application or the one already registered returns early, so repeated calls never
        // register the shared callback twice.
        if (app == null || app == application) {
            return;
        }
        // Moving to a different application first detaches the callback from the old one, leaving
        // only one source feeding the list.
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(CACHE);
        }
        application = app;
        app.registerActivityLifecycleCallbacks(CACHE);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }
}
