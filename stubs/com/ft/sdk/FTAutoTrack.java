// Stand-in for com.ft.sdk.FTAutoTrack (Guance FT mobile observability SDK, not served): automatic tracking of the app start.
package com.ft.sdk;

public class FTAutoTrack {
    public static void startApp(Object app) {
    }
}
