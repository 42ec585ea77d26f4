// Stand-in for the Getui push SDK (com.igexin.sdk), which no registry here serves. Push needs the
// Getui servers, which cannot be had here: this plain stand-in lets the app start and register,
// and no push, client id or alias binding ever arrives.
package com.igexin.sdk;

import android.app.Activity;

public class GTServiceManager {
    private static final GTServiceManager INSTANCE = new GTServiceManager();

    public static GTServiceManager getInstance() {
        return INSTANCE;
    }

    public void onActivityCreate(Activity activity) {
    }
}
