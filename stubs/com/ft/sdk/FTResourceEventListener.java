// Stand-in for the observability SDK (com.ft.sdk), which no registry here serves. Its RUM, trace
// and log data go to a remote service that cannot be had here: this plain stand-in keeps the
// settings it is given and sends nothing.
package com.ft.sdk;

import okhttp3.Call;
import okhttp3.EventListener;

/**
 * Listens to nothing here; the SDK's listener times each call's phases for its resource data.
 */
public class FTResourceEventListener extends EventListener {

    public static class FTFactory implements EventListener.Factory {
        @Override
        public EventListener create(Call call) {
            return new FTResourceEventListener();
        }
    }
}
