// Stand-in for com.ft.sdk.FTLogger (Guance FT mobile observability SDK, not served): custom log upload; nothing is sent.
package com.ft.sdk;

import com.ft.sdk.garble.bean.Status;

import java.util.HashMap;

public class FTLogger {
    private static final FTLogger INSTANCE = new FTLogger();

    public static FTLogger getInstance() {
        return INSTANCE;
    }

    public void logBackground(String content, Status status, HashMap<String, Object> property) {
    }
}
