// Stand-in for the iFlytek speech SDK (com.iflytek.cloud), which no registry here serves: its
// cloud voices cannot be had here, so speech is handed to Android's own text-to-speech engine.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private static SpeechUtility utility;

    /**
     * The context and params are ignored, where the iFlytek SDK reads its app id from params.
     */
    public static synchronized SpeechUtility createUtility(Context context, String params) {
        if (utility == null) {
            utility = new SpeechUtility();
        }
        return utility;
    }
}
