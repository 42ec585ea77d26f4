/*
 * A pjsua2 account that registers one user with a SIP domain, tracks that user's calls, and
 * forwards registration and incoming-call events to AccountListener objects. Registration state is
 * an int: 1 while registering, 2 after the registrar answers 200, and 0 on any other answer or on
 * an exception while configuring. dialWithHeaders and makeCall proceed only at 2. Calls live in a
 * map keyed by call id, and currentCallId (-1 for none) picks the one treated as current, so a
 * second active call is refused or terminated. Listeners are called synchronously, in the order
 * they were added.
 */
package app.call;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callback.AccountListener;
import info.CallerInfo;
import helper.AppContext;

import org.pjsip.pjsua2.Account;
import org.pjsip.pjsua2.AccountConfig;
import org.pjsip.pjsua2.AccountRegConfig;
import org.pjsip.pjsua2.AuthCredInfo;
import org.pjsip.pjsua2.OnIncomingCallParam;
import org.pjsip.pjsua2.OnInstantMessageParam;
import org.pjsip.pjsua2.OnRegStateParam;

public class SipAccount extends Account {
    public List<AccountListener> listeners;
    public Map<Integer, SipCall> calls;
    public String user;
    public String domain;
    public String password;
    /**
     * -1 means no current call; setCurrentCall sets it and releaseCurrentCall resets it.
     */
    public int currentCallId = -1;
    public int state;

    public SipAccount(String user, String password, String domain) {
        this.user = user;
        this.password = password;
        this.domain = domain;
        this.listeners = new ArrayList<>();
        this.calls = new HashMap<>();
    }

    public int getCurrentCallId() {
        return currentCallId;
    }

    public SipCall getCallById(int callId) {
        return calls.get(callId);
    }

    public void addCall(SipCall call) {
        calls.put(call.getCallId(), call);
    }

    // 清除所有账户监听器
    public void clearListeners() {
        listeners.clear();
    }

    public void removeListener(AccountListener listener) {
        listeners.remove(listener);
    }

    public void addListener(AccountListener listener) {
        listeners.add(listener);
    }

    /**
     * The field is stored before listeners run, so a listener that calls getState already sees the
     * new value.
     */
    public final void updateState(int state, String reason) {
        this.state = state;
        for (AccountListener listener : listeners) {
            listener.onRegState(state, reason);
        }
    }

    public boolean register() {
        try {
            // Listeners see 1 before the native account exists; onRegState later replaces it with
            // 2 or 0.
            updateState(1, "注册中");
            AccountConfig accountConfig = new AccountConfig();
            // 设置 SIP 账户 ID（URI）
            accountConfig.setIdUri("sip:" + user + "@" + domain);
            AccountRegConfig accountRegConfig = accountConfig.getRegConfig();
            // 设置注册服务器地址
            accountRegConfig.setRegistrarUri("sip:" + domain);
            accountRegConfig.setRandomRetryIntervalSec(5L); // 设置随机重试间隔（秒）
            accountRegConfig.setTimeoutSec(20L); // 设置超时时间为20秒
            accountRegConfig.setFirstRetryIntervalSec(10L); // 设置首次重试间隔为10秒
            accountRegConfig.setRetryIntervalSec(10L);
            // 设置认证信息
            AuthCredInfo authCredInfo = new AuthCredInfo("digest", "*", user, 0, password);
            // The credential uses realm "*" so it can answer a challenge from any realm; data type
            // 0 means the password is given as plain text.
            accountConfig.getSipConfig().getAuthCreds().add(authCredInfo);
            // Returning true only means the account was created; whether registration succeeded
            // arrives later through onRegState.
            create(accountConfig);
            return true;
        } catch (Exception e) {
            // 将异常信息通知监听器
            updateState(0, "注册失败,异常：" + e.getMessage());
            return false;
        }
    }

