/*
 * Runs as a foreground service that keeps call support alive in the background. onCreate starts
 * two separate java.util.Timer threads and a broadcast receiver, and onDestroy cancels the timers
 * and unregisters the receiver. KeepAliveTask registers its timer thread with the pjsua2 Endpoint
 * and, for an account with an empty user, sends an OPTIONS request inside the current call.
 * DomainCheckTask pings the current account's domain host and reports the result to
 * HollyPhoneManager's listener registry and through PJSipErrorBroadcast. HeadSetReceiver moves an
 * active call's audio between the speaker, a wired headset and Bluetooth SCO as headsets connect
 * and disconnect.
 */
package com.caltavex.pjsipsdk_o.service;

import android.Manifest;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import app.call.AudioRouter;
import app.call.SipAccount;
import app.call.SipAccountManager;
import app.call.SipCall;
import app.call.SipManager;

import com.caltavex.pjsipsdk_o.R;
import com.caltavex.pjsipsdk_o.broadcast.PJSipErrorBroadcast;
import com.caltavex.pjsipsdk_o.utils.HollyPhoneManager;

import helper.AppContext;
import helper.LogBuffer;
import com.caltavex.pjsip.utils.PingUtil;
import helper.NotificationHelper;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.pjsip.pjsua2.Call;
import org.pjsip.pjsua2.CallSendRequestParam;
import org.pjsip.pjsua2.Endpoint;

public class PJSipServeice extends Service {


