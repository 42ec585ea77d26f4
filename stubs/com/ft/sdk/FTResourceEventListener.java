// Stand-in for com.ft.sdk.FTResourceEventListener (Guance FT mobile observability SDK, not served): OkHttp event timing; records nothing.
package com.ft.sdk;

import okhttp3.Call;
import okhttp3.EventListener;

public class FTResourceEventListener extends EventListener {
    public static class FTFactory implements EventListener.Factory {
        @Override
        public EventListener create(Call call) {
            return new FTResourceEventListener();
        }
    }
}
