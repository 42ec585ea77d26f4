/*
 * Turns Activity lifecycle callbacks into ActivityLifecycleEvent sends once it is registered with
 * the Application. Create, start, resume, pause and destroy each send one event, while stop and
 * save-state send nothing. For a FragmentActivity it first subscribes a new
 * FragmentLifecycleCallbacks to the activity's fragment manager, before the create event goes out.
 */
package com.zalravo.lib_zstatistics.sdk.observable;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.zalravo.lib_zstatistics.sdk.observable.event.ActivityLifecycleEvent;

/**
 * 页面生命周期观察者：把 Activity 的生命周期转成 ActivityLifecycleEvent 发送，
 * 并在 FragmentActivity 创建时订阅其 Fragment 的生命周期
 */
public class ActivityLifecycleObservable implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // The true flag extends the callbacks to nested child fragments. Registration happens once
        // per activity instance, at create.
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager()
                    .registerFragmentLifecycleCallbacks(new FragmentLifecycleCallbacks(), true);
        }
        new ActivityLifecycleEvent(activity, Lifecycle.Event.ON_CREATE).send();
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        new ActivityLifecycleEvent(activity, Lifecycle.Event.ON_START).send();
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        new ActivityLifecycleEvent(activity, Lifecycle.Event.ON_RESUME).send();
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        new ActivityLifecycleEvent(activity, Lifecycle.Event.ON_PAUSE).send();
    }

    /**
     * No ON_STOP event is sent, so receivers see ON_PAUSE followed by either ON_START or
     * ON_DESTROY.
     */
    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        new ActivityLifecycleEvent(activity, Lifecycle.Event.ON_DESTROY).send();
    }
}
