/*
 * Runs the full-screen view of the registered SIP account's current call. On creation it checks
 * that an account and a call exist, attaches a call listener and shows the number along with
 * either a status text or a running timer, depending on the call state. Later state changes reach
 * the listener, which fetches the call again from the manager and redraws it on the UI thread. The
 * buttons toggle mute and speaker through the call, swap the button row for a DTMF keypad, hang
 * up, or minimize. While a call is in progress, pausing or finishing adds a floating window named
 * "phoneWindow", and resuming removes it.
 */
package com.caltavex.pjsip.page;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Chronometer;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.caltavex.pjsip.R;
import com.caltavex.pjsip.adapter.CommonAdapter;
import com.caltavex.pjsip.adapter.CommonViewHolder;
import com.caltavex.pjsip.inter.CallListener;
import com.caltavex.pjsip.inter.OnComfirmDialogClickListener;
import com.caltavex.pjsip.lib.PJSipAccount;
import com.caltavex.pjsip.lib.PJSipAccountManager;
import com.caltavex.pjsip.lib.PJSipAudioManager;
import com.caltavex.pjsip.lib.PJSipCall;
import com.caltavex.pjsip.lib.PJSipManager;
import com.caltavex.pjsip.utils.PJSipCommonUtils;
import com.caltavex.pjsip.views.InsideImageView;
import com.caltavex.pjsip.views.PhoneFloatView;
import com.caltavex.pjsip.views.dialog.ComfirmDialog;
import com.caltavex.pjsip.windowmanager.MyWindowManger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 *@description sip电话拨打主界面
 */

public class PjsipCallMainActivity extends AppCompatActivity {

    /**
     * Assigned in init before anything else uses it; onDestroy and every click handler depend on
     * it being set.
     */
    private PJSipManager mPJSipManager;

    /**
     * One instance is created in init, and that same object is added to the call and later removed
     * in onDestroy, so the removal matches by identity.
     */
    private MyCallListener myCallListener;
    private MyGrideKeyAdapter myGrideKeyAdapter;

    private ImageView img_mune;
    private LinearLayout ll_opeart;
    private Chronometer mChronometer;//计时器
    private TextView tv_phoneState, tv_phoneNum;   //提示电话状态  拨号号码
    private InsideImageView mInsideImageView_mute, mInsideImageView_speak, mInsideImageView_call;  //静音  扬声器  挂机
    private GridView gridView_key;

    /**
     * The key order is also the grid order, so a clicked grid position indexes straight into this
     * list to pick the DTMF character.
     */
    private List<String> phoneKeyList;

