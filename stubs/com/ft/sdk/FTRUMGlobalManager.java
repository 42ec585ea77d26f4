// Stand-in for the observability SDK (com.ft.sdk), which no registry here serves. Its RUM, trace
// and log data go to a remote service that cannot be had here: this plain stand-in keeps the
// settings it is given and sends nothing.
package com.ft.sdk;

import com.ft.sdk.garble.bean.AppState;
import com.ft.sdk.garble.bean.ErrorType;

import java.util.HashMap;

public class FTRUMGlobalManager {
    private static final FTRUMGlobalManager INSTANCE = new FTRUMGlobalManager();

    public static FTRUMGlobalManager get() {
        return INSTANCE;
    }

    /**
     * None of these calls keeps anything, so no view, action or error can be read back; the SDK
     * records each one for upload.
     */
    public void startAction(String actionName, String actionType) {
    }

    public void startAction(String actionName, String actionType, HashMap<String, Object> property) {
    }

    public void startView(String viewName) {
    }

    public void startView(String viewName, HashMap<String, Object> property) {
    }

    public void stopView() {
    }

    public void stopView(HashMap<String, Object> property) {
    }

    public void addError(String log, String message, ErrorType errorType, AppState state) {
    }

    public void addError(String log, String message, long dateline, ErrorType errorType, AppState state) {
    }

    public void addError(String log, String message, ErrorType errorType, AppState state, HashMap<String, Object> property) {
    }

    public void addError(String log, String message, long dateline, ErrorType errorType, AppState state, HashMap<String, Object> property) {
    }
}
