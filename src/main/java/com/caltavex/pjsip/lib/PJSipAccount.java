/*
 * Wraps a pjsua2 SIP account. It holds the SIP name, password and domain, registers or
 * re-registers with the server, and tracks calls by call id, with at most one marked as current.
 * Registration state is an int: 0 is not registered, 1 is registering, 2 is registered. Each
 * change is pushed to the AccountListeners, which also hear of incoming calls. call, answer,
 * hangup and the audio toggles first check that PJSipManager is ready; call and answer also need
 * state 2 and no active current call, and otherwise show a toast and give up. deleteAccount drops
 * the listeners, hangs up every tracked call and deletes the native account.
 */
package com.caltavex.pjsip.lib;

import android.util.Log;

import com.caltavex.pjsip.inter.AccountListener;
import com.caltavex.pjsip.resource.PJSipCallInfo;
import com.caltavex.pjsip.utils.PJSipCommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.pjsip.pjsua2.Account;
import org.pjsip.pjsua2.AccountConfig;
import org.pjsip.pjsua2.AccountRegConfig;
import org.pjsip.pjsua2.AuthCredInfo;
import org.pjsip.pjsua2.OnIncomingCallParam;
import org.pjsip.pjsua2.OnInstantMessageParam;
import org.pjsip.pjsua2.OnRegStateParam;

public class PJSipAccount extends Account {
    private String sipName;
    private String sipServeDomain;
    private String sipPassword;
    private int registState;
    private List<AccountListener> accountListenerList;

    /**
     * -1 means no current call. Any other value is the key of the current call in mPJSipCallMap.
     */
    private int currentCallId = -1;
    /**
     * Keyed by call id; adding a call under an id already present replaces the earlier entry.
     */
    private Map<Integer, PJSipCall> mPJSipCallMap;

    public PJSipAccount(String sipName, String sipPassword, String sipServeDomain){
        this.sipName = sipName;
        this.sipPassword = sipPassword;
        this.sipServeDomain = sipServeDomain;

        this.accountListenerList = new ArrayList<>();

        mPJSipCallMap = new HashMap<>();
    }

    @Override
    public void onRegState(OnRegStateParam prm) {
        super.onRegState(prm);
        // Only code 200 maps to registered (2). Every other code, including a failure, maps to 0.
        // So state 1 is set only by registAccount and modify.
        Log.i("Hollyphone","注册事件,code="+prm.getCode()+",reason="+prm.getReason()+",expiration="+prm.getExpiration());
        //注册事件分为确认事件200,未注册状态0，注册中状态1
        setRegistState(prm.getCode() == 200 ? 2 : 0, prm.getReason());
    }

    @Override
    public void onIncomingCall(OnIncomingCallParam prm) {
        super.onIncomingCall(prm);
        Log.i("Hollyphone","onIncomingCall");

        PJSipCall mPJSipCall = new PJSipCall(this, prm.getCallId());

        // An incoming call becomes current only when no call is current. Otherwise hangup is
        // requested at once and the call is never put in the map.
        if (currentCallId == -1){
            addCurrentPJSipCall(mPJSipCall);
        }else{
            Log.i("Hollyphone","当前正在通话,挂断来电");
            mPJSipCall.hangup();
        }

        // Listeners hear of the call in both branches, so a rejected call reaches them after its
        // hangup was requested.
        for (AccountListener accountListener : accountListenerList) {
            accountListener.notifyIncomingCall(mPJSipCall);
        }
    }


    /**
     * Only logs the message; no listener is told of it.
     */
    @Override
    public void onInstantMessage(OnInstantMessageParam prm) {
        Log.i("Hollyphone","onInstantMessage");
        System.out.println("======== Incoming pager ======== ");
        System.out.println("From     : " + prm.getFromUri());
        System.out.println("To       : " + prm.getToUri());
        System.out.println("Contact  : " + prm.getContactUri());
        System.out.println("Mimetype : " + prm.getContentType());
        System.out.println("Body     : " + prm.getMsgBody());
    }

