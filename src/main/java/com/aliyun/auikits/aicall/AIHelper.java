package com.aliyun.auikits.aicall;

import android.content.Context;
import android.text.TextUtils;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.rx.IResultSuccess;

/**
 * Chooses between the voice call and chat screens for the same completion callback.
 */
public class AIHelper {
    // Opens the voice call screen when the cached send-order mode is "1", otherwise the chat screen
    public static void start(Context context,  final IResultSuccess<String> autoFinish) {
        // A missing cache value is not "1", so it falls through to the chat screen.
        if(TextUtils.equals("1",AppCacheManager.getCache("ai_aiVoiceSendOrderMode",String.class))){
            AUIAICallInCallActivity.start(context,autoFinish);
        }else{
            AUIAIChatInChatActivity.start(context,autoFinish);
        }
    }

}
