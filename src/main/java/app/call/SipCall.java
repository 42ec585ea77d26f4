/*
 * Wraps one pjsua2 call for an account. It places, answers, declines and hangs up calls, sends
 * DTMF, and reacts to the library's callbacks. onCallState passes each invite state to
 * onStateChanged. That method maps the state to a small integer, sets Android audio routing and
 * the background service, then notifies a snapshot of the listeners and the global callback map.
 * On the terminated state it calls release, which detaches the call from its account and frees the
 * native object. onCallMediaState and setMuted share the muted flag that decides whether the
 * microphone feeds the call.
 */
package app.call;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.caltavex.pjsipsdk_o.service.PJSipServeice;
import com.caltavex.pjsipsdk_o.utils.HollyPhoneManager;

import callback.CallListener;
import helper.AppContext;
import info.CallerInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.pjsip.pjsua2.AudDevManager;
import org.pjsip.pjsua2.AudioMedia;
import org.pjsip.pjsua2.Call;
import org.pjsip.pjsua2.CallInfo;
import org.pjsip.pjsua2.CallMediaInfo;
import org.pjsip.pjsua2.CallMediaInfoVector;
import org.pjsip.pjsua2.CallOpParam;
import org.pjsip.pjsua2.CallSendDtmfParam;
import org.pjsip.pjsua2.Media;
import org.pjsip.pjsua2.OnCallMediaStateParam;
import org.pjsip.pjsua2.OnCallStateParam;
import org.pjsip.pjsua2.OnInstantMessageParam;
import org.pjsip.pjsua2.SipHeader;
import org.pjsip.pjsua2.pjmedia_type;
import org.pjsip.pjsua2.pjsip_inv_state;
import org.pjsip.pjsua2.pjsip_status_code;
import org.pjsip.pjsua2.pjsua_call_media_status;

public class SipCall extends Call {
    public SipAccount account;
    public List<CallListener> listeners;
    /**
     * Collects every string passed to sendDigits for the life of the call; setAccount and release
     * reset it to empty.
     */
    public String dialedDigits = "";
    /**
     * Stays 0 until onStateChanged maps a state, and only onStateChanged sets it. The values are 1
     * calling, 2 incoming, 3 connecting and 4 terminated.
     */
    public int state;
    public CallerInfo callerInfo;
    /**
     * Read by onCallMediaState to decide whether to link the microphone, and changed only by
     * setMuted after a transmit change succeeds.
     */
    public boolean muted = false;

    public SipCall(SipAccount acc, int call_id) {
        super(acc, call_id);
        setAccount(acc);
    }

    public SipCall(SipAccount account) {
        super(account);
        setAccount(account);
    }

    /**
     * Both constructors call this, and it replaces listeners with a new empty list. Calling it
     * again later drops every listener added so far. Being final, it cannot be overridden while
     * the constructor runs.
     */
    public final void setAccount(SipAccount account) {
        this.account = account;
        dialedDigits = "";
        listeners = new ArrayList<>();
    }