    public boolean registAccount(){
        try {
            // Listeners get state 1 before the config is built, so an exception below moves them
            // from 1 straight to 0.
            setRegistState(1,"注册中");

            // Configure an AccountConfig
            AccountConfig mAccountConfig = new AccountConfig();

            // Account identity
            mAccountConfig.setIdUri("sip:"+sipName+"@"+sipServeDomain);

            // Account REG URI
            AccountRegConfig regConfig = mAccountConfig.getRegConfig();
            regConfig.setRegistrarUri("sip:"+sipServeDomain);

            //自定义注册超时与重试间隔
            regConfig.setRandomRetryIntervalSec(5L);
            // Values are in seconds. An attempt times out after 20 s and is retried after 10 s,
            // then every 10 s, each retry randomized by up to 5 s.
            regConfig.setTimeoutSec(20L);
            regConfig.setFirstRetryIntervalSec(10L);
            regConfig.setRetryIntervalSec(10L);

            // Realm "*" lets this credential answer a challenge from any realm; data type 0 marks
            // a plain-text password.
            AuthCredInfo cred = new AuthCredInfo("digest", "*", sipName /*username*/, 0,
                    sipPassword /*password*/);

            mAccountConfig.getSipConfig().getAuthCreds().add(cred);

            // Create the account
            create(mAccountConfig);

            // true means only that create() accepted the config. The registration outcome arrives
            // later through onRegState.
            return true;
        } catch (Exception e) {
            // Any exception while building or creating the account reaches listeners as state 0
            // with its message, and false is returned.
            setRegistState(0,"注册失败,异常："+e.getMessage());
        }
        return false;
    }

    /**
     * This builds the same identity and credential as registAccount but leaves the registration
     * timeouts and retry intervals at library defaults. The stored name, password and domain take
     * the new values once the config is applied.
     */
    public void modify(String sipName, String sipPassword, String sipServeDomain){
        try {
            setRegistState(1,"注册中");

            // Configure an AccountConfig
            AccountConfig mAccountConfig = new AccountConfig();

            // Account identity
            mAccountConfig.setIdUri("sip:"+sipName+"@"+sipServeDomain);

            // Account REG URI
            mAccountConfig.getRegConfig().setRegistrarUri("sip:"+sipServeDomain);

            AuthCredInfo cred = new AuthCredInfo("digest", "*", sipName /*username*/, 0,
                    sipPassword /*password*/);

            mAccountConfig.getSipConfig().getAuthCreds().add(cred);

            // Apply the new config to the account
            super.modify(mAccountConfig);

            // The stored fields change only after super.modify succeeds, so after an exception
            // getSipName and getSipServeDomain still return the old values.
            this.sipName = sipName;
            this.sipPassword = sipPassword;
            this.sipServeDomain = sipServeDomain;
        } catch (Exception e) {
            // Unlike registAccount, the failure is also printed and the caller gets no result.
            setRegistState(0,"注册失败,异常："+e.getMessage());
            e.printStackTrace();
        }
    }

    public void deleteAccount() {
        Log.i("Hollyphone","删除账户");
        //清空accountListenerList
        for (int index = accountListenerList.size()-1 ; index>=0; index--) {
            // Walking from the end keeps the remaining indexes valid while the list shrinks.
            removeAccountListener(accountListenerList.get(index));
        }

        //清空所有通话
        for (Map.Entry<Integer, PJSipCall> entry : mPJSipCallMap.entrySet()) {
            PJSipCall pjSipCall = entry.getValue();
            if ( pjSipCall != null){
                // Hangup is requested for every tracked call, not only the current one.
                pjSipCall.hangup();
            }
        }
        mPJSipCallMap.clear();

        // Runs after the listeners are removed, so any state change raised from here notifies no
        // one.
        delete();
    }

    private void setRegistState(int registState,String reason){
        // The state is stored before listeners run, so a listener calling getRegistState sees the
        // new value.
        this.registState = registState;

        for (AccountListener accountListener : accountListenerList) {
            accountListener.notifyRegState(registState,reason);
        }
    }

    public int getRegistState(){
        return registState;
    }

    public void addAccountListener(AccountListener accountListener){
        accountListenerList.add(accountListener);
    }

    public void removeAccountListener(AccountListener accountListener){
        accountListenerList.remove(accountListener);
    }

    public void clearAccountListener() {
        accountListenerList.clear();
    }

    public String getSipServeDomain() {
        return sipServeDomain;
    }

    public String getSipName() {
        return sipName;
    }

    public PJSipCall call(String number){
        return call(number,new HashMap<String, String>());
    }