    private MyBroadcastReceiver myBroadcastReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before init, because initView looks up every control by id.
        setContentView(R.layout.activity_pjsip_call_main);
        init();
        myBroadcastReceiver = new MyBroadcastReceiver();
        // Only the "SpeakerphoneOn" action is delivered. Registration happens even when init has
        // already called finish, and onDestroy unregisters it.
        IntentFilter intentFilter = new IntentFilter("SpeakerphoneOn");
        registerReceiver(myBroadcastReceiver, intentFilter);
    }

    @Override
    protected void onResume() {
        // Removes the floating window that onPause or finish added, so the call is shown only once
        // when the user comes back.
        super.onResume();
        //悬浮框移除
        MyWindowManger.getInstance().removePopWindow("phoneWindow");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Adds the floating window only while the current call reports isCalling. On API 23 and
        // above the window is added only if overlay permission is granted, and pausing without it
        // shows nothing. Below API 23 it is added with no check.
        PJSipAccount sipAccount = PJSipManager.getInstance().getResgitAccount();
        if (null != sipAccount && null != sipAccount.getCurrentPJSipCall() && sipAccount.getCurrentPJSipCall().isCalling()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(PjsipCallMainActivity.this)) {
                    MyWindowManger.getInstance().addPopWindow("phoneWindow", new PhoneFloatView(PJSipCommonUtils.getContext()), PJSipCommonUtils.getCallphoneWindowLayoutParams());
                }
            } else {
                //6.0 以下
                MyWindowManger.getInstance().addPopWindow("phoneWindow", new PhoneFloatView(PJSipCommonUtils.getContext()), PJSipCommonUtils.getCallphoneWindowLayoutParams());
            }
        }
    }

    @Override
    public void finish() {
        // Same isCalling condition as onPause. On API 23 and above without overlay permission, a
        // dialog is shown and the method returns without calling super.finish, so the activity
        // stays open. The right button opens the system overlay settings for this package.
        PJSipAccount sipAccount = PJSipManager.getInstance().getResgitAccount();
        if (null != sipAccount && null != sipAccount.getCurrentPJSipCall() && sipAccount.getCurrentPJSipCall().isCalling()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(PjsipCallMainActivity.this)) {
                    new ComfirmDialog(PjsipCallMainActivity.this, "悬浮框权限未获取", "你的手机没有授权获取悬浮权限，hollyphone 电话最小化不能正常进行", "取消", "去设置", new OnComfirmDialogClickListener() {
                        @Override
                        public void onLeftClick(Dialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onRightClick(Dialog dialog) {
                            // 此方法需要API>=23才能使用
                            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                            startActivityForResult(intent, 0);
                            dialog.dismiss();
                        }
                    }).show();
                    return;
                }
                MyWindowManger.getInstance().addPopWindow("phoneWindow", new PhoneFloatView(PJSipCommonUtils.getContext()), PJSipCommonUtils.getCallphoneWindowLayoutParams());
            } else {
                //6.0 以下
                MyWindowManger.getInstance().addPopWindow("phoneWindow", new PhoneFloatView(PJSipCommonUtils.getContext()), PJSipCommonUtils.getCallphoneWindowLayoutParams());
            }
        }
        // Reached when there is no account, no call, no call in progress, or permission is
        // present. init's early finish calls therefore close normally.
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //移除监听和注销
        PJSipAccount sipAccount = PJSipAccountManager.getInstance().getDefaultPJSipAccount();
        if (null != sipAccount) {
            PJSipCall sipCall = sipAccount.getCurrentPJSipCall();
            if (null != sipCall) {
                sipCall.removeListener(myCallListener);
            } else {
                mPJSipManager.removeRegistAccount(sipAccount);
            }
        }
        if (myBroadcastReceiver != null) {
            unregisterReceiver(myBroadcastReceiver);
        }
    }

    //初始化
    private void init() {
        // Lays out a 4x3 keypad: position 0 is "1", position 9 is "*", position 10 is "0" and
        // position 11 is "#".
        phoneKeyList = new ArrayList<>();
        phoneKeyList.addAll(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "*", "0", "#"));
        mPJSipManager = PJSipManager.getInstance();
        myCallListener = new MyCallListener();
        //初始化界面
        initView();
        //设置sip电话信息
        PJSipAccount sipAccount = mPJSipManager.getResgitAccount();
        // Without a registered account, or without a current call, the screen shows a toast and
        // closes. The returns ensure the listener is attached only when both exist.
        if (null == sipAccount) {
            PJSipCommonUtils.showToast(PJSipCommonUtils.getContext(), "当前没有登录sip账号");
            finish();
            return;
        }
        if (null == sipAccount.getCurrentPJSipCall()) {
            PJSipCommonUtils.showToast(PJSipCommonUtils.getContext(), "当前通话已经结束");
            finish();
            return;
        }
        // Attaches the listener before the first render, so state changes after this point trigger
        // a redraw.
        sipAccount.getCurrentPJSipCall().addListener(myCallListener);
        setPJSPICallView(sipAccount.getCurrentPJSipCall());
    }

    //初始化控件
    private void initView() {
        ImageView img_zoom = (ImageView) findViewById(R.id.img_zoom_PjsipCallMainActivity);
        ImageView img_serviceIcon = (ImageView) findViewById(R.id.service_icon);
        tv_phoneNum = (TextView) findViewById(R.id.tv_phoneNum_PjsipCallMainActivity);
        tv_phoneState = (TextView) findViewById(R.id.tv_phoneState_PjsipCallMainActivity);
        mChronometer = (Chronometer) findViewById(R.id.mChronometer_PjsipCallMainActivity);
        gridView_key = (GridView) findViewById(R.id.gridView_key_PjsipCallMainActivity);
        ll_opeart = (LinearLayout) findViewById(R.id.ll_opeart_PjsipCallMainActivity);
        mInsideImageView_mute = (InsideImageView) findViewById(R.id.mInsideImageView_mute_PjsipCallMainActivity);
        InsideImageView mInsideImageView_keyboard = (InsideImageView) findViewById(R.id.mInsideImageView_keyboard_PjsipCallMainActivity);
        mInsideImageView_speak = (InsideImageView) findViewById(R.id.mInsideImageView_speak_PjsipCallMainActivity);
        mInsideImageView_call = (InsideImageView) findViewById(R.id.mInsideImageView_call_PjsipCallMainActivity);
        img_mune = (ImageView) findViewById(R.id.img_mune_PjsipCallMainActivity);
        //icon
        if (PJSipCommonUtils.getServiceIcon() != -1) {
            img_serviceIcon.setBackgroundResource(PJSipCommonUtils.getServiceIcon());
        }
        //默认
        tv_phoneState.setVisibility(View.VISIBLE);
        mChronometer.setVisibility(View.GONE);
        //九宫格
        myGrideKeyAdapter = new MyGrideKeyAdapter(PjsipCallMainActivity.this, phoneKeyList, R.layout.item_phone_key);
        gridView_key.setAdapter(myGrideKeyAdapter);
        // Each press fetches the account again, because the call may have ended while the keypad
        // was open. Pressing position 11 sends "#".
        gridView_key.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PJSipAccount sipAccount = mPJSipManager.getResgitAccount();
                if (null != sipAccount && null != sipAccount.getCurrentPJSipCall()) {
                    sipAccount.getCurrentPJSipCall().sendDtmf(phoneKeyList.get(position));
                }
            }
        });
        // The keypad starts hidden. The keyboard button swaps it in for the button row, and
        // img_mune swaps it back.
        gridView_key.setVisibility(View.GONE);
        ll_opeart.setVisibility(View.VISIBLE);
        // The mute and speaker buttons reflect the audio manager's current state. When on, they
        // get a white circle background with a black icon; when off, the normal background with a
        // white icon.
        mInsideImageView_mute.setBackgroundResource(PJSipAudioManager.getInstance(PJSipCommonUtils.getContext()).isMicrophoneMute() ? R.drawable.cricle_white : R.drawable.phone_key_background_normal);
        mInsideImageView_mute.setInsideDrawable(PJSipAudioManager.getInstance(PJSipCommonUtils.getContext()).isMicrophoneMute() ? R.mipmap.mute_black : R.mipmap.mute_white);
        mInsideImageView_speak.setBackgroundResource(PJSipAudioManager.getInstance(PJSipCommonUtils.getContext()).isSpeakerphoneOn() ? R.drawable.cricle_white : R.drawable.phone_key_background_normal);
        mInsideImageView_speak.setInsideDrawable(PJSipAudioManager.getInstance(PJSipCommonUtils.getContext()).isSpeakerphoneOn() ? R.mipmap.speak_black : R.mipmap.speak_white);
        img_mune.setVisibility(View.GONE);
        //点击事件
        MyOnClickListener myOnClickListener = new MyOnClickListener();
        img_zoom.setOnClickListener(myOnClickListener);
        mInsideImageView_mute.setOnClickListener(myOnClickListener);
        mInsideImageView_keyboard.setOnClickListener(myOnClickListener);
        mInsideImageView_speak.setOnClickListener(myOnClickListener);
        mInsideImageView_call.setOnClickListener(myOnClickListener);
        img_mune.setOnClickListener(myOnClickListener);
    }

    //设置通话界面
    private void setPJSPICallView(final PJSipCall currentPJSipCall) {
        // Maps call state to the view. States 1 and 2 show a status text, 3 runs the timer, and 4
        // shows the ended text and closes after a second. Any other value leaves the view as it
        // was.
        Log.i("Hollyphone", "currentPJSipCall=" + currentPJSipCall);
        if (null != currentPJSipCall) {
            int currentState = currentPJSipCall.getCallState();
            // The number is set on every redraw, whatever the state.
            tv_phoneNum.setText(currentPJSipCall.getOtherCallInfo().getPhone());
            if (currentState == 1) {
                tv_phoneState.setText("正在呼叫");
                tv_phoneState.setVisibility(View.VISIBLE);
                mChronometer.setVisibility(View.GONE);
            } else if (currentState == 2) {
                tv_phoneState.setText("来电");
                tv_phoneState.setVisibility(View.VISIBLE);
                mChronometer.setVisibility(View.GONE);
            } else if (currentState == 3) {
                tv_phoneState.setVisibility(View.GONE);
                mChronometer.setVisibility(View.VISIBLE);
                // Backdates the base so the timer includes time already spent on the call. For
                // example, a total duration of 65 puts the base 65000 ms in the past, and the
                // timer shows 01:05. The 1000L makes the product a long.
                mChronometer.setBase(SystemClock.elapsedRealtime() - currentPJSipCall.getTotalDuration() * 1000L);
                mChronometer.start();
            } else if (currentState == 4) {
                tv_phoneState.setText("通话结束");
                tv_phoneState.setVisibility(View.VISIBLE);
                mChronometer.setVisibility(View.GONE);
                mChronometer.stop();
                // The one-second delay keeps the ended text on screen before the activity closes.
                // finish then runs the floating-window check again.
                PJSipCommonUtils.getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 1000);
            }
        } else {
            // A null call means the manager no longer holds a call. Unlike state 4, this branch
            // also removes the registered account before closing.
            tv_phoneState.setText("通话结束");
            tv_phoneState.setVisibility(View.VISIBLE);
            mChronometer.setVisibility(View.GONE);
            mChronometer.stop();
            mPJSipManager.removeRegistAccount(mPJSipManager.getResgitAccount());
            PJSipCommonUtils.getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
        }
    }

    //sip电话状态监听
    private class MyCallListener implements CallListener {
        @Override
        public void onCallState(int currentState) {
            // Fetches the current call from the manager at the moment of the callback, and
            // setPJSPICallView branches on that call's getCallState. If the account or the call is
            // gone, it passes null, which takes the call-ended branch.
            final PJSipCall currentPJSipCall = (null != mPJSipManager.getResgitAccount() && null != mPJSipManager.getResgitAccount().getCurrentPJSipCall()) ? mPJSipManager.getResgitAccount().getCurrentPJSipCall() : null;
            // Callbacks may come from a thread other than the UI thread, so the view update is
            // posted to the UI thread.
            PJSipCommonUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setPJSPICallView(currentPJSipCall);
                }
            });
        }
    }

    /**
     * Binds each key string from phoneKeyList to the text view of one grid cell.
     */
    private class MyGrideKeyAdapter extends CommonAdapter<String> {

        public MyGrideKeyAdapter(Context context, List<String> listData, int layoutId) {
            super(context, listData, layoutId);
        }

        @Override
        public void setView(CommonViewHolder holder, int position, String itemData) {
            TextView tv_phone = (TextView) holder.getView(R.id.tv_phone_item_phone_key);
            tv_phone.setText(itemData);
        }
    }

    //点击事件
    private class MyOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Dispatches on the clicked view's id. The account is read once here and reused by the
            // mute, speaker and hang-up branches.
            int viewId = v.getId();
            PJSipAccount sipAccount = mPJSipManager.getResgitAccount();
            // Minimize: on API 23 and above without overlay permission, only the settings dialog
            // appears and the screen stays open. Otherwise finish() closes the screen and adds the
            // floating window if a call is in progress.
            if (viewId == R.id.img_zoom_PjsipCallMainActivity) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!Settings.canDrawOverlays(PjsipCallMainActivity.this)) {
                        new ComfirmDialog(PjsipCallMainActivity.this, "悬浮框权限未获取", "你的手机没有授权获取悬浮权限，hollyphone 电话最小化不能正常进行", "取消", "去设置", new OnComfirmDialogClickListener() {
                            @Override
                            public void onLeftClick(Dialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onRightClick(Dialog dialog) {
                                // 此方法需要API>=23才能使用
                                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                                startActivityForResult(intent, 0);
                                dialog.dismiss();
                            }
                        }).show();
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            } else if (viewId == R.id.mInsideImageView_mute_PjsipCallMainActivity) {
                //静音
                if (null == sipAccount || null == sipAccount.getCurrentPJSipCall()) {
                    PJSipCommonUtils.showToast(PjsipCallMainActivity.this, "当前暂无通话");
                    return;
                }
                // The toggle uses the call's own mute flag, but the button is then redrawn from
                // the audio manager's flag, so the button shows what the audio manager reports.
                mPJSipManager.getResgitAccount().getCurrentPJSipCall().setMicrophoneMute(!mPJSipManager.getResgitAccount().getCurrentPJSipCall().isMicrophoneMute());
                mInsideImageView_mute.setBackgroundResource(PJSipAudioManager.getInstance(PJSipCommonUtils.getContext()).isMicrophoneMute() ? R.drawable.cricle_white : R.drawable.phone_key_background_normal);
                mInsideImageView_mute.setInsideDrawable(PJSipAudioManager.getInstance(PJSipCommonUtils.getContext()).isMicrophoneMute() ? R.mipmap.mute_black : R.mipmap.mute_white);
            } else if (viewId == R.id.mInsideImageView_keyboard_PjsipCallMainActivity) {
                //键盘
                ll_opeart.setVisibility(View.GONE);
                gridView_key.setVisibility(View.VISIBLE);
                img_mune.setVisibility(View.VISIBLE);
            } else if (viewId == R.id.mInsideImageView_speak_PjsipCallMainActivity) {
                //扬声器
                if (null == sipAccount || null == sipAccount.getCurrentPJSipCall()) {
                    PJSipCommonUtils.showToast(PjsipCallMainActivity.this, "当前暂无通话");
                    return;
                }
                // Toggles the speaker the same way as mute: the flip goes through the call and the
                // redraw reads the audio manager.
                mPJSipManager.getResgitAccount().getCurrentPJSipCall().setSpeakerphoneOn(!mPJSipManager.getResgitAccount().getCurrentPJSipCall().isSpeakerphoneOn());
                mInsideImageView_speak.setBackgroundResource(PJSipAudioManager.getInstance(PJSipCommonUtils.getContext()).isSpeakerphoneOn() ? R.drawable.cricle_white : R.drawable.phone_key_background_normal);
                mInsideImageView_speak.setInsideDrawable(PJSipAudioManager.getInstance(PJSipCommonUtils.getContext()).isSpeakerphoneOn() ? R.mipmap.speak_black : R.mipmap.speak_white);
            } else if (viewId == R.id.mInsideImageView_call_PjsipCallMainActivity) {
                //挂机
                if (null == sipAccount) {
                    PJSipCommonUtils.showToast(PjsipCallMainActivity.this, "当前暂无通话");
                    return;
                }
                PJSipCall currentCall = sipAccount.getCurrentPJSipCall();
                if (null != currentCall && currentCall.getCallState() != 0 && currentCall.getCallState() != 4) {
                    currentCall.hangup();
                }
            } else if (viewId == R.id.img_mune_PjsipCallMainActivity) {
                //收起键盘
                ll_opeart.setVisibility(View.VISIBLE);
                gridView_key.setVisibility(View.GONE);
                img_mune.setVisibility(View.GONE);
            }
        }
    }

    private class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Redraws only the speaker button from the audio manager, keeping it in line with
            // speaker changes made outside this screen. The mute button is not touched.
            if ("SpeakerphoneOn".equals(action)) {
                //扬声器
                mInsideImageView_speak.setBackgroundResource(PJSipAudioManager.getInstance(PJSipCommonUtils.getContext()).isSpeakerphoneOn() ? R.drawable.cricle_white : R.drawable.phone_key_background_normal);
                mInsideImageView_speak.setInsideDrawable(PJSipAudioManager.getInstance(PJSipCommonUtils.getContext()).isSpeakerphoneOn() ? R.mipmap.speak_black : R.mipmap.speak_white);
            }
        }
    }

}