    /**
     * Answers the incoming call with the SIP 603 Decline status, which rejects it. Returns false
     * only if the library throws.
     */
    public boolean decline(){
        final CallOpParam prm = new CallOpParam();
        prm.setStatusCode(pjsip_status_code.PJSIP_SC_DECLINE);
        try {
            super.answer(prm);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public int getCallId(){
        return getId();
    }

    public int getState() {
        return state;
    }

    /**
     * Creates an empty CallerInfo on first use so callers never get null. onStateChanged replaces
     * it for incoming calls, and SipManager.startCall sets it for outgoing ones.
     */
    public CallerInfo getCallerInfo() {
        if(callerInfo == null){
            callerInfo = new CallerInfo();
        }
        return callerInfo;
    }

    /**
     * Keeps the remote URI up to the first '@' and returns what follows the literal "sip:9". For
     * example, "<sip:9123@host>" yields "123". A URI without that text makes index 1 throw, as
     * does a failing getInfo, and both return an empty string.
     */
    public final String getRemoteNumber(){
        try {
            String sipUrl = getInfo().getRemoteUri();
            return sipUrl.split("@")[0].split("sip:9")[1];
        } catch (Exception e){
            return "";
        }
    }

    public String getDialedDigits() {
        if (dialedDigits == null) return "";

        return dialedDigits;
    }
    /**
     * Returns whole seconds of the call's total duration, or 0 when getInfo throws.
     */
    public int getDurationSeconds() {
        try {
            return getInfo().getTotalDuration().getSec();
        } catch (Exception e) { }

        return 0;
    }

    /**
     * Hangs up using the decline status code. A true result means the library accepted the
     * request; the end of the call arrives later through onCallState.
     */
    public boolean terminate() {
        Log.i("Hollyphone","hangup--------getCallId()=" + getCallId());
        try {
            CallOpParam param = new CallOpParam();
            param.setStatusCode(pjsip_status_code.PJSIP_SC_DECLINE);
            super.hangup(param);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public boolean isCallActive() {
        return isActive();
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isSpeakerphoneOn() {
        return AudioRouter.getInstance().isSpeakerOn();
    }

    /**
     * Run at most once. It nulls account, so a second call throws a NullPointerException. If this
     * is the account's current call it is cleared there; otherwise it is removed by id.
     */
    public final void release() {
        listeners.clear();
        dialedDigits = "";

        if (account.getCurrentCallId() == getCallId()) {
            account.releaseCurrentCall();
        } else {
            account.removeCall(getCallId());
        }

        account = null;

        // delete() frees the native call object, so it must come last, after getCallId() is used
        // above; do not touch this object after release().
        delete();
    }

    @Override
    public void onCallMediaState(OnCallMediaStateParam prm) {
        Log.i("Hollyphone","onCallMediaState");

        super.onCallMediaState(prm);

        // Index i is both the position in the media info vector and the media index passed to
        // getAudioMedia.
        try {
            CallInfo callInfo = getInfo();

            CallMediaInfoVector mediaInfoVector = callInfo.getMedia();

            for (int i = 0; i < mediaInfoVector.size(); i++) {
                CallMediaInfo callMediaInfo = mediaInfoVector.get(i);

                switch (callMediaInfo.getType()) {
                    case pjmedia_type.PJMEDIA_TYPE_AUDIO:


                        // Ports are connected when media is active and also when the peer has put
                        // the call on hold.
                        if ((callMediaInfo.getStatus() == pjsua_call_media_status.PJSUA_CALL_MEDIA_ACTIVE) ||
                                (callMediaInfo.getStatus() == pjsua_call_media_status.PJSUA_CALL_MEDIA_REMOTE_HOLD)) {

                            try {
                                AudioMedia audioMedia = getAudioMedia(i);
                                // getEndpoint returns null before SipManager.init succeeds. The
                                // resulting exception is caught below, and the ports stay
                                // unconnected.
                                AudDevManager audDevManager = SipManager.getInstance().getEndpoint().audDevManager();

                                // Two one-way links make a two-way path: microphone into the call
                                // (unless muted), then call audio to the speaker.
                                if (!muted) {
                                    audDevManager.getCaptureDevMedia().startTransmit(audioMedia);
                                }
                                audioMedia.startTransmit(audDevManager.getPlaybackDevMedia());
                            } catch (Exception e) {
                                System.out.println("Failed connecting media ports" + e.getMessage());
                            }
                        }

                        break;
                    case pjmedia_type.PJMEDIA_TYPE_VIDEO:
                        if (callMediaInfo.getStatus() == pjsua_call_media_status.PJSUA_CALL_MEDIA_ACTIVE) {
                            int remoteVideW = callMediaInfo.getVideoIncomingWindowId();
                        }
                        break;
                    case pjmedia_type.PJMEDIA_TYPE_APPLICATION:
                        break;
                    case pjmedia_type.PJMEDIA_TYPE_UNKNOWN:
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) { }
    }

    @Override
    public void onCallState(OnCallStateParam prm) {
        // The base handler runs first. The state is then read from getInfo rather than from prm.
        // If getInfo throws, the state change is skipped entirely.
        super.onCallState(prm);

        try {
            CallInfo callInfo = getInfo();

            int state = callInfo.getState();
            Log.i("Hollyphone","onCallState当前状态：" + state);
            onStateChanged(state);
        } catch (Exception e) {
            Log.i("Hollyphone","onCallState回调异常:" + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onInstantMessage(OnInstantMessageParam prm){
        super.onInstantMessage(prm);
        Log.i("HollyPhone===>",prm.getMsgBody());
    }

    /**
     * Even a plain dial sends the ServiceParameters header, carrying only the generated call-id
     * pair.
     */
    public boolean dial(String destinationUri) {
        return dialWithHeaders(destinationUri, new HashMap<String, String>());
    }

    /**
     * 自定义头外呼
     */
    public boolean dialWithHeaders(String destinationUri, Map<String , String> customHeads) {
        // Builds one ServiceParameters header of comma-separated key=value pairs. A fresh random
        // UUID call-id comes first, then each custom entry in the map's iteration order, appended
        // unchanged. Any exception returns false without logging.
        try {
            CallOpParam prm = new CallOpParam();
            SipHeader sipHeader = new SipHeader();
            sipHeader.setHName("ServiceParameters");
            String value = "caltavexCallId=" + UUID.randomUUID().toString() + ",";
            for (Map.Entry<String, String> entry : customHeads.entrySet()) {
                value = value + entry.getKey() + "=" + entry.getValue() + ",";
            }

            // Drops the trailing comma left by the loop; the value always starts with the call-id
            // pair, so it is never empty here. Example with one header a=b:
            // "caltavexCallId=<uuid>,a=b".
            sipHeader.setHValue(value.length() > 0 ? value.substring(0, value.length() - 1) : "");
            prm.getTxOption().getHeaders().add(sipHeader);

            super.makeCall(destinationUri, prm);
            return true;
        } catch (Exception e) { }

        return false;
    }

    public void setSpeakerphoneOn(boolean on) {
        Log.i("YYTest","setSpeakerphoneOn=" + on);
        AudioRouter.getInstance().setSpeakerOn(on);
    }

    public void setAudioMode(int mode) {
        AudioRouter.getInstance().setAudioMode(mode);
    }

    public void sendDigits(String digits) {
        try {
            // Digits are recorded before sending, so they stay in dialedDigits even if sendDtmf
            // throws.
            dialedDigits += digits;

            CallSendDtmfParam prm = new CallSendDtmfParam();
            prm.setDigits(digits);

            super.sendDtmf(prm);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Answers with 200 OK. Exceptions are printed and reported as false.
     */
    public boolean acceptCall() {
        try {
            CallOpParam prm = new CallOpParam();
            prm.setStatusCode(pjsip_status_code.PJSIP_SC_OK);

            super.answer(prm);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Listener add and remove are synchronized on this call; onStateChanged notifies a copy of
     * the list taken under the same lock.
     */
    public synchronized void removeListener(CallListener listener) {
        listeners.remove(listener);
    }

    /**
     * Returns early when the value is unchanged or getInfo fails. For each active audio slot it
     * stops or starts the microphone's transmission into that slot. The flag is updated only after
     * a transmit call succeeds, so with no active audio it keeps its old value for
     * onCallMediaState.
     */
    public void setMuted(boolean muted) {
        if (this.muted == muted) return;

        CallInfo callInfo;
        try {
            callInfo = getInfo();
        } catch (Exception e) {
            return;
        }

        for (int i = 0; i < callInfo.getMedia().size(); i++) {
            Media m = getMedia(i);
            CallMediaInfo mediaInfo = callInfo.getMedia().get(i);

            if ((mediaInfo.getType() == pjmedia_type.PJMEDIA_TYPE_AUDIO) && (m != null) && (mediaInfo.getStatus() == pjsua_call_media_status.PJSUA_CALL_MEDIA_ACTIVE)) {
                AudioMedia audioMedia = AudioMedia.typecastFromMedia(m);

                try {
                    AudDevManager mgr = SipManager.getInstance().getAudDevManager();

                    if (muted) {
                        mgr.getCaptureDevMedia().stopTransmit(audioMedia);
                    } else {
                        mgr.getCaptureDevMedia().startTransmit(audioMedia);
                    }

                    this.muted = muted;
                } catch (Exception e) { }
            }
        }
    }

    public void setCallerInfo(CallerInfo callerInfo) {
        this.callerInfo = callerInfo;
    }

    //region OBSERVERS
    public synchronized void addListener(CallListener listener) {
        this.listeners.add(listener);
        Log.i("Hollyphone","addListener");
    }

    // Maps the pjsip invite state to the call state: 1, 2, 3 (connecting) and 4 (terminated)
    public final void onStateChanged(int stateId) {
        switch (stateId) {
            // Records the remote number as caller info and switches to communication audio mode.
            // It turns on Bluetooth SCO if a headset is connected. The PJSipServeice service
            // starts only while an activity exists, as a foreground service on Android O and
            // later.
            case pjsip_inv_state.PJSIP_INV_STATE_INCOMING:
                this.state = 2;
                this.setCallerInfo(new CallerInfo(this.getRemoteNumber(), ""));
                setAudioMode(AudioManager.MODE_IN_COMMUNICATION);
                if(AudioRouter.getInstance().isBluetoothHeadsetConnected()){
                    AudioRouter.getInstance().setBluetoothScoOn(true);
                    AudioRouter.getInstance().startBluetoothSco();
                }
                if (AppContext.getActivity() != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        AppContext.context.startForegroundService(new Intent(AppContext.context, PJSipServeice.class));
                    } else {
                        AppContext.context.startService(new Intent(AppContext.context, PJSipServeice.class));
                    }
                }
                break;
            case pjsip_inv_state.PJSIP_INV_STATE_DISCONNECTED:
                // An error is logged only when the call ends without having reached connecting and
                // the account's user name is empty.
                if (this.state != 3) {
                    if ((account != null) && (TextUtils.isEmpty(account.getUser()))) {
                        AppContext.logError("serviceURL");
                    }
                }
                // Restores normal audio mode, turns the speaker off and unmutes, then stops SCO
                // and the service. setMuted(false) does nothing if the call was not muted.
                this.state = 4;
                setAudioMode(AudioManager.MODE_NORMAL);
                setSpeakerphoneOn(false);
                setMuted(false);
                if(AudioRouter.getInstance().isBluetoothHeadsetConnected()){
                    AudioRouter.getInstance().setBluetoothScoOn(false);
                    AudioRouter.getInstance().stopBluetoothSco();
                }
                if (AppContext.getActivity() != null) {
                    AppContext.context.stopService(new Intent(AppContext.context, PJSipServeice.class));
                }
                break;
            // Same setup as the incoming case, except the speaker is turned on and caller info is
            // left as the dialer set it.
            case pjsip_inv_state.PJSIP_INV_STATE_CALLING:
                this.state = 1;
                setAudioMode(AudioManager.MODE_IN_COMMUNICATION);
                setSpeakerphoneOn(true);
                if(AudioRouter.getInstance().isBluetoothHeadsetConnected()){
                    AudioRouter.getInstance().setBluetoothScoOn(true);
                    AudioRouter.getInstance().startBluetoothSco();
                }
                if (AppContext.getActivity() != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        AppContext.context.startForegroundService(new Intent(AppContext.context, PJSipServeice.class));
                    } else {
                        AppContext.context.startService(new Intent(AppContext.context, PJSipServeice.class));
                    }
                }
                break;
            case pjsip_inv_state.PJSIP_INV_STATE_CONNECTING:
                this.state = 3;
                break;
            // Confirmed, early and null leave state unchanged, and the check below notifies nobody
            // for them.
            case pjsip_inv_state.PJSIP_INV_STATE_CONFIRMED:
                break;
            case pjsip_inv_state.PJSIP_INV_STATE_EARLY:
                break;
            case pjsip_inv_state.PJSIP_INV_STATE_NULL:
                break;
        }

        // Listeners get the mapped state, not the pjsip id. Copying the list lets a listener add
        // or remove listeners during notification without a ConcurrentModificationException.
        if ((stateId == pjsip_inv_state.PJSIP_INV_STATE_CALLING) ||
                (stateId == pjsip_inv_state.PJSIP_INV_STATE_INCOMING) ||
                (stateId == pjsip_inv_state.PJSIP_INV_STATE_CONNECTING) ||
                (stateId == pjsip_inv_state.PJSIP_INV_STATE_DISCONNECTED)) {
            List<CallListener> snapshot;
            synchronized (this) {
                snapshot = new ArrayList<>(listeners);
            }
            for (CallListener l : snapshot) {
                l.onStateChanged(state);
            }

            HollyPhoneManager.getHollyPhoneCallbackMap().notifyCode(state);

            // release runs last, after every listener and the callback map have seen state 4. The
            // object must not be used after this.
            if (state == 4) {
                release();
            }
        }
    }

}