    public PJSipCall call(String number, Map<String,String> params){
        if (!PJSipManager.isReady()) {
            PJSipCommonUtils.showMainThreadToast(PJSipCommonUtils.getContext(), "当前PJSipManager初始化失败");
            return null;
        }

        // Only state 2, reached from a 200 response, allows an outgoing call.
        if (registState != 2){
            PJSipCommonUtils.showMainThreadToast(PJSipCommonUtils.getContext(), "当前账户未注册成功");
            return null;
        }

        PJSipCall currentPJSipCall = getCurrentPJSipCall();
        // A current call whose isCalling is false does not block a new call. It is replaced as
        // current once the new call starts.
        if (currentCallId != -1 && currentPJSipCall != null && currentPJSipCall.isCalling()) {
            PJSipCommonUtils.showMainThreadToast(PJSipCommonUtils.getContext(), "当前已存在一个通话");
            return null;
        }

        PJSipCall mPJSipCall = new PJSipCall(this);
        // The number is prefixed with 9 inside the URI: dialing 1234 on domain d calls
        // sip:91234@d.
        String callNumber = "sip:9" + number + "@"+sipServeDomain;
        boolean isCall = mPJSipCall.call(callNumber,params);
        if (isCall){
            // The remote party info keeps the number as typed, without the 9 prefix.
            mPJSipCall.setOtherCallInfo(new PJSipCallInfo(number,""));
            addCurrentPJSipCall(mPJSipCall);
            return mPJSipCall;
        }else{
            // A call that failed to start is neither returned nor tracked.
            PJSipCommonUtils.showMainThreadToast(PJSipCommonUtils.getContext(), "外呼失败");
        }
        return null;
    }

    public void answer(PJSipCall call){
        if (!PJSipManager.isReady()) {
            PJSipCommonUtils.showMainThreadToast(PJSipCommonUtils.getContext(), "当前PJSipManager初始化失败");
            return;
        }

        if (registState != 2){
            PJSipCommonUtils.showMainThreadToast(PJSipCommonUtils.getContext(), "当前账户未注册成功");
            return;
        }

        PJSipCall currentPJSipCall = getCurrentPJSipCall();
        if (currentCallId != -1 && currentPJSipCall != null && currentPJSipCall.isCalling()) {
            PJSipCommonUtils.showMainThreadToast(PJSipCommonUtils.getContext(), "当前已存在一个通话");
            // When busy, the offered call is hung up rather than left ringing.
            call.hangup();
            return;
        }

        boolean isAnswer = call.answer();
        // The call becomes current only if answer() reports success.
        if (isAnswer){
            addCurrentPJSipCall(call);
        }
    }

    public boolean hangup(){
        if (!PJSipManager.isReady()) {
            PJSipCommonUtils.showMainThreadToast(PJSipCommonUtils.getContext(), "当前PJSipManager初始化失败");
            return false;
        }

        PJSipCall currentPJSipCall = getCurrentPJSipCall();
        if (currentPJSipCall == null){
            return false;
        }

        // Returns hangup()'s own result; the call stays tracked as current here.
        return currentPJSipCall.hangup();
    }

    /**
     * 添加通话
     * @param call
     */
    public void addPJSipCall(PJSipCall call) {
        mPJSipCallMap.put(call.getCallId(),call);
    }

    /**
     * 移除通话
     * @param callId
     */
    public void removePJSipCall(int callId) {
        mPJSipCallMap.remove(callId);
    }

    /**
     * 查找通话
     * @param callId
     */
    public PJSipCall getPJSipCall(int callId) {
        return mPJSipCallMap.get(callId);
    }

    /**
     * 添加当前通话
     * @param call
     */
    public void addCurrentPJSipCall(PJSipCall call) {
        currentCallId = call.getCallId();
        addPJSipCall(call);
    }

    /**
     * 移除当前通话
     */
    public void removeCurrentPJSipCall() {
        removePJSipCall(currentCallId);
        currentCallId = -1;
    }

    /**
     * 查找当前通话
     * @return
     */
    public PJSipCall getCurrentPJSipCall() {
        // With no current call this looks up key -1, which gives null unless some call was stored
        // under that id.
        return getPJSipCall(currentCallId);
    }

    public int getCurrentCallId() {
        return currentCallId;
    }


    /**
     * Acts on the current call only, and quietly does nothing when there is none.
     */
    public void setSpeakerphoneOn(boolean setSpeakerOn){
        if (!PJSipManager.isReady()) {
            PJSipCommonUtils.showMainThreadToast(PJSipCommonUtils.getContext(), "当前PJSipManager初始化失败");
            return;
        }

        PJSipCall currentPJSipCall = getCurrentPJSipCall();
        if (currentPJSipCall == null){
            return;
        }
        currentPJSipCall.setSpeakerphoneOn(setSpeakerOn);
    }

    public void setMicrophoneMute(boolean setMicrophoneMute){
        if (!PJSipManager.isReady()) {
            PJSipCommonUtils.showMainThreadToast(PJSipCommonUtils.getContext(), "当前PJSipManager初始化失败");
            return;
        }

        PJSipCall currentPJSipCall = getCurrentPJSipCall();
        if (currentPJSipCall == null){
            return;
        }
        currentPJSipCall.setMicrophoneMute(setMicrophoneMute);
    }
}
