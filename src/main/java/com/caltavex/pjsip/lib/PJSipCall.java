/*
 * Wraps one pjsua2 call for a PJSipAccount. It dials with an extra ServiceParameters header,
 * answers, declines, hangs up and sends DTMF, and it passes mute, speaker and audio-mode requests
 * to the shared PJSipAudioManager. The native library drives it through onCallState and
 * onCallMediaState. The first maps each invite state to the local callState (1 calling out, 2
 * incoming, 3 connecting, 4 disconnected), switches audio mode, Bluetooth SCO and the
 * PJSipServeice service, then notifies the registered CallListeners. Once state 4 has been
 * reported, the call removes itself from its account and deletes its native object, so it must not
 * be used afterwards.
 */
package com.caltavex.pjsip.lib;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.caltavex.pjsip.broadcast.PJSipErrorBroadcast;
import com.caltavex.pjsip.inter.CallListener;
import com.caltavex.pjsip.resource.PJSipCallInfo;
import com.caltavex.pjsip.service.PJSipServeice;
import com.caltavex.pjsip.utils.PJSipCommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.pjsip.pjsua2.AudDevManager;
import org.pjsip.pjsua2.AudioMedia;
import org.pjsip.pjsua2.Call;
import org.pjsip.pjsua2.CallInfo;
import org.pjsip.pjsua2.CallOpParam;
import org.pjsip.pjsua2.CallSendDtmfParam;
import org.pjsip.pjsua2.OnCallMediaStateParam;
import org.pjsip.pjsua2.OnCallStateParam;
import org.pjsip.pjsua2.SipHeader;
import org.pjsip.pjsua2.pjmedia_type;
import org.pjsip.pjsua2.pjsua_call_media_status;

public class PJSipCall extends Call {

    /**
     * Owning account; onDestory sets it to null, which is why the disconnect branch checks it
     * before reading the SIP name.
     */
    private PJSipAccount mPJSipAccount;

    /**
     * Only setCallState writes this, and only with 1 to 4. It stays 0 until the first CALLING,
     * INCOMING or CONNECTING event, and the EARLY state leaves it unchanged.
     */
    private int callState; // 1.呼出中 2.来电 3.连接中 4.已断开

    /**
     * getOtherCallInfo creates this lazily, so callers never get null. An incoming call overwrites
     * it with the number parsed from the remote URI.
     */
    private PJSipCallInfo otherCallInfo;

    /**
     * Guarded by this object's monitor in addListener, removeListener and when setCallState copies
     * it for notification.
     */
    private List<CallListener> callListenerList;

    /**
     * Binds this wrapper to a call id the library has already assigned.
     */
    public PJSipCall(PJSipAccount acc, int call_id) {
        super(acc, call_id);
        this.initData(acc);
    }

    public PJSipCall(PJSipAccount acc) {
        super(acc);
        this.initData(acc);
    }

    private void initData(PJSipAccount pjSipAccount){
        this.mPJSipAccount = pjSipAccount;
        this.callListenerList = new ArrayList<>();
    }

