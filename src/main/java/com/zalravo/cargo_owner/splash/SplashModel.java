/*
 * Start-up view model for the splash screen. init is called after consent; it sets up crash
 * logging, statistics, sharing and Sentry at once, and waits for the OAID lookup before requesting
 * the advert. The advert result goes back to the activity through setValue with the name of the
 * method to run: onAdvertSuccess with the data, or onGotoHomeUI.
 */
package com.zalravo.cargo_owner.splash;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.utils.UtilTool;
import com.zalravo.cargo_owner.utils.OaidHelper;
import com.zalravo.cargo_owner.utils.ZLogHelper;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.lib_zshare.ZShareInit;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.lib_zstatistics.sdk.ZczyConfig;
import com.zalravo.version.sdk.ZVersionManager;

import io.sentry.SentryBaseEvent;
import io.sentry.android.core.SentryAndroid;

import java.util.HashMap;
import java.util.Map;

public class SplashModel extends BaseViewModel {

    /**
     * Runs only after privacy consent. The advert request waits for the OAID callback, while crash
     * logging, statistics, WeChat share and Sentry are set up at once.
     */
    public void init(Context activity) {
        // init2 runs only from this callback, so the advert request waits for the OAID helper to
        // report back.
        OaidHelper.init(activity, () -> {
            String oaid = OaidHelper.getCachedOaid();
            // An empty OAID is logged as "unknown".
            Log.i("OaidHelper", "Splash OAID settled=" + (TextUtils.isEmpty(oaid) ? "unknown" : oaid));
            init2();
        });
        //初始化 ZLog崩溃日志上传
        ZLogHelper.init(AppCacheManager.getApplication());
        //初始化 埋点统计，主页面创建时记录APP启动
        ZStatistics.initConfig(new ZczyConfig(AppCacheManager.getApplication())
                .setProjectName("cargo_owner")
                .setAppId("YOUR_ZSTATISTICS_APP_ID")
                .setAppSecret("YOUR_ZSTAT_KEY16")
                .setUrl("https://app-log.example/applog/event/batch")
                .setMainClassName("com.zalravo.cargo_owner.home.HomeActivity"));
        //初始化 微信分享
        ZShareInit.init(AppCacheManager.getApplication(), "YOUR_WECHAT_APP_ID");
        // 初始化 Sentry 上报
        SentryAndroid.init(AppCacheManager.getApplication(), options -> {
            options.setDsn("https://SENTRY_PUBLIC_KEY@sentry.example/4");
            options.setEnvironment("RELEASE");
            // A rate of 1.0 and a sampler that returns 1.0 for every context keep every
            // transaction.
            options.setTracesSampleRate(1.);
            options.setTracesSampler(samplingProvider -> 1.0);

            // Both hooks attach the current user to errors and transactions and return them
            // unchanged, so nothing is dropped.
            options.setBeforeSend((event, hint) -> {
                setSentryUserInfo(event);
                return event;
            });
            options.setBeforeSendTransaction((transaction, hint) -> {
                setSentryUserInfo(transaction);
                return transaction;
            });
        });
    }

    /**
     * 设置 Sentry 用户信息
     *
     * @param sentryBaseEvent Sentry 事件
     */
    private void setSentryUserInfo(SentryBaseEvent sentryBaseEvent) {
        // The login is read as each event is sent, so events carry whoever is signed in at that
        // moment; with no login the event goes out without a user.
        ELogin login = CommServer.getUserServer().getLogin();
        if (login != null) {
            io.sentry.protocol.User user = new io.sentry.protocol.User();
            // The Sentry user id holds the account name and the username holds the mobile number;
            // the data map repeats the mobile and adds ids and versions.
            user.setId(login.getUserName());
            user.setUsername(login.getMobile());

            Map<String, String> data = new HashMap<>();
            data.put("phone", login.getMobile());
            data.put("userId", login.getUserId());
            data.put("deviceId", login.getMac());
            data.put("versionCode", login.getSystemVersion());
            data.put("versionName", UtilTool.getVersion(ZVersionManager.getInstance().getCurrentActivity()));
            user.setData(data);
            sentryBaseEvent.setUser(user);
        }
    }

    /**
     * Sends the advert request; a failure, an unsuccessful response or a response with no image
     * URL all lead to onGotoHomeUI.
     */
    private void init2() {
        execute(new ReqQueryAppStartHome(), new IResult<BaseRsp<EStartAdvert>>() {
            @Override
            public void onFail(HandleException handleException) {
                setValue("onGotoHomeUI");
            }

            @Override
            public void onSuccess(BaseRsp<EStartAdvert> vBaseRsp) throws Exception {
                if (vBaseRsp.success() && !TextUtils.isEmpty(vBaseRsp.getData().getPicUrl())) {
                    setValue("onAdvertSuccess", vBaseRsp.getData());
                } else {
                    setValue("onGotoHomeUI");
                }
            }
        });
    }
}
