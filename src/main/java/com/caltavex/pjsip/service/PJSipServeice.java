/*
 * Runs as a foreground service that keeps a call notification visible while it does two jobs. A
 * Timer fires MyTimerTask two seconds after onCreate and then every ten seconds. Each run pings
 * the default account's SIP server host and broadcasts the network state as bad or normal. For an
 * account with an empty SIP name, it also hands a SIP OPTIONS request on the current call to the
 * thread that called PJSipCommonUtils.init. HeadSetReceiver switches an active call between
 * speakerphone and headset audio as Bluetooth headsets connect or disconnect and wired headsets
 * are plugged or unplugged. onCreate starts the timer and registers the receiver, and onDestroy
 * cancels and unregisters both.
 */
package com.caltavex.pjsip.service;

import android.app.Notification;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.caltavex.pjsip.R;
import com.caltavex.pjsip.broadcast.PJSipErrorBroadcast;
import com.caltavex.pjsip.lib.PJSipAccount;
import com.caltavex.pjsip.lib.PJSipAccountManager;
import com.caltavex.pjsip.lib.PJSipAudioManager;
import com.caltavex.pjsip.lib.PJSipCall;
import com.caltavex.pjsip.lib.PJSipManager;
import com.caltavex.pjsip.utils.NotificationUtils;
import com.caltavex.pjsip.utils.PJSipCommonUtils;
import com.caltavex.pjsip.utils.PingUtil;

import java.util.Timer;
import java.util.TimerTask;

import org.pjsip.pjsua2.CallSendRequestParam;
import org.pjsip.pjsua2.Endpoint;

public class PJSipServeice extends Service {

    /**
     * Registered in onCreate and unregistered in onDestroy; it is set to null once unregistered,
     * so a second unregister is skipped.
     */
    private HeadSetReceiver mHeadSetReceiver;

    /**
     * Drives MyTimerTask on its own background thread; it is cancelled and cleared in onDestroy.
     */
    private Timer mTimer;

