/*
 * Starts an outgoing SIP call and then hands over to PjsipCallMainActivity. Every path first asks
 * for the account's domain. With type 0 it then fetches SIP credentials, registers an account and
 * dials phone once registration succeeds. With any other type it fetches the service number's
 * servers and starts the call straight away. HTTP results arrive through Callback, which moves
 * them onto the UI thread. Each step ends either in openCallScreen or in fail, which broadcasts
 * the error code, shows a toast and closes the page. params and phone are set once in onCreate and
 * read later by both call paths.
 */
package com.caltavex.pjsipsdk_o.page;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.call.SipAccount;
import app.call.SipCall;
import app.call.SipManager;
import callback.AccountListener;

import com.caltavex.pjsip.net.HttpResponseCallback;
import com.caltavex.pjsip.net.PJSIPURL;
import com.caltavex.pjsip.net.PjSipCommonHttpRequest;
import com.caltavex.pjsip.utils.PJSipCommonUtils;
import com.caltavex.pjsipsdk_o.R;
import com.caltavex.pjsipsdk_o.broadcast.PJSipErrorBroadcast;

import helper.AppContext;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发起呼叫：type 0 按账户登录 sip 后外呼 phone，type 1 匿名呼入服务号；呼叫发出后打开通话界面。
 */
public class PjsipMainActivity extends AppCompatActivity {