    /**
     * The fields are overwritten only after modify succeeds, so on an exception they keep the old
     * identity. Unlike register, this config sets no retry or timeout values.
     */
    public void updateCredentials(String user, String password, String domain) {
        try {
            updateState(1, "注册中");
            AccountConfig config = new AccountConfig();
            config.setIdUri("sip:" + user + "@" + domain);
            config.getRegConfig().setRegistrarUri("sip:" + domain);
            AuthCredInfo newCred = new AuthCredInfo("digest", "*", user, 0, password);
            config.getSipConfig().getAuthCreds().add(newCred);
            super.modify(config);
            this.user = user;
            this.password = password;
            this.domain = domain;
        } catch (Exception e) {
            updateState(0, "注册失败,异常：" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Returns false when the manager is not initialized or there is no current call, and otherwise
     * returns what terminate reports; currentCallId is not cleared here.
     */
    public boolean hangupCurrentCall() {
        if (!SipManager.getInstance().isInitialized()) {
            AppContext.showToast(AppContext.getContext(), "当前PJSipManager初始化失败");
            return false;
        }
        SipCall currentCall = getCurrentCall();
        if (currentCall == null) {
            return false;
        }
        return currentCall.terminate();
    }

    public SipCall dial(String number) {
        return dialWithHeaders(number, new HashMap<>());
    }

    public SipCall dialWithHeaders(String number, Map<String, String> callHeaders) {
        if (!SipManager.getInstance().isInitialized()) {
            AppContext.showToast(AppContext.getContext(), "当前PJSipManager初始化失败");
            return null;
        }
        // 2 is set only by onRegState after a 200 response.
        if (state != 2) {
            AppContext.showToast(AppContext.getContext(), "当前账户未注册成功");
            return null;
        }

        SipCall currentCall = getCurrentCall();
        // A current call that is no longer active does not block dialing; setCurrentCall later
        // replaces it as current.
        if (currentCallId != -1 && currentCall != null && currentCall.isCallActive()) {
            AppContext.showToast(AppContext.getContext(), "当前已存在一个通话");
            return null;
        }

        SipCall sipCall = new SipCall(this);
        //规则：外呼需要加9
        String sipCallId = "sip:9" + number + "@" + domain;
        boolean success = sipCall.dialWithHeaders(sipCallId, callHeaders);
        if (success) {
            sipCall.callerInfo = new CallerInfo(number, "");
            setCurrentCall(sipCall);
            return sipCall;
        } else {
            AppContext.showToast(AppContext.getContext(), "外呼失败");
            return null;
        }
    }

    /**
     * The previous current call is not removed from calls; its entry stays until removeCall or
     * removeAccount.
     */
    public void setCurrentCall(SipCall sipCall) {
        this.currentCallId = sipCall.getCallId();
        addCall(sipCall);
    }

    /**
     * Answers a call that was already created. If a different active call is current, the new one
     * is terminated instead of answered. If acceptCall fails, currentCallId is left as it was.
     */
    public void makeCall(SipCall call) {
        if (!SipManager.getInstance().isInitialized()) {
            AppContext.showToast(AppContext.getContext(), "当前PJSipManager初始化失败");
            return;
        }
        if (state != 2) {
            AppContext.showToast(AppContext.getContext(), "当前账户未注册成功");
            return;
        }

        SipCall currentCall = getCurrentCall();
        if (currentCallId != -1 && currentCall != null && currentCall.isCallActive()) {
            AppContext.showToast(AppContext.getContext(), "当前已存在一个通话");
            call.terminate();
            return;
        }
        boolean success = call.acceptCall();
        if (success) {
            setCurrentCall(call);
        }
    }

    /**
     * With no current call this removes key -1, which changes nothing.
     */
    public void releaseCurrentCall() {
        removeCall(currentCallId);
        currentCallId = -1;
    }

    @Override
    public void onRegState(OnRegStateParam prm) {
        super.onRegState(prm);
        Log.i("Hollyphone", "注册事件,code=" + prm.getCode() + ",reason=" + prm.getReason() + ",expiration=" + prm.getExpiration());
        // Any code other than 200 maps to 0: for example 401 gives 0 and 200 gives 2.
        int state = prm.getCode() == 200 ? 2 : 0;
        updateState(state, prm.getReason());
    }

    @Override
    public void onInstantMessage(OnInstantMessageParam param) {
        Log.i("Hollyphone","onInstantMessage");
        System.out.println("======== Incoming pager ======== ");
        System.out.println("From     : " + param.getFromUri());
        System.out.println("To       : " + param.getToUri());
        System.out.println("Contact  : " + param.getContactUri());
        System.out.println("Mimetype : " + param.getContentType());
        System.out.println("Body     : " + param.getMsgBody());
    }

    @Override
    public void onIncomingCall(OnIncomingCallParam param) {
        super.onIncomingCall(param);
        Log.i("Hollyphone","onIncomingCall");
        // The incoming call becomes current only when no call is current; otherwise it is
        // terminated at once. Listeners below receive it in both cases.
        SipCall sipCall = new SipCall(this, param.getCallId());
        // 在接听来电时并且此时也没有通话的情况下
        if (currentCallId == -1) {
            setCurrentCall(sipCall);
        } else {
            //否则需要挂断来电
            Log.i("Hollyphone", "当前正在通话,挂断来电");
            sipCall.terminate();
        }
        for (AccountListener listener : listeners) {
            listener.onIncomingCall(sipCall);
        }
    }

    /**
     * Returns null when currentCallId is -1 or its id is no longer in calls.
     */
    public SipCall getCurrentCall() {
        return getCallById(this.currentCallId);
    }

    public int getState() {
        return this.state;
    }

    public void removeCall(int callId) {
        calls.remove(callId);
    }

    /**
     * Listeners are cleared first, so no AccountListener hears about the teardown. Every tracked
     * call is then terminated, the map is emptied, and delete releases the native account.
     */
    public void removeAccount() {
        Log.i("Hollyphone","删除账户");
        listeners.clear();
        for (Map.Entry<Integer, SipCall> entry : calls.entrySet()) {
            SipCall sipCall = entry.getValue();
            if (sipCall != null) {
                sipCall.terminate();
            }
        }
        calls.clear();
        delete();
    }

    public String getUser() {
        return user;
    }
    public String getDomain() {
        return domain;
    }
}
