/*
 * Turns launch extras into a SIP session: it resolves a request URL for the given account, then
 * either fetches SIP credentials and registers an account (type 0) or resolves a service number's
 * server and places an anonymous call (type 1). Request parameters are built once in initData from
 * fixed values plus the JSON in extraParams, and are reused for whichever call is placed. Network
 * callbacks post back through PJSipCommonUtils.runOnUiThread before they touch the dialog, send
 * error broadcasts or finish. Successful paths open PjsipCallMainActivity; most failures show a
 * toast and finish. After registration, MyAccountListener dials phone once the account reports
 * state code 2.
 */
package com.caltavex.pjsip.page;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.caltavex.pjsip.R;
import com.caltavex.pjsip.broadcast.PJSipErrorBroadcast;
import com.caltavex.pjsip.inter.AccountListener;
import com.caltavex.pjsip.lib.PJSipAccount;
import com.caltavex.pjsip.lib.PJSipAccountManager;
import com.caltavex.pjsip.lib.PJSipCall;
import com.caltavex.pjsip.lib.PJSipManager;
import com.caltavex.pjsip.net.HttpResponseCallback;
import com.caltavex.pjsip.net.PJSIPURL;
import com.caltavex.pjsip.net.PjSipCommonHttpRequest;
import com.caltavex.pjsip.utils.PJSipCommonUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类功能描述：主界面.
 */
public class PjsipMainActivity extends AppCompatActivity {

    /**
     * Static, so it lives across launches and records which account PJSIPURL.PJSipRequestUrl was
     * last resolved for. For example, a launch with account "x" resolves the URL and stores "x"; a
     * later launch with "x" reuses that URL, while a launch with "y" looks it up again.
     */
    private static String accountName = "";

    /**
     * Held in a field so onDestroy can detach the same instance that registSip attached.
     */
    private MyAccountListener mAccountListener;

    /**
     * Read from the "type" extra: 0 means log in, register, then dial phone; 1 means an anonymous
     * call to a service number.
     */
    private int type = 0;
    /**
     * A field rather than a local because MyAccountListener reads it after registration, when it
     * places the call.
     */
    private String phone;

    /**
     * Passed with the outgoing call, both to mPJSipManager.anonymityCall and to the registered
     * account's call.
     */
    private Map<String,String> parmas = new HashMap<>();

