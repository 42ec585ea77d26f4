// Stand-in for the Getui push SDK (com.igexin.sdk), which no registry here serves. Push needs the
// Getui servers, which cannot be had here: this plain stand-in lets the app start and register,
// and no push, client id or alias binding ever arrives.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private Class<?> pushActivity;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Called by the app through reflection. */
    private void registerPushActivity(Context context, Class<?> activity) {
        pushActivity = activity;
    }

    /**
     * Empty, where the Getui SDK starts its push service and obtains a client id.
     */
    public void initialize(Context context) {
    }

    /** No push server: the alias is not bound. */
    public boolean bindAlias(Context context, String alias) {
        return false;
    }

    public boolean unBindAlias(Context context, String alias, boolean isSeft) {
        return false;
    }

    /**
     * Always false: no feedback ever reaches a push server.
     */
    public boolean sendFeedbackMessage(Context context, String taskid, String messageid, int actionid) {
        return false;
    }
}