    /**
     * The state is read back through getInfo() rather than from prm. If that throws, the failure
     * is only logged and listeners get no update for this event.
     */
    @Override
    public void onCallState(OnCallStateParam prm) {
        super.onCallState(prm);
        try {
            CallInfo callInfo = this.getInfo();
            Log.i("VoipLib", "onCallState当前状态：" + callInfo.getState());
            this.setCallState(callInfo.getState());
        } catch (Exception e) {
            Log.i("VoipLib", "onCallState回调异常:" + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onCallMediaState(OnCallMediaStateParam prm) {
        Log.i("VoipLib", "onCallMediaState");
        super.onCallMediaState(prm);

        try {
            CallInfo callInfo = getInfo();
            // This will connect the sound device/mic to the call audio media
            for (int i = 0; i < callInfo.getMedia().size(); i++) {
                if (callInfo.getMedia().get(i).getType() == pjmedia_type.PJMEDIA_TYPE_AUDIO &&
                        (callInfo.getMedia().get(i).getStatus() == pjsua_call_media_status.PJSUA_CALL_MEDIA_ACTIVE ||
                                callInfo.getMedia().get(i).getStatus() == pjsua_call_media_status.PJSUA_CALL_MEDIA_REMOTE_HOLD)) {

                    try {
                        // connect ports
                        AudioMedia aud_med = getAudioMedia(i);
                        // The endpoint comes from the PJSipManager singleton. If one stream fails
                        // to connect, the error is printed and the loop moves on to the next media
                        // entry.
                        AudDevManager mgr = PJSipManager.getInstance().getEndpoint().audDevManager();
                        mgr.getCaptureDevMedia().startTransmit(aud_med);
                        aud_med.startTransmit(mgr.getPlaybackDevMedia());
                    } catch (Exception e) {
                        System.out.println("Failed connecting media ports" + e.getMessage());
                    }
                } else if (callInfo.getMedia().get(i).getType() ==
                        pjmedia_type.PJMEDIA_TYPE_VIDEO && callInfo.getMedia().get(i).getStatus() ==
                        pjsua_call_media_status.PJSUA_CALL_MEDIA_ACTIVE) {
                    // Let's get its window ID
                    callInfo.getMedia().get(i).getVideoIncomingWindowId();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 获取 callid(注意此callid非服务器callid,本地唯一标识)
     * @return
     */
    public int getCallId(){
        // getId() is the local pjsua call index, not the SIP Call-ID header.
        return this.getId();
    }

    /**
     * 呼叫方法
     * @param phone   呼叫号码
     * @return
     */
    public boolean call(String phone){
        return this.call(phone, new HashMap<>());
    }

    /**
     * 呼叫方法
     * @param phone   呼叫号码
     * @param params  呼叫参数
     * @return
     */
    public boolean call(String phone, Map<String, String> params){
        try {
            CallOpParam prm = new CallOpParam();
            SipHeader header = new SipHeader();
            header.setHName("ServiceParameters");
            Iterator iter = params.entrySet().iterator();
            String values = "";
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                String key = (String)entry.getKey();
                String val = (String)entry.getValue();
                values += key + "=" + val + ",";
            }
            // Removes the trailing comma. An empty map leaves an empty header value, but the
            // header is still added.
            values = values.length() > 0 ? values.substring(0, values.length()-1) : "";
            header.setHValue(values);
            prm.getTxOption().getHeaders().add(header);
            this.makeCall(phone, prm);
        }catch (Exception e){
            // Any failure from makeCall or header setup sends an error broadcast and returns
            // false; this call object is not cleaned up here.
            PJSipErrorBroadcast.sendPJSipCallErrorBroadcast(PJSipErrorBroadcast.PJSIP_CALL_ERRORCODE, "呼叫失败");
            return false;
        }
        return true;
    }

    /**
     * 接听方法
     * @return
     */
    public boolean answer(){
        try {
            CallOpParam prm = new CallOpParam();
            // Status 200 accepts the incoming call.
            prm.setStatusCode(200);
            super.answer(prm);
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 拒接来电
     * @return
     */
    public boolean declineIncomingCall() {
        CallOpParam prm = new CallOpParam();
        // Status 603 (Decline) rejects the call through answer while it is still ringing.
        prm.setStatusCode(603);
        try {
            this.answer(prm);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 挂断方法
     * @return
     */
    public boolean hangup(){
        Log.i("VoipLib", "getCallId()=" + this.getCallId());
        try {
            CallOpParam prm = new CallOpParam();
            // Every hangup, whatever the call state, is sent with status 603.
            prm.setStatusCode(603);
            super.hangup(prm);
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 设置静音
     * @param isMicrophoneMute
     */
    public void setMicrophoneMute(boolean isMicrophoneMute){
        PJSipAudioManager.getInstance(PJSipCommonUtils.getContext()).setMicrophoneMute(isMicrophoneMute);
    }

    /**
     * 获取静音状态
     * @return
     */
    public boolean isMicrophoneMute() {
        return PJSipAudioManager.getInstance(PJSipCommonUtils.getContext()).isMicrophoneMute();
    }

    /**
     * 免提
     * @param on
     */
    public void setSpeakerphoneOn(boolean on){
        PJSipAudioManager.getInstance(PJSipCommonUtils.getContext()).setSpeakerphoneOn(on);
    }

    /**
     * 获取免提状态
     * @return
     */
    public boolean isSpeakerphoneOn(){
        return PJSipAudioManager.getInstance(PJSipCommonUtils.getContext()).isSpeakerphoneOn();
    }

    /**
     * 设置mode
     * @param mode
     */
    public void setMode(int mode){
        PJSipAudioManager.getInstance(PJSipCommonUtils.getContext()).setMode(mode);
    }

    public void sendDtmf(String digits){
        try {
            CallSendDtmfParam prm = new CallSendDtmfParam();
            prm.setDigits(digits);
            // Exceptions are only printed, so the caller gets no sign that the digits were not
            // sent.
            super.sendDtmf(prm);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void onDestory(){
        this.callListenerList.clear();
        // The account tracks its current call apart from its other calls, so the matching removal
        // is chosen by comparing call ids.
        if(this.mPJSipAccount.getCurrentCallId() == this.getCallId()){
            this.mPJSipAccount.removeCurrentPJSipCall();
        }else {
            this.mPJSipAccount.removePJSipCall(this.getCallId());
        }
        this.mPJSipAccount = null;
        // Frees the native call; this comes after removing the call from the account, which still
        // needs getCallId().
        this.delete();
    }

    public boolean isCalling(){
        // True while the library still holds a live call for this id.
        return isActive();
    }

    public int getCallState(){
        return this.callState;
    }

    public int getTotalDuration(){
        int totalDuration = 0;
        try {
            // Whole seconds only. It returns 0 if getInfo fails, for example after the call has
            // been deleted.
            totalDuration = this.getInfo().getTotalDuration().getSec();
        } catch (Exception e) {
        }
        return totalDuration;
    }

    private String getOtherPhone(){
        String phone = "";
        try {
            // Takes the user part and drops everything up to "sip:9". For example, "sip:9123@host"
            // gives "sip:9123", which splits into "" and "123". A URI without "sip:9" throws, and
            // the method returns "".
            phone = this.getInfo().getRemoteUri().split("@")[0].split("sip:9")[1];
        }catch (Exception e){
        }
        return phone;
    }

    public void setOtherCallInfo(PJSipCallInfo otherCallInfo) {
        this.otherCallInfo = otherCallInfo;
    }

    public PJSipCallInfo getOtherCallInfo(){
        if(this.otherCallInfo == null){
            this.otherCallInfo = new PJSipCallInfo();
        }
        return this.otherCallInfo;
    }

    public synchronized void addListener(CallListener listener){
        this.callListenerList.add(listener);
        Log.i("VoipLib", "addListener");
    }

    public synchronized void removeListener(CallListener listener){
        this.callListenerList.remove(listener);
    }

    /**
     * Input is the pjsua invite state number, as noted in each case. It is mapped to the smaller
     * local callState that listeners receive.
     */
    private void setCallState(int callState){
        switch (callState){
            case 1: // PJSIP_INV_STATE_CALLING
                this.callState = 1;
                // The communication audio mode is set before Bluetooth SCO is started. The service
                // is then started as a foreground service on Android O and later, as that platform
                // requires for background starts.
                setMode(AudioManager.MODE_IN_COMMUNICATION);
                if (PJSipAudioManager.getInstance(PJSipCommonUtils.getContext()).isBluetoothConnect()) {
                    PJSipAudioManager.getInstance(PJSipCommonUtils.getContext()).setBluetoothScoOn(true);
                    PJSipAudioManager.getInstance(PJSipCommonUtils.getContext()).startBluetoothSco();
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    PJSipCommonUtils.getContext().startForegroundService(new Intent(PJSipCommonUtils.getContext(), PJSipServeice.class));
                } else {
                    PJSipCommonUtils.getContext().startService(new Intent(PJSipCommonUtils.getContext(), PJSipServeice.class));
                }
                break;
            case 2: // PJSIP_INV_STATE_INCOMING
                this.callState = 2;
                // The remote number for an incoming call is only known from its URI, so it is
                // captured when the call first arrives.
                this.setOtherCallInfo(new PJSipCallInfo(getOtherPhone(),""));
                setMode(AudioManager.MODE_IN_COMMUNICATION);
                if (PJSipAudioManager.getInstance(PJSipCommonUtils.getContext()).isBluetoothConnect()) {
                    PJSipAudioManager.getInstance(PJSipCommonUtils.getContext()).setBluetoothScoOn(true);
                    PJSipAudioManager.getInstance(PJSipCommonUtils.getContext()).startBluetoothSco();
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    PJSipCommonUtils.getContext().startForegroundService(new Intent(PJSipCommonUtils.getContext(), PJSipServeice.class));
                } else {
                    PJSipCommonUtils.getContext().startService(new Intent(PJSipCommonUtils.getContext(), PJSipServeice.class));
                }
                break;
            case 3: // PJSIP_INV_STATE_EARLY
                // EARLY keeps the previous callState, but listeners are still notified with that
                // previous value.
                break;
            case 4: // PJSIP_INV_STATE_CONNECTING
                this.callState = 3;
                break;
            case 6: // PJSIP_INV_STATE_DISCONNECTED
                // 未进入连接状态就断开，且无SIP账号名时清除缓存的serviceURL
                if (this.callState != 3) {
                    if (this.mPJSipAccount != null && TextUtils.isEmpty(this.mPJSipAccount.getSipName())) {
                        PJSipCommonUtils.clearStringSharedPreferences("serviceURL");
                    }
                }
                this.callState = 4;
                // Undoes the CALLING and INCOMING setup: normal audio mode, speaker and mute off,
                // SCO stopped and the service stopped.
                setMode(AudioManager.MODE_NORMAL);
                setSpeakerphoneOn(false);
                setMicrophoneMute(false);
                if (PJSipAudioManager.getInstance(PJSipCommonUtils.getContext()).isBluetoothConnect()) {
                    PJSipAudioManager.getInstance(PJSipCommonUtils.getContext()).setBluetoothScoOn(false);
                    PJSipAudioManager.getInstance(PJSipCommonUtils.getContext()).stopBluetoothSco();
                }
                PJSipCommonUtils.getContext().stopService(new Intent(PJSipCommonUtils.getContext(), PJSipServeice.class));
                break;
            default:
                break;
        }
        // Listeners are called on a copy taken under the lock. This lets a callback add or remove
        // listeners without changing the list being iterated.
        List<CallListener> listenersCopy;
        synchronized (this) {
            listenersCopy = new ArrayList<>(callListenerList);
        }
        for (CallListener callListener : listenersCopy) {
            callListener.onCallState(this.callState);
        }
        // Teardown runs only after every listener has seen state 4, so they can still query this
        // call during the callback.
        if(this.callState == 4){
            this.onDestory();
        }
    }
}
