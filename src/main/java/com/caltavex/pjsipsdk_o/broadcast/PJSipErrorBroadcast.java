/*
 * Sends call and login error broadcasts that carry errorCode and errorMessage extras, and both
 * methods route them the same way. On API 26 and later, a non-empty call receiver package from
 * AppContext makes the intent explicit, aimed at AppContext.receiverClassName inside the sending
 * context's own package. Otherwise, and on older versions, an implicit broadcast with only the
 * action is sent. A null context sends nothing.
 */
package com.caltavex.pjsipsdk_o.broadcast;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import helper.AppContext;

public class PJSipErrorBroadcast {
    /**
     * Receivers must filter on this action to get call errors.
     */
    public static String PJSIP_CALL_ERROR_ACTION = "com.caltavex.hollyphone.ACTION_CALL_ERROR";
    /**
     * Sample errorcode values that callers pass in; the send methods put any string through
     * unchecked.
     */
    public static String PJSIP_CALL_ERRORCODE = "pjsip_call";
    public static String PJSIP_CALL_NET = "pjsip_call_net";
    public static String PJSIP_LOGIN_ERROR_ACTION = "com.caltavex.hollyphone.ACTION_LOGIN_ERROR";
    public static String PJSIP_LOGIN_REQUEST_ERRORCODE = "login_request";
    public static String PJSIP_LOGIN_PARAMS_EMPTY_ERRORCODE = "login_params_empty";

    public static void sendPJSipCallErrorBroadcast(Context context, String errorcode, String errorMsg) {
        if (context != null) {
            // From API 26 on, the broadcast is sent to the configured receiver class when one is set
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The configured package only decides explicit versus implicit; the component uses
                // context.getPackageName(), not that value.
                if (TextUtils.isEmpty(AppContext.getCallReceiverPackage())) {
                    context.sendBroadcast(new Intent(PJSIP_CALL_ERROR_ACTION).putExtra("errorCode", errorcode).putExtra("errorMessage", errorMsg));
                    return;
                }
                Intent intent = new Intent(PJSIP_CALL_ERROR_ACTION).putExtra("errorCode", errorcode).putExtra("errorMessage", errorMsg);
                // Naming one component lets a manifest-declared receiver get the broadcast, since
                // API 26 withholds most implicit broadcasts from such receivers.
                intent.setComponent(new ComponentName(context.getPackageName(), AppContext.receiverClassName));
                context.sendBroadcast(intent);
                return;
            }
            context.sendBroadcast(new Intent(PJSIP_CALL_ERROR_ACTION).putExtra("errorCode", errorcode).putExtra("errorMessage", errorMsg));
        }
    }

    public static void sendPJSipLoginErrorBroadcast(Context context, String errorcode, String errorMsg) {
        if (context != null) {
            // From API 26 on, the broadcast is sent to the configured receiver class when one is set
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The same routing as the call method, but with the login action.
                if (TextUtils.isEmpty(AppContext.getCallReceiverPackage())) {
                    context.sendBroadcast(new Intent(PJSIP_LOGIN_ERROR_ACTION).putExtra("errorCode", errorcode).putExtra("errorMessage", errorMsg));
                    return;
                }
                Intent intent = new Intent(PJSIP_LOGIN_ERROR_ACTION).putExtra("errorCode", errorcode).putExtra("errorMessage", errorMsg);
                intent.setComponent(new ComponentName(context.getPackageName(), AppContext.receiverClassName));
                context.sendBroadcast(intent);
                return;
            }
            // Below API 26 an implicit broadcast still reaches manifest receivers.
            context.sendBroadcast(new Intent(PJSIP_LOGIN_ERROR_ACTION).putExtra("errorCode", errorcode).putExtra("errorMessage", errorMsg));
        }
    }
}
