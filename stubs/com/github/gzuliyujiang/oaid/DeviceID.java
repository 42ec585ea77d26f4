// Stand-in for Android_CN_OAID (com.github.gzuliyujiang.oaid), which no registry here serves.
// The OAID comes from a phone maker's identifier service, which this device does not have, so
// the getter is told so (on the main thread), as it would be on such a phone.
package com.github.gzuliyujiang.oaid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class DeviceID {

    public static void getOAID(Context context, final IGetter getter) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                getter.onOAIDGetError(new UnsupportedOperationException("no OAID service on this device"));
            }
        });
    }
}