    /**
     * Runs KeepAliveTask on its own background thread. It is null until onCreate and is set back
     * to null by onDestroy, so a later onCreate schedules a fresh timer.
     */
    public Timer keepAliveTimer;
    /**
     * Runs DomainCheckTask on a second thread, separate from the keep-alive timer, so a slow ping
     * cannot delay keep-alive runs.
     */
    public Timer domainCheckTimer;
    /**
     * Text shared by both timer threads. DomainCheckTask appends one timestamped ping line per
     * run, and KeepAliveTask clears it on each run that finds a current call.
     */
    public String log = "";
    @Override
    public IBinder onBind(Intent intent) {
        // TODO: Return the communication channel to the service.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // On API 30 and up the service is promoted with the microphone foreground type; older
        // releases use the overload without a type. Both use notification id Integer.MAX_VALUE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            startForeground(Integer.MAX_VALUE, NotificationHelper.buildNotification(getApplicationContext(), "call",
                    AppContext.getChannelId(),
                    "正在通话", R.mipmap.phone_green), ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE);
        } else {
            startForeground(Integer.MAX_VALUE, NotificationHelper.buildNotification(getApplicationContext(), "call",
                    AppContext.getChannelId(),
                    "正在通话", R.mipmap.phone_green));
        }
        //添加定时任务,每5秒执行一次
        if (keepAliveTimer == null) {
            keepAliveTimer = new Timer();
            keepAliveTimer.schedule(new KeepAliveTask(), 2000, 5000);
        }
        if (domainCheckTimer == null) {
            domainCheckTimer = new Timer();
            domainCheckTimer.schedule(new DomainCheckTask(), 2000, 5000);
        }
        // One receiver handles both Bluetooth headset connection changes and wired plug events.
        headSetReceiver = new HeadSetReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        registerReceiver(headSetReceiver, intentFilter);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops future runs, but a run already in progress finishes. Nulling the field
        // lets the guards in onCreate build new timers.
        if (keepAliveTimer != null) {
            keepAliveTimer.cancel();
            keepAliveTimer = null;
        }
        if (domainCheckTimer != null) {
            domainCheckTimer.cancel();
            domainCheckTimer = null;
        }
        if (headSetReceiver != null) {
            unregisterReceiver(headSetReceiver);
            headSetReceiver = null;
        }
    }

    public HeadSetReceiver headSetReceiver;

    /**
     * Acts only while the current account has a current call that reports isActive(). With no
     * account, no call or an idle call, a headset event changes nothing.
     */
    public class HeadSetReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(action)) {//蓝牙耳机连接或断开
                // The Bluetooth branch does nothing without BLUETOOTH_CONNECT. The state comes
                // from the adapter's HEADSET profile, not from the intent. Intermediate states
                // such as connecting match neither branch.
                if(AppContext.hasPermission(PJSipServeice.this, Manifest.permission.BLUETOOTH_CONNECT)) {
                    BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                    if (bluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothProfile.STATE_DISCONNECTED) {
                        //蓝牙断开，打开扬声器
                        if (SipManager.getInstance().getCurrentAccount() != null && SipManager.getInstance().getCurrentAccount().getCurrentCall() != null) {
                            SipCall call = SipManager.getInstance().getCurrentAccount().getCurrentCall();
                            if (call.isActive()) {
                                // On disconnect, SCO is switched off and stopped before the
                                // speaker is enabled, so call audio leaves the headset.
                                AudioRouter.getInstance().setBluetoothScoOn(false);
                                AudioRouter.getInstance().stopBluetoothSco();
                                call.setSpeakerphoneOn(true);
                                // The same action is sent for both directions and carries no
                                // extra. A receiver must read the current route itself.
                                sendBroadcast(new Intent("SpeakerphoneOn"));
                            }
                        }
                    } else if (BluetoothHeadset.STATE_CONNECTED == bluetoothAdapter.getProfileConnectionState(BluetoothHeadset.HEADSET)) {
                        //连接，关闭扬声器
                        if (SipManager.getInstance().getCurrentAccount() != null && SipManager.getInstance().getCurrentAccount().getCurrentCall() != null) {
                            SipCall call = SipManager.getInstance().getCurrentAccount().getCurrentCall();
                            if (call.isActive()) {
                                // On connect, SCO routing is enabled and started before the
                                // speaker is turned off, which moves call audio to the headset.
                                AudioRouter.getInstance().setBluetoothScoOn(true);
                                AudioRouter.getInstance().startBluetoothSco();
                                call.setSpeakerphoneOn(false);
                                sendBroadcast(new Intent("SpeakerphoneOn"));
                            }
                        }
                    }
                }
            }
            else if(Intent.ACTION_HEADSET_PLUG.equals(action)){
                //有线耳机
                if(intent.hasExtra("state")){
                    // The extra "state" is 0 when a wired headset is unplugged and 1 when it is
                    // plugged in. Intents without the extra are ignored. Unlike the Bluetooth
                    // branch, SCO is not touched here.
                    if(intent.getIntExtra("state", 0)==0){
                        if(SipManager.getInstance().getCurrentAccount()!=null && SipManager.getInstance().getCurrentAccount().getCurrentCall()!=null){
                            SipCall call = SipManager.getInstance().getCurrentAccount().getCurrentCall();
                            if(call.isActive()) {
                                call.setSpeakerphoneOn(true);
                                sendBroadcast(new Intent("SpeakerphoneOn"));
                            }
                        }
                    } else if(intent.getIntExtra("state", 0)==1){
                        if(SipManager.getInstance().getCurrentAccount()!=null && SipManager.getInstance().getCurrentAccount().getCurrentCall()!=null) {
                            SipCall call = SipManager.getInstance().getCurrentAccount().getCurrentCall();
                            if (call.isActive()) {
                                call.setSpeakerphoneOn(false);
                                sendBroadcast(new Intent("SpeakerphoneOn"));
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Runs every 5 s on keepAliveTimer's thread. Failures are written to LogBuffer instead of
     * being thrown, so the timer keeps running.
     */
    public class KeepAliveTask extends TimerTask {
        @Override
        public void run() {
            Endpoint endpoint = SipManager.getInstance().getEndpoint();
            if (endpoint != null) {
                try {
                    Log.i("Hollyphone", "MyTimerTask准备注册线程");
                    // pjsua2 needs any thread it did not create to be registered before that
                    // thread makes library calls. The Timer thread is registered on the first run,
                    // and later runs find it already registered.
                    if (!endpoint.libIsThreadRegistered()) {
                        Log.i("Hollyphone", "MyTimerTask没有注册线程,注册改线程到endpoint 里面");
                        endpoint.libRegisterThread("MyTimerTask");
                    }
                } catch (Exception e) {
                    LogBuffer.getInstance().append(e.getMessage());
                }
            }
            SipAccountManager manager = SipAccountManager.getInstance();
            SipAccount account = manager.getCurrentAccount();
            // This also covers the case where registration threw: the method returns before any
            // call API is used.
            if (account == null || endpoint == null || !endpoint.libIsThreadRegistered()) {
                return;
            }
            // The account comes from SipAccountManager, whereas the endpoint comes from
            // SipManager.
            Call call = account.getCurrentCall();
            if (call != null) {
                    try {
                        // OPTIONS is sent in the current call's dialog only when the account's
                        // user is empty. For a named account the run just clears log.
                        if (TextUtils.isEmpty(account.getUser())) {
                                Log.i("HollyPhone", "匿名外呼发送option");
                                CallSendRequestParam txparam = new CallSendRequestParam();
                                txparam.setMethod("OPTIONS");
                                call.sendRequest(txparam);
                        }
                        log = "";
                    } catch (Exception e) {
                        LogBuffer.getInstance().append(e.getMessage());
                    }
                }
            }
        }

    /**
     * Runs every 5 s on domainCheckTimer's thread. It does nothing while there is no current
     * account or its domain is empty.
     */
    public class DomainCheckTask extends TimerTask {
        @Override
        public void run() {
            SipAccountManager manager = SipAccountManager.getInstance();
            SipAccount account = manager.getCurrentAccount();
            if(account != null && !TextUtils.isEmpty(account.getDomain())) {
                String domain = account.getDomain();
                // Strips the port so that only the host is pinged: "host:5060" becomes "host".
                if (domain.contains(":")) {
                    domain = domain.substring(0, domain.indexOf(":"));
                }
                Log.i("Hollyphone", "defaultPJSipAccount.getSipServeDomain()=" + domain);
                // The ping blocks only this task's thread. Because scheduling is fixed-delay, a
                // slow ping pushes the next check back.
                String result = PingUtil.getPing(domain, 2, 5, 5);
                Log.i("Hollyphone", "result=" + result);
                appendLog(AppContext.formatDate(new Date(), "HH:mm:ss.SSS") + "====>" + result + "\n");
                // Only the exact result "bad" counts as unreachable, giving notifyRemoved(1) and a
                // "bad" broadcast. Any other value, null included, gives 0 and "normal". Listeners
                // are therefore told on every run, not only when the state changes.
                if ("bad".equals(result)) {
                    HollyPhoneManager.getHollyPhoneCallbackMap().notifyRemoved(1);
                    PJSipErrorBroadcast.sendPJSipCallErrorBroadcast(PJSipServeice.this, PJSipErrorBroadcast.PJSIP_CALL_NET, "bad");
                } else {
                    HollyPhoneManager.getHollyPhoneCallbackMap().notifyRemoved(0);
                    PJSipErrorBroadcast.sendPJSipCallErrorBroadcast(PJSipServeice.this, PJSipErrorBroadcast.PJSIP_CALL_NET, "normal");
                }
            }
        }
    }

    /**
     * Concatenates obj onto log and returns the whole accumulated text.
     */
    private String appendLog(Object obj) {
        this.log += obj;
        return this.log;
    }
}