    /**
     * Runs on the Timer thread, so the blocking ping does not stall the UI, while the pjsua2
     * OPTIONS send is handed to the thread that called PJSipCommonUtils.init.
     */
    private class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            Log.i("Hollyphone","定时执行ping任务");
            PJSipAccount defaultPJSipAccount = PJSipAccountManager.getInstance().getDefaultPJSipAccount();
            // Skipped when there is no default account or its server domain is empty, so no
            // network broadcast goes out on that tick.
            if (defaultPJSipAccount!=null&&!TextUtils.isEmpty(defaultPJSipAccount.getSipServeDomain())){
                String sipServeDomain = defaultPJSipAccount.getSipServeDomain();
                // Keeps only the host before the first colon, e.g. "sip.example.org:5060" becomes
                // "sip.example.org", so that PingUtil receives a bare host.
                if (sipServeDomain.contains(":")){
                    sipServeDomain = sipServeDomain.substring(0, sipServeDomain.indexOf(":"));
                }
                Log.i("Hollyphone","defaultPJSipAccount.getSipServeDomain()="+sipServeDomain);
                String result = PingUtil.getPing(sipServeDomain, 2, 5, 5);
                Log.i("Hollyphone","result="+result);
                // Any result other than exactly "bad", including null, is reported as normal.
                if ("bad".equals(result)) {
                    PJSipErrorBroadcast.sendPJSipCallErrorBroadcast(PJSipErrorBroadcast.PJSIP_CALL_NET,"bad");
                } else {
                    PJSipErrorBroadcast.sendPJSipCallErrorBroadcast(PJSipErrorBroadcast.PJSIP_CALL_NET,"normal");
                }
            }
            //匿名账户
            if (defaultPJSipAccount!=null &&TextUtils.isEmpty(defaultPJSipAccount.getSipName())){
                // This applies only to an account whose SIP name is empty, and it is checked
                // independently of the ping above, so both can happen in one tick.
                Log.i("HollyPhone","匿名外呼发送option");
                // The task runs inline only if the timer thread is the init thread; otherwise it
                // is queued on PJSipCommonUtils' Handler.
                PJSipCommonUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Any exception from the native calls is caught and dropped, so it never
                        // propagates on the Handler's thread.
                        try {
                            Endpoint ep = PJSipManager.getInstance().getEndpoint();
                            // Nothing is sent when the endpoint is missing or this thread is not
                            // registered with the library, and no retry is made before the next
                            // tick.
                            if (ep!=null && ep.libIsThreadRegistered()) {
                                Log.i("HollyPhone","11111");
                                PJSipCall call = defaultPJSipAccount.getCurrentPJSipCall();
                                // Sends an in-dialog OPTIONS request on the account's current
                                // call; with no current call, nothing is sent.
                                if (call!=null){
                                    CallSendRequestParam crp = new CallSendRequestParam();
                                    crp.setMethod("OPTIONS");
                                    call.sendRequest(crp);
                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                });
            }
        }
    }

    /**
     * Binding is not supported: any bind attempt throws UnsupportedOperationException.
     */
    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Uses the "call" channel, which NotificationUtils.initChannel must already have created
        // on Android 8.0 and later; startForeground then ties the service to
        // SERVICE_NOTIFICATION_ID.
        Notification notification = NotificationUtils.createCallNotification(getApplicationContext(), NotificationUtils.Call,"HollyPhone","正在通话",R.mipmap.phone_green);
        startForeground(NotificationUtils.SERVICE_NOTIFICATION_ID,notification);
        // Creates the timer only if none exists; schedule with a period runs with fixed delay,
        // first after 2000 ms and then 10000 ms after each previous run.
        if (mTimer==null){
            mTimer = new Timer();
            mTimer.schedule(new MyTimerTask(), 2*1000, 10*1000);
        }
        // Listens for Bluetooth headset connection changes and wired headset plug events.
        mHeadSetReceiver = new HeadSetReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        intentFilter.addAction(AudioManager.ACTION_HEADSET_PLUG);
        registerReceiver(mHeadSetReceiver, intentFilter);

    }

    /**
     * Each branch acts only when PJSipManager is ready, the registered account exists, it has a
     * current call and that call is active; otherwise the event is ignored.
     */
    public class HeadSetReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(action)){
                // The headset profile state is read from the adapter rather than from the intent,
                // so the decision reflects the state at the moment of handling.
                BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
                // When the headset is disconnected, Bluetooth SCO is stopped and the active call
                // moves to the speakerphone.
                if (BluetoothHeadset.STATE_DISCONNECTED==defaultAdapter.getProfileConnectionState(BluetoothProfile.HEADSET)){
                    if (PJSipManager.isReady()&&PJSipManager.getInstance().getResgitAccount()!=null&& PJSipManager.getInstance().getResgitAccount().getCurrentPJSipCall()!=null){
                        PJSipCall call = PJSipManager.getInstance().getResgitAccount().getCurrentPJSipCall();
                        if (call.isActive()){
                            PJSipAudioManager.getInstance(PJSipCommonUtils.getContext()).setBluetoothScoOn(false);
                            PJSipAudioManager.getInstance(PJSipCommonUtils.getContext()).stopBluetoothSco();
                            call.setSpeakerphoneOn(true);
                            // The same "SpeakerphoneOn" action is broadcast whether the speaker
                            // was turned on or off, so the intent itself carries no state.
                            sendBroadcast(new Intent("SpeakerphoneOn"));
                        }
                    }

                }else {
                    // Only a fully connected headset switches to SCO; connecting and disconnecting
                    // states fall through with no change.
                    if (BluetoothProfile.STATE_CONNECTED==defaultAdapter.getProfileConnectionState(BluetoothHeadset.HEADSET)){
                        if (PJSipManager.isReady()&&PJSipManager.getInstance().getResgitAccount()!=null&& PJSipManager.getInstance().getResgitAccount().getCurrentPJSipCall()!=null){
                            PJSipCall call = PJSipManager.getInstance().getResgitAccount().getCurrentPJSipCall();
                            if (call.isActive()){
                                PJSipAudioManager.getInstance(PJSipCommonUtils.getContext()).setBluetoothScoOn(true);
                                PJSipAudioManager.getInstance(PJSipCommonUtils.getContext()).startBluetoothSco();
                                call.setSpeakerphoneOn(false);
                                sendBroadcast(new Intent("SpeakerphoneOn"));
                            }
                        }
                    }
                }
            } else if (AudioManager.ACTION_HEADSET_PLUG.equals(action)){
                // Events without a "state" extra are ignored; 0 means unplugged and 1 means
                // plugged, and any other value does nothing.
                if (intent.hasExtra("state")){
                    if (intent.getIntExtra("state",0)==0){//未插入
                        if (PJSipManager.isReady()&&PJSipManager.getInstance().getResgitAccount()!=null&& PJSipManager.getInstance().getResgitAccount().getCurrentPJSipCall()!=null){
                            PJSipCall call = PJSipManager.getInstance().getResgitAccount().getCurrentPJSipCall();
                            if (call.isActive()){
                                // When the headset is unplugged during an active call, audio goes
                                // back to the speakerphone.
                                call.setSpeakerphoneOn(true);
                                sendBroadcast(new Intent("SpeakerphoneOn"));
                            }
                        }
                    }else if (intent.getIntExtra("state",0)==1){//已插入
                        if (PJSipManager.isReady()&&PJSipManager.getInstance().getResgitAccount()!=null&& PJSipManager.getInstance().getResgitAccount().getCurrentPJSipCall()!=null){
                            PJSipCall call = PJSipManager.getInstance().getResgitAccount().getCurrentPJSipCall();
                            if (call.isActive()){
                                // When the headset is plugged in, the speakerphone is turned off
                                // so the call no longer plays through it.
                                call.setSpeakerphoneOn(false);
                                sendBroadcast(new Intent("SpeakerphoneOn"));
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both resources are released and cleared; cancel stops future timer runs, though a run
        // already in progress completes.
        if (mHeadSetReceiver!=null){
            unregisterReceiver(mHeadSetReceiver);
            mHeadSetReceiver = null;
        }
        if (mTimer!=null){
            mTimer.cancel();
            mTimer = null;
        }
        Log.i("Hollyphone","服务关闭");
    }
}