    private PJSipManager mPJSipManager;

    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pjsip_main);
        // The manager and the listener must exist before init runs, because initData reads
        // mPJSipManager.getUnique and the registration path attaches mAccountListener.
        mPJSipManager = PJSipManager.getInstance();
        mAccountListener = new MyAccountListener();
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the listener from the registered account so later state changes no longer reach
        // this finished activity; the field is cleared only when an account exists.
        if (mPJSipManager.getResgitAccount() != null) {
            mPJSipManager.getResgitAccount().removeAccountListener(mAccountListener);
            mAccountListener = null;
        }
    }

    /**
     * 函数功能描述 : 初始化：获取控件，读取参数.
     */
    private void init() {
        initView();
        initData();
    }

    /**
     * 函数功能描述 : 初始化控件.
     */
    private void initView() {
        ImageView backImg = findViewById(R.id.img_back_PjsipMainActivity);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                // Closing from the back button uses no transition animation.
                overridePendingTransition(0,0);
            }
        });
    }

    /**
     * 函数功能描述 : 读取启动参数并发起请求.
     */
    private void initData() {
        type = getIntent().getIntExtra("type",0);
        // Each string extra falls back to "" when it is missing, so the later equals and isEmpty
        // checks never receive null.
        final String account = (TextUtils.isEmpty(getIntent().getStringExtra("account"))) ? "" : getIntent().getStringExtra("account");
        phone = (TextUtils.isEmpty(getIntent().getStringExtra("phone"))) ? "" : getIntent().getStringExtra("phone");
        final String extraParams = (TextUtils.isEmpty(getIntent().getStringExtra("extraParams"))) ? "" : getIntent().getStringExtra("extraParams");
        final String loginName = (TextUtils.isEmpty(getIntent().getStringExtra("loginName"))) ? "" : getIntent().getStringExtra("loginName");
        final String password = (TextUtils.isEmpty(getIntent().getStringExtra("password"))) ? "" : getIntent().getStringExtra("password");
        final String serviceNumber = (TextUtils.isEmpty(getIntent().getStringExtra("serviceNumber"))) ? "" : getIntent().getStringExtra("serviceNumber");

        //请求参数
        parmas.put("platform","android");
        parmas.put("sdkversion", "1.1.8");
        parmas.put("appUnique",mPJSipManager.getUnique());
        // extraParams is merged after the fixed entries, so a JSON key such as "platform"
        // overwrites the built-in value; getString turns non-string values into text. On a parse
        // error, keys already copied stay in the map, the rest are dropped, and the launch
        // continues.
        if (!TextUtils.isEmpty(extraParams)) {
            try {
                JSONObject jObj = new JSONObject(extraParams);
                Iterator<String> keys = jObj.keys();
                while(keys.hasNext()){
                    String key = keys.next();
                    parmas.put(key,jObj.getString(key));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Cache hit: this is the same account as the last successful lookup and a URL is already
        // known, so the domain request is skipped. The dialog is shown in both branches; a type
        // other than 0 or 1 starts no request.
        if (account.equals(accountName) && !TextUtils.isEmpty(PJSIPURL.PJSipRequestUrl)) {
            showProgress("请稍后...",false);
            if(type == 0){
                requestSipInfo(loginName,password,PJSIPURL.PJSipRequestUrl);
            }else if (type == 1){
                requestServiceNoUrl(serviceNumber,phone,PJSIPURL.PJSipRequestUrl);
            }
        }else{
            showProgress("请稍后...",false);
            PjSipCommonHttpRequest.getInstance().getAccountDomain(account, new HttpResponseCallback<String>(){

                @Override
                public void onSuccess(String response) {
                    // The URL and the account are stored together, so the next launch with this
                    // account takes the cached branch above.
                    PJSIPURL.PJSipRequestUrl = response;
                    accountName = account;
                    if(type == 0){
                        requestSipInfo(loginName,password,PJSIPURL.PJSipRequestUrl);
                    }else if (type == 1){
                        requestServiceNoUrl(serviceNumber,phone,PJSIPURL.PJSipRequestUrl);
                    }
                }

                @Override
                public void onFailure(final String errorMessage) {
                    // On failure: dismiss the dialog, broadcast a login error, toast the server's
                    // message, and close.
                    PJSipCommonUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgress();
                            PJSipErrorBroadcast.sendPJSipLoginErrorBroadcast(PJSipErrorBroadcast.PJSIP_LOGIN_REQUEST_ERRORCODE, "获取Hollyphone网络电话域名失败");
                            PJSipCommonUtils.showToast(PJSipCommonUtils.getContext(), errorMessage);
                            finish();
                        }
                    });

                }
            });
        }

    }

    private void requestSipInfo(String loginName, String password, String PJSipRequestUrl) {
        // Fetches the SIP number, password and server addresses for loginName and password from
        // PJSipRequestUrl, then registers them on the UI thread.
        PjSipCommonHttpRequest.getInstance().requestSip(loginName, password, PJSipRequestUrl, new HttpResponseCallback<Map<String, String>>() {

            @Override
            public void onSuccess(final Map<String, String> result) {
                PJSipCommonUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        String sipNo = result.get("sipNo");
                        String sipPassword = result.get("sipPassword");
                        String standbyPbxExIp = result.get("standbyPbxExIp");
                        String pbx = result.get("pbx");
                        // The standby external address wins whenever it is non-empty, and pbx is
                        // only the fallback. For example, standbyPbxExIp "" and pbx "p" gives "p".
                        String sipServer = TextUtils.isEmpty(standbyPbxExIp) ? pbx : standbyPbxExIp;

                        registSip(sipNo,sipPassword,sipServer);
                    }
                });

            }

            @Override
            public void onFailure(final String errorMessage) {
                PJSipCommonUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        PJSipErrorBroadcast.sendPJSipLoginErrorBroadcast(PJSipErrorBroadcast.PJSIP_LOGIN_REQUEST_ERRORCODE, "获取Hollyphone sip信息失败");
                        PJSipCommonUtils.showToast(PJSipCommonUtils.getContext(), errorMessage);
                        finish();
                    }
                });

            }
        });
    }

    private void requestServiceNoUrl(final String serviceNumber, final String phone, final String PJSipRequestUrl){
        // A server already stored for this service number skips the network request entirely and
        // goes straight to anonymityCall.
        final String old_serviceUrl = PJSipCommonUtils.getStringSharedPreferences("serviceURL", serviceNumber, "");
        if (TextUtils.isEmpty(old_serviceUrl)) {
            PjSipCommonHttpRequest.getInstance().requestServiceNoUrl(serviceNumber, PJSipRequestUrl, new HttpResponseCallback<Map<String, String>>() {

                @Override
                public void onSuccess(final Map<String, String> result) {
                    PJSipCommonUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgress();
                            String pbxSipServer = result.get("pbxSipServer");
                            String pbxStandbySipServer = result.get("pbxStandbySipServer");
                            PJSipManager.getInstance();
                            String sipServer = null;
                            // The primary server is tried first, then the standby; each must be
                            // non-empty and pass checkOutofIp. If neither qualifies, the attempt
                            // fails with a call-error broadcast rather than a login-error one.
                            if (!TextUtils.isEmpty(pbxSipServer) && PJSipCommonUtils.checkOutofIp(pbxSipServer)) {
                                sipServer = pbxSipServer;
                            } else if (!TextUtils.isEmpty(pbxStandbySipServer) && PJSipCommonUtils.checkOutofIp(pbxStandbySipServer)) {
                                sipServer = pbxStandbySipServer;
                            } else {
                                sipServer = "";
                            }
                            if (TextUtils.isEmpty(sipServer)) {
                                PJSipCommonUtils.showToast(PJSipCommonUtils.getContext(), "呼叫服务号失败");
                                PJSipErrorBroadcast.sendPJSipCallErrorBroadcast(PJSipErrorBroadcast.PJSIP_CALL_ERRORCODE, "呼叫服务号失败");
                                finish();
                                return;
                            }
                            // The server is saved only after a usable one is found, so the next
                            // call to this number skips the request; anonymityCall clears the
                            // store again if the call fails.
                            PJSipCommonUtils.saveStringSharedPreferences("serviceURL", serviceNumber, sipServer);
                            anonymityCall(serviceNumber,phone,sipServer,parmas);
                        }
                    });
                }

                @Override
                public void onFailure(final String errorMessage) {
                    PJSipCommonUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgress();
                            // Here the server's own errorMessage becomes the broadcast text.
                            PJSipErrorBroadcast.sendPJSipLoginErrorBroadcast(PJSipErrorBroadcast.PJSIP_LOGIN_REQUEST_ERRORCODE, errorMessage);
                            PJSipCommonUtils.showToast(PJSipCommonUtils.getContext(), errorMessage);
                            finish();
                        }
                    });

                }
            });
        } else {
            PJSipCommonUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    anonymityCall(serviceNumber,phone,old_serviceUrl,parmas);
                }
            });
        }
    }

    /**
     * 函数功能描述 : 匿名呼叫服务号.
     */
    private void anonymityCall(final String serviceNumber, final String phone, final String sipServer, final Map<String,String> params) {
        // At most one SIP account is kept. An active call on the default account takes priority
        // and sends the user to the call screen; otherwise the idle account is removed before the
        // anonymous call is placed.
        PJSipAccountManager accountManager = PJSipAccountManager.getInstance();

        if (accountManager.getDefaultPJSipAccount() != null) {       //只保留一个sip账户

            if (accountManager.getDefaultPJSipAccount().getCurrentPJSipCall() != null) {
                PJSipCommonUtils.showToast(PJSipCommonUtils.getContext(),"当前已存在一个通话");
                startActivity(new Intent(this,PjsipCallMainActivity.class));
                finish();
                overridePendingTransition(0,0);
                return;
            }
            else
                mPJSipManager.removeRegistAccount(accountManager.getDefaultPJSipAccount());
        }
        boolean res = mPJSipManager.anonymityCall(serviceNumber,phone,sipServer,params);
        if (res) {
            // The intent is started from PJSipCommonUtils' context, and FLAG_ACTIVITY_NEW_TASK
            // lets that start work when the context is not an Activity.
            PJSipCommonUtils.getContext().startActivity(new Intent(PJSipCommonUtils.getContext(),PjsipCallMainActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            finish();
        } else {
            PJSipCommonUtils.showToast(PJSipCommonUtils.getContext(), "呼叫服务号失败");
            // Clearing the stored servers makes the next attempt request the server again instead
            // of reusing the one that just failed.
            PJSipCommonUtils.clearStringSharedPreferences("serviceURL");
            finish();
        }
    }
    private void registSip(String sipNo, String sipPassword, String sipServer) {
        // There are three cases: with no registered account, one is created and registered; an
        // idle account is replaced by a fresh one; an account in a call is kept and the user goes
        // to the call screen. In the first two cases, dialing waits for MyAccountListener to see
        // the registration.
        PJSipAccount defaultPJSipAccount = mPJSipManager.getResgitAccount();
        if (defaultPJSipAccount == null) {
            Log.i("Hollyphone","没有默认账号");
            PJSipAccount sipAccount = mPJSipManager.createAccount(sipNo, sipPassword, sipServer);
            // The listener is attached before registAccount so it is in place when registration
            // reports its state.
            sipAccount.addAccountListener(mAccountListener);
            mPJSipManager.registAccount(sipAccount);
        } else {
            if (defaultPJSipAccount.getCurrentPJSipCall() == null) {
                Log.i("Hollyphone","没有当前电话");
                mPJSipManager.removeRegistAccount(defaultPJSipAccount);
                PJSipAccount sipAccount = mPJSipManager.createAccount(sipNo, sipPassword, sipServer);
                sipAccount.addAccountListener(mAccountListener);
                mPJSipManager.registAccount(sipAccount);
            } else {
                Log.i("Hollyphone","有当前电话");
                // The existing account also gets the listener, and onDestroy removes it again.
                defaultPJSipAccount.addAccountListener(mAccountListener);
                Intent intent = new Intent(this, PjsipCallMainActivity.class);
                startActivity(intent);
                finish();
            }
        }
    }

    private void showProgress(String str, boolean isCanCancel) {
        // A new dialog is built only when none is showing, so a second call while one is visible
        // keeps the first dialog and its message.
        if (dialog == null || !dialog.isShowing()) {
            dialog = new ProgressDialog(this);
            dialog.setCancelable(isCanCancel);
            dialog.setMessage(str);
            dialog.show();
        }
    }

    private void dismissProgress() {
        // Does nothing when no dialog was created or it is already gone.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
    /**
     * Receives the registration state of the account set up in registSip; only state code 2 with a
     * non-empty phone leads to dialing with parmas.
     */
    private class MyAccountListener implements AccountListener {
        @Override
        public void notifyRegState(int code, String msg) {
            if (code == 2 && !TextUtils.isEmpty(phone)) {
                // The call is made on the UI thread. A non-null call opens the call screen; a null
                // one removes the default account and finishes, but the activity stays open if no
                // default account exists.
                PJSipCommonUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //sip注册成功立即发起呼叫
                        if (mPJSipManager.getResgitAccount().call(phone, parmas) != null) {
                            startActivity(new Intent(PjsipMainActivity.this, PjsipCallMainActivity.class));
                            finish();
                            overridePendingTransition(0,0);
                        } else {
                            PJSipAccount defaultPJSipAccount = PJSipAccountManager.getInstance().getDefaultPJSipAccount();
                            if (defaultPJSipAccount != null) {
                                mPJSipManager.removeRegistAccount(defaultPJSipAccount);
                                finish();
                                overridePendingTransition(0,0);
                            }
                        }
                    }
                });
            }
        }

        @Override
        public void notifyIncomingCall(PJSipCall call) {

        }
    }
}
