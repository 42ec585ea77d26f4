/*
 * Customer-service dialog with entries for an internet voice call, a phone call, online chat and
 * feedback. On creation, if the host is an AbstractLifecycleActivity, it asks the server for the
 * INTERNET_TELEPHONE_SWITCH dictionary value. A value of "1" shows the merged call entry; any
 * other successful value shows the separate voice-call and phone entries. Both voice-call entries
 * run callPhoneLine, which checks permissions and then either starts a HollyPhoneManager call or,
 * when offline, shows a network-error dialog. show() sets cl_photo_2's background from a cached
 * timestamp.
 */
package com.zalravo.cargo_owner.home.dialog;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.caltavex.pjsip.utils.HollyPhoneManager;
import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResultSuccessNoFail;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.calvidor.lib.utils.UtilTool;
import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.home.mode.request.ReqQueryDictConfigV4;
import com.zalravo.cargo_owner.home.mode.request.RspQueryDictConfig;
import com.zalravo.cargo_owner.home.onlinecall.OnLineCallActivity;
import com.zalravo.cargo_owner.tickling.UserTicklingActivity;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.permission.PermissionUtil;
import com.zalravo.comm.utils.PhoneUtil;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;

import java.util.HashMap;
import java.util.Map;

public class ServerPhoneDialog extends AlertDialog {

    /**
     * Lets callers open the dialog with only a FragmentActivity.
     */
    public static void showDialogUI(FragmentActivity activity) {
        new ServerPhoneDialog(activity).show();
    }

    /**
     * Used for the view-model request and to host the offline dialog; both uses need it to be an
     * AbstractLifecycleActivity.
     */
    FragmentActivity activity;

    ServerPhoneDialog(FragmentActivity activity) {
        super(activity, R.style.server_dialog);
        this.activity = activity;
    }