    /**
     * Headers sent with the call. platform and sdkversion are put first, and entries from
     * extraParams are put after them, so a same-named key overrides them: extraParams
     * {"platform":"x"} replaces "android".
     */
    private final Map<String, String> params = new HashMap<>();
    private String phone;
    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pjsip_main);
        findViewById(R.id.img_back_PjsipMainActivity).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // A missing extra reads as 0, the register-and-dial path; any other value takes the
        // service-number path.
        final int type = getIntent().getIntExtra("type", 0);
        final String account = extra("account");
        final String loginName = extra("loginName");
        final String password = extra("password");
        final String serviceNumber = extra("serviceNumber");
        phone = extra("phone");
        params.put("platform", "android");
        params.put("sdkversion", "1.1.8");
        String extraParams = extra("extraParams");
        if (!TextUtils.isEmpty(extraParams)) {
            // If the JSON is invalid, the error is only printed; keys copied before the failure
            // stay in params.
            try {
                JSONObject jObj = new JSONObject(extraParams);
                Iterator<String> keys = jObj.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    params.put(key, jObj.getString(key));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The dialog cannot be cancelled and is dismissed only in onDestroy, so the page stays
        // blocked until it finishes.
        dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage("请稍后...");
        dialog.show();
        PjSipCommonHttpRequest.getInstance().getAccountDomain(account, new Callback<String>() {
            @Override
            void success(String url) {
                // The domain is kept in a static field as well as being passed to the next
                // request.
                PJSIPURL.PJSipRequestUrl = url;
                if (type == 0) {
                    PjSipCommonHttpRequest.getInstance().requestSip(loginName, password, url, new Callback<Map<String, String>>() {
                        @Override
                        void success(Map<String, String> result) {
                            // The standby address wins when it is non-empty; otherwise pbx is
                            // used.
                            String standby = result.get("standbyPbxExIp");
                            register(result.get("sipNo"), result.get("sipPassword"), TextUtils.isEmpty(standby) ? result.get("pbx") : standby);
                        }
                    });
                } else {
                    PjSipCommonHttpRequest.getInstance().requestServiceNoUrl(serviceNumber, url, new Callback<Map<String, String>>() {
                        @Override
                        void success(Map<String, String> result) {
                            callServiceNumber(serviceNumber, result);
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Missing extras become "", never null; onRegState relies on this when it checks phone for
     * emptiness.
     */
    private String extra(String name) {
        String value = getIntent().getStringExtra(name);
        return value == null ? "" : value;
    }

    /**
     * The primary server is used only if it is non-empty and passes checkOutofIp; otherwise the
     * standby is tried with the same test. If both fail, the call is abandoned.
     */
    private void callServiceNumber(String serviceNumber, Map<String, String> result) {
        String sipServer = result.get("pbxSipServer");
        if (TextUtils.isEmpty(sipServer) || !PJSipCommonUtils.checkOutofIp(sipServer)) {
            sipServer = result.get("pbxStandbySipServer");
        }
        if (TextUtils.isEmpty(sipServer) || !PJSipCommonUtils.checkOutofIp(sipServer)) {
            fail(PJSipErrorBroadcast.PJSIP_CALL_ERRORCODE, "呼叫服务号失败");
            return;
        }
        SipAccount current = SipManager.getInstance().getCurrentAccount();
        // If a call is already running, no second call is started; the existing call's screen is
        // shown.
        if (current != null && current.getCurrentCall() != null) {
            AppContext.showToast(this, "当前已存在一个通话");
            openCallScreen();
            return;
        }
        if (current != null) {
            // Any previous account is cleared before a new call or account is set up.
            SipManager.getInstance().clearDefaultAccount(current);
        }
        if (SipManager.getInstance().startCall(serviceNumber, phone, sipServer, params)) {
            openCallScreen();
        } else {
            fail(PJSipErrorBroadcast.PJSIP_CALL_ERRORCODE, "呼叫服务号失败");
        }
    }

    /**
     * This mirrors callServiceNumber's existing-call check, but shows no toast.
     */
    private void register(String sipNo, String sipPassword, String sipServer) {
        SipAccount current = SipManager.getInstance().getCurrentAccount();
        if (current != null && current.getCurrentCall() != null) {
            openCallScreen();
            return;
        }
        if (current != null) {
            SipManager.getInstance().clearDefaultAccount(current);
        }
        final SipAccount account = SipManager.getInstance().createAccount(sipNo, sipPassword, sipServer);
        // The listener is added before registerAccount so the first state change is not missed.
        account.addListener(new AccountListener() {
            @Override
            public void onIncomingCall(SipCall sipCall) {
            }

            @Override
            public void onRegState(final int state, final String reason) {
                // 1 is still registering; once the page has closed, later results (re-registration) are not its own
                if (state == 1 || TextUtils.isEmpty(phone) || isFinishing()) {
                    return;
                }
                // posted, as a failure inside register() arrives on the UI thread while listeners are being notified
                getWindow().getDecorView().post(new Runnable() {
                    @Override
                    public void run() {
                        // State 0 counts as a registration failure; any other state except 1
                        // counts as success. If dialing returns null, the page closes without an
                        // error broadcast.
                        if (state == 0) {
                            SipManager.getInstance().clearDefaultAccount(account);
                            fail(PJSipErrorBroadcast.PJSIP_LOGIN_REQUEST_ERRORCODE, reason);
                        } else if (account.dialWithHeaders(phone, params) != null) {
                            openCallScreen();
                        } else {
                            SipManager.getInstance().clearDefaultAccount(account);
                            finish();
                        }
                    }
                });
            }
        });
        SipManager.getInstance().sessionManager.registerAccount(account);
    }

    /**
     * Finishing here means Back from the call screen skips this page.
     */
    private void openCallScreen() {
        startActivity(new Intent(this, PjsipCallMainActivity.class));
        finish();
    }

    private void fail(String errorCode, String message) {
        PJSipErrorBroadcast.sendPJSipLoginErrorBroadcast(this, errorCode, message);
        // The application context is used because this activity finishes immediately afterwards.
        AppContext.showToast(AppContext.getContext(), message);
        finish();
    }

    /**
     * 请求结果切回主线程；失败时发广播、提示并关闭页面。
     */
    private abstract class Callback<T> implements HttpResponseCallback<T> {
        /**
         * Subclasses supply only success. A failure from either request is reported with the login
         * request error code.
         */
        abstract void success(T result);

        @Override
        public void onSuccess(final T result) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    success(result);
                }
            });
        }

        @Override
        public void onFailure(final String errorMessage) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    fail(PJSipErrorBroadcast.PJSIP_LOGIN_REQUEST_ERRORCODE, errorMessage);
                }
            });
        }
    }
}
