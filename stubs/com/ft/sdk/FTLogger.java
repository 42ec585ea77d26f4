// Stand-in for the observability SDK (com.ft.sdk), which no registry here serves. Its RUM, trace
// and log data go to a remote service that cannot be had here: this plain stand-in keeps the
// settings it is given and sends nothing.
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