    /**
     * Alternatives set by the switch value: either cl_phone_merge alone, or cl_photo_2 together
     * with cl_phone.
     */
    ConstraintLayout cl_phone;
    ConstraintLayout cl_phone_merge;
    ConstraintLayout cl_photo_2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_server_phone_dialog);
        cl_phone_merge = findViewById(R.id.cl_phone_merge);
        cl_photo_2 = findViewById(R.id.cl_photo_2);
        cl_phone = findViewById(R.id.cl_phone);
        // If the host is not an AbstractLifecycleActivity, no request is made and the three
        // entries keep the visibility set by the layout.
        if (activity instanceof AbstractLifecycleActivity) {
            ((AbstractLifecycleActivity) activity).getViewModel(BaseViewModel.class).execute(new ReqQueryDictConfigV4("INTERNET_TELEPHONE_SWITCH")
                    , (IResultSuccessNoFail<BaseRsp<RspQueryDictConfig>>) res -> {
                        // When the response is not a success, no visibility is changed.
                        if (res.success()) {
                            if (TextUtils.equals("1", res.getData().getValue())) {
                                cl_phone_merge.setVisibility(View.VISIBLE);
                                cl_photo_2.setVisibility(View.GONE);
                                cl_phone.setVisibility(View.GONE);
                            } else {
                                cl_phone_merge.setVisibility(View.GONE);
                                cl_photo_2.setVisibility(View.VISIBLE);
                                cl_phone.setVisibility(View.VISIBLE);
                            }
                        }
                    });
        }
        // Both voice-call entries lead to the same permission-gated call path.
        findViewById(R.id.cl_photo_2).setOnClickListener((view) -> {
            callPhoneLine();
        });
        findViewById(R.id.cl_phone_merge).setOnClickListener((view) -> {
            callPhoneLine();
        });
        // The entries that leave the dialog call dismiss() before starting their activity or call.
        findViewById(R.id.cl_line).setOnClickListener((view) -> {
            dismiss();
            OnLineCallActivity.start(getContext(), "");
        });
        findViewById(R.id.cl_phone).setOnClickListener((view) -> {
            dismiss();
            PhoneUtil.callPhone(getContext(), "400-000-0000");
        });
        findViewById(R.id.cl_bug).setOnClickListener((view) -> {
            dismiss();
            UserTicklingActivity.start(getContext());
        });
        findViewById(R.id.message_start_to).setOnClickListener((view) -> {
            dismiss();
        });
    }

    private void callPhoneLine() {
        // The dialog is dismissed only inside onHasPermission, so it stays showing until that
        // callback runs.
        PermissionUtil.checkPermissions(getContext(), "示例平台需申请您的录制音频权限与文件存储权限，以便您能正常使用语音通话功能。拒绝或取消授权不影响使用其他服务",
                new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionCallBack() {
                    @Override
                    public void onHasPermission() {
                        dismiss();
                        ZStatistics.onViewClick(getContext(), "ServerPhoneDialog&cl_photo_2");
                        // Read after dismiss so that the login state is current when the call is
                        // placed.
                        ELogin login = CommServer.getUserServer().getLogin();
                        // Connectivity decides between placing the call and showing the
                        // network-error dialog.
                        if (UtilTool.isConnect(getContext())) {
                            // When getLogin returns null, the else branch sends a fixed phoneNum
                            // in place of the user's mobile number.
                            if (login != null) {
                                Map<String, String> map = new HashMap<String, String>();
                                //平台账号
                                map.put("account", "YOUR_ACCOUNT");
                                // 服务号码
                                map.put("serviceNumber", "9500000000");
                                //扩展参数，用户手机号
                                map.put("phoneNum", login.getMobile());
                                // The manager is obtained with the application from
                                // AppCacheManager, not with this dialog's context.
                                HollyPhoneManager.getInstance(AppCacheManager.getApplication()).callServiceNumber(map, R.drawable.intenet_call, "com.zalravo.onlinecall.MyBroadcastReceiver");
                            } else {
                                Map<String, String> map = new HashMap<String, String>();
                                //平台账号
                                map.put("account", "YOUR_ACCOUNT");
                                // 服务号码
                                map.put("serviceNumber", "9500000000");
                                //扩展参数，用户手机号
                                map.put("phoneNum", "05270000000");
                                HollyPhoneManager.getInstance(AppCacheManager.getApplication()).callServiceNumber(map, R.drawable.intenet_call, "com.zalravo.onlinecall.MyBroadcastReceiver");
                            }
                        } else {
                            //当前无网络
                            final DialogBuilder builder = new DialogBuilder();
                            builder.setTitle("网络异常");
                            builder.setGravity(Gravity.CENTER);
                            builder.setMessage("很抱歉，当前网络异常，为了帮您更快捷的解决问题，您可以联系在线客服或400人工客服！");
                            builder.setOKText("在线客服");
                            builder.setCancelText("人工电话客服");
                            builder.setOkListener((dialogInterface, i) -> {
                                dialogInterface.dismiss();
                                OnLineCallActivity.start(getContext(), "");
                            });
                            builder.setCancelListener(new DialogBuilder.DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    PhoneUtil.callPhone(getContext(), "400-000-0000");
                                }
                            });
                            // Only an AbstractLifecycleActivity can show the builder; with any
                            // other host this dialog is already dismissed and nothing else
                            // appears.
                            if (activity instanceof AbstractLifecycleActivity) {
                                ((AbstractLifecycleActivity) activity).showDialog(builder);
                            }
                        }
                    }
                });
    }

    @Override
    public void show() {
        // super.show() must come first because a Dialog runs onCreate, and so setContentView, on
        // its first show; before that, findViewById would return null.
        super.show();
        View viewById = findViewById(R.id.cl_photo_2);
        if (viewById.getVisibility() == View.VISIBLE) {
            long aLong = AppCacheManager.getCache("ServerPhoneDialog_Time", Long.class, 0L);
            // Elapsed whole seconds since the cached time; a stored time 12,000 ms ago gives 12.
            // With the default 0, the elapsed value is very large.
            long s = (System.currentTimeMillis() - aLong) / 1000;
            // Under 30 seconds the entry turns grey (#e3e3e3); at 30 seconds or more, and with the
            // default 0, it gets the home_server_phone_bg2 background.
            if (s < 30) {
                viewById.setBackgroundColor(Color.parseColor("#e3e3e3"));
            } else {
                viewById.setBackgroundResource(R.drawable.home_server_phone_bg2);
            }
        }
    }
}
