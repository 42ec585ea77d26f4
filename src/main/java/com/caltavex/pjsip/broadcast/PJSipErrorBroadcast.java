/*
 * Reports login failures and outgoing-call failures to the rest of the app as broadcasts carrying
 * errorCode and errorMessage extras. The public action strings and error codes let receivers match
 * them. Both senders follow one rule. On Android O and later, when PJSipCommonUtils holds a
 * receiver class path, the intent is made explicit by targeting that class. Otherwise the intent
 * is sent implicitly, by action alone.
 */
package com.caltavex.pjsip.broadcast;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.caltavex.pjsip.utils.PJSipCommonUtils;

public class PJSipErrorBroadcast {

    /***************************登录失败****************************/
    public static String PJSIP_LOGIN_ERROR_ACTION = "com.caltavex.hollyphone.ACTION_LOGIN_ERROR";

    //登录请求异常
    public static String PJSIP_LOGIN_REQUEST_ERRORCODE = "login_request";
    //参数不能为空
    public static String PJSIP_LOGIN_PARAMS_EMPTY_ERRORCODE = "login_params_empty";

    /***************************呼叫失败****************************/
    public static String PJSIP_CALL_ERROR_ACTION = "com.caltavex.hollyphone.ACTION_CALL_ERROR";

    //外呼异常
    public static String PJSIP_CALL_ERRORCODE = "pjsip_call";

    //网络异常
    public static String PJSIP_CALL_NET = "pjsip_call_net";


    /**
     * pjsip异常登录结果发送广播
     *
     * @param errorCode
     */
    public static void sendPJSipLoginErrorBroadcast(String errorCode, String message) {
        // From Android O, implicit broadcasts no longer reach most manifest-declared receivers,
        // hence the explicit form when a path exists. Below O the implicit intent is always sent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //配置了广播接收者路径时，使用显式广播
            if (TextUtils.isEmpty(PJSipCommonUtils.getBroadcastPath())) {
                // Every branch dereferences PJSipCommonUtils.getContext(), so the context must be
                // set before any error is reported.
                PJSipCommonUtils.getContext().sendBroadcast(new Intent(PJSIP_LOGIN_ERROR_ACTION)
                        .putExtra("errorCode", errorCode)
                        .putExtra("errorMessage", message));
            } else {
                Intent loginIntent = new Intent(PJSIP_LOGIN_ERROR_ACTION)
                        .putExtra("errorCode", errorCode)
                        .putExtra("errorMessage", message);
                // The component pairs the app's own package with the configured class name, so the
                // receiver must be a class of this application.
                loginIntent.setComponent(new ComponentName(PJSipCommonUtils.getContext().getPackageName(), PJSipCommonUtils.getBroadcastPath()));
                PJSipCommonUtils.getContext().sendBroadcast(loginIntent);
            }
        } else {
            PJSipCommonUtils.getContext().sendBroadcast(new Intent(PJSIP_LOGIN_ERROR_ACTION)
                    .putExtra("errorCode", errorCode)
                    .putExtra("errorMessage", message));
        }
    }

    /**
     * pjsip异常外呼结果发送广播
     *
     * @param errorCode
     */
    public static void sendPJSipCallErrorBroadcast(String errorCode, String message) {
        // Same branching as the login sender but with the call action. The errorCode is passed
        // through as given, whether or not it is one of the call codes above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //配置了广播接收者路径时，使用显式广播
            if (TextUtils.isEmpty(PJSipCommonUtils.getBroadcastPath())) {
                PJSipCommonUtils.getContext().sendBroadcast(new Intent(PJSIP_CALL_ERROR_ACTION)
                        .putExtra("errorCode", errorCode)
                        .putExtra("errorMessage", message));
            } else {
                Intent intent = new Intent(PJSIP_CALL_ERROR_ACTION)
                        .putExtra("errorCode", errorCode)
                        .putExtra("errorMessage", message);
                intent.setComponent(new ComponentName(PJSipCommonUtils.getContext().getPackageName(), PJSipCommonUtils.getBroadcastPath()));
                PJSipCommonUtils.getContext().sendBroadcast(intent);
            }
        } else {
            PJSipCommonUtils.getContext().sendBroadcast(new Intent(PJSIP_CALL_ERROR_ACTION)
                    .putExtra("errorCode", errorCode)
                    .putExtra("errorMessage", message));
        }
    }
}
