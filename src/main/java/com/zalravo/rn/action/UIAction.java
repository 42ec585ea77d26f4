/*
 * Base class for native UI actions started from React Native. The constructor registers the
 * instance as an activity listener and a lifecycle listener on the React context. Subclasses start
 * UI in action and usually handle the outcome in the three-argument onActivityResult, which the
 * four-argument version calls only when the request code matches. The first activity result
 * removes the activity listener, and host destroy removes the lifecycle listener.
 */
package com.zalravo.rn.action;

import android.app.Activity;
import android.content.Intent;

import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.common.LifecycleState;
import com.zalravo.version.sdk.ZVersionManager;

public abstract class UIAction implements ActivityEventListener, LifecycleEventListener {
    protected final ReactApplicationContext context;
    protected int requestCode;

    public UIAction(ReactApplicationContext context, int requestCode) {
        this.context = context;
        this.requestCode = requestCode;
        this.context.addActivityEventListener(this);
        this.context.addLifecycleEventListener(this);
    }


    public UIAction setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public abstract void action();

    /**
     * Falls back to ZVersionManager's current activity when the context has no activity or its
     * activity is finishing.
     */
    protected final Activity getCurrentActivity() {
        Activity activity = context.getCurrentActivity();
        if (activity == null || activity.isFinishing()) {
            return ZVersionManager.getInstance().getCurrentActivity();
        }
        return activity;
    }

    @Override
    public void onHostResume() {
    }

    @Override
    public void onHostPause() {

    }

    @Override
    public void onHostDestroy() {
        context.removeLifecycleEventListener(this);
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // The listener is removed before the code check, so any result, even one for another
        // request, ends listening.
        context.removeActivityEventListener(this);
        if (this.requestCode == requestCode)
            onActivityResult(activity, resultCode, data);
    }

    protected void onActivityResult(Activity activity, int resultCode, Intent data) {

    }

    /**
     * True only while the React host is resumed.
     */
    public final boolean running() {
        return context.getLifecycleState() == LifecycleState.RESUMED;
    }


}
