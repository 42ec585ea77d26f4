/*
 * Holds the process-wide pjsua2 Endpoint as a lazily built singleton. The constructor creates,
 * configures and starts the library with logging, a limit of one call and a UDP transport, and
 * getInstance keeps the instance only if that succeeded. Account creation, registration and
 * removal go to PJSipAccountManager, and anonymityCall combines them with PJSipCall to dial from a
 * newly created account. onDestory tears down the accounts and the endpoint and clears the
 * singleton, so the next getInstance builds a new one.
 */
package com.caltavex.pjsip.lib;

import android.text.TextUtils;
import android.util.Log;

import com.caltavex.pjsip.resource.PJSipCallInfo;

import java.util.Map;
import java.util.UUID;

import org.pjsip.pjsua2.AccountConfig;
import org.pjsip.pjsua2.Endpoint;
import org.pjsip.pjsua2.EpConfig;
import org.pjsip.pjsua2.LogConfig;
import org.pjsip.pjsua2.TransportConfig;
import org.pjsip.pjsua2.pjsip_transport_type_e;

public class PJSipManager {

    private static PJSipManager mPJSipManager;

    private Endpoint mEndpoint;

    private static PJSIPLog sipLogger;

    private PJSipAccountManager mPJSipAccountManager;

    private String mUnique = ""; // 本实例的唯一ID

    private PJSipManager() {
        try {
            mUnique = UUID.randomUUID().toString();
            mPJSipAccountManager = PJSipAccountManager.getInstance();
            mEndpoint = new Endpoint();
            mEndpoint.libCreate();
            EpConfig epConfig = new EpConfig();
            this.startLog(epConfig);
            // The library accepts at most one simultaneous call.
            epConfig.getUaConfig().setMaxCalls(1);
            mEndpoint.libInit(epConfig);
            TransportConfig transportConfig = new TransportConfig();
            mEndpoint.transportCreate(pjsip_transport_type_e.PJSIP_TRANSPORT_UDP, transportConfig);
            mEndpoint.libStart();
        } catch (Exception e) {
            e.printStackTrace();
            // On any setup failure the half-built library is destroyed and mEndpoint is set to
            // null; getInstance uses that null to detect the failure.
            if (mEndpoint != null) {
                try {
                    mEndpoint.libDestroy();
                } catch (Exception ignored) {
                }
                mEndpoint.delete();
                mEndpoint = null;
            }
            mPJSipManager = null;
        }
    }

    public synchronized static PJSipManager getInstance() {
        if (mPJSipManager == null) {
            Log.i("VoipLib", "getInstance");
            PJSipManager manager = new PJSipManager();
            // A failed manager is still returned to this caller but not stored, so each later
            // getInstance retries. isReady and getEndpoint then report it as not ready.
            mPJSipManager = manager.mEndpoint != null ? manager : null;
            return manager;
        }
        return mPJSipManager;
    }

    public static boolean isReady() {
        return mPJSipManager != null;
    }

    public void onDestory(){
        try {
            // Accounts are shut down before libDestroy, while the library they belong to still
            // exists.
            mPJSipAccountManager.onDestory();
            mEndpoint.libDestroy();
            mEndpoint.delete();
            mEndpoint = null;
            mUnique = "";
            mPJSipManager = null;
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public String getUnique(){
        return TextUtils.isEmpty(mUnique) ? "" : mUnique;
    }

    public Endpoint getEndpoint(){
        if(!isReady()){
            return null;
        }
        return mEndpoint;
    }

    public PJSipAccount createAccount(String scoketAddress, String SipName, String SipPwd) {
        return this.mPJSipAccountManager.createAccount(scoketAddress, SipName, SipPwd);
    }

    public boolean registAccount(PJSipAccount mPJSipAccount) {
        return mPJSipAccountManager.setDefaultAccount(mPJSipAccount);
    }

    public PJSipAccount getResgitAccount() {
        return mPJSipAccountManager.getDefaultPJSipAccount();
    }

    public void removeRegistAccount(PJSipAccount mPJSipAccount) {
        Log.i("VoipLib", "取消默认账号");
        mPJSipAccountManager.deleteAccount(mPJSipAccount);
        mPJSipAccountManager.setDefaultAccount(null);
    }

    public boolean anonymityCall(String phone, String userid, String serverUrl, Map<String, String> map) {
        try {
            // The account is built through the account manager with its first two arguments empty,
            // and the server URL is passed as the third.
            PJSipAccount mPJSipAccount = mPJSipAccountManager.createAccount("", "", serverUrl);
            // 匿名呼叫的SipURI为 sip:userid@voiplib.example
            String randomStr = userid;
            AccountConfig accountConfig = new AccountConfig();
            accountConfig.setIdUri("sip:" + randomStr + "@voiplib.example");
            mPJSipAccount.create(accountConfig);
            mPJSipAccountManager.setDefaultAccountOnly(mPJSipAccount);
            PJSipCall mPJSipCall = new PJSipCall(mPJSipAccount);
            String sipURI = "sip:" + phone + "@" + serverUrl;
            // Only after makeCall succeeds is the remote number recorded and the call registered
            // as the account's current call; a failed call is simply dropped.
            if (mPJSipCall.call(sipURI, map)) {
                mPJSipCall.setOtherCallInfo(new PJSipCallInfo(phone, ""));
                mPJSipAccount.addCurrentPJSipCall(mPJSipCall);
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private void startLog(EpConfig epConfig) {
        LogConfig log_cfg = epConfig.getLogConfig();
        log_cfg.setLevel(5);
        log_cfg.setConsoleLevel(5);
        /*
        LogWriter 输出log传递给PJSIPLog类
         */
        sipLogger = new PJSIPLog();
        log_cfg.setWriter(sipLogger);
        log_cfg.setDecor(sipLogger.getDecor() | sipLogger.getDecor());
    }

}
