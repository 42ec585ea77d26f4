/*
 * The Application subclass. On start it builds the shared cache with the HTTP settings, sets the
 * base URLs only when none are stored, starts the version manager, installs the two
 * DeliverProvider implementations and, in debug configurations, starts the debug toolbox. It gives
 * the base application one AesDecheck through getDecheck. When the token is lost, it clears the
 * stored login and relaunches the app from its launcher entry. AppHttpConfig, passed to the cache
 * builder, supplies the base URL, the DNS resolver and an optional proxy.
 */
package com.zalravo.cargo_owner;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.calvidor.lib.AppCacheManager;
import com.zalravo.DoraemonManager;
import com.calvidor.lib.http.IRxHttpConfig;
import com.zalravo.cargo_owner.deliver.DeliverProviderImp;
import com.zalravo.cargo_owner.libcomm.DeliverProvider;
import com.zalravo.cargo_owner.libcomm.config.HttpConfig;
import com.zalravo.cargo_owner.libcomm.utils.speak.SpeakingManager;
import com.zalravo.comm.Const;
import com.zalravo.comm.ZczyApplication;
import com.zalravo.comm.http.HttpBaseConfig;
import com.zalravo.comm.http.OkHttpsDns;
import com.zalravo.comm.http.entity.AesDecheck;
import com.zalravo.comm.http.entity.IDecheck;
import com.zalravo.plugin.wisdom.WisdomProviderImp;
import com.zalravo.version.sdk.ZVersionManager;

import java.net.InetSocketAddress;
import java.net.Proxy;

import okhttp3.Dns;

/**
 * The app's Application: sets up the shared cache and HTTP configuration, the version manager,
 * the request body encoding and the return to login when the token is lost.
 */
public class AppMainContext extends ZczyApplication {

    /**
     * Created once with the application, and the same instance is returned on every getDecheck
     * call.
     */
    private final IDecheck decheck = new AesDecheck();

    @Override
    public void onCreate() {
        super.onCreate();
        // The MMKV-free cache (SharedPreferences), so that the cache opens wherever the app runs.
        new AppCacheManager.Builder(this, new AppHttpConfig())
                .setUseNewMMKV(true)
                .build();
        // The environment chosen in the debug tools stays; the first start takes HttpConfig's.
        if (TextUtils.isEmpty(HttpBaseConfig.getUrl())) {
            HttpBaseConfig.setConfig(HttpConfig.getUrl(), HttpConfig.getUrlImage());
        }
        new ZVersionManager.Build(this).build();
        // The wisdom plugin's screens, opened through the shared provider by the settlement screens.
        DeliverProvider.wisdomDeliver = new WisdomProviderImp();
        // The deliver screens, opened through the shared provider by the waybill, home and My tabs.
        DeliverProvider.deliver = new DeliverProviderImp();
        // The debug toolbox (environment, Wi-Fi, proxy and router kits) only in debug configurations.
        if (HttpConfig.isDeBug()) {
            DoraemonManager.initDoKit(this);
        }
    }

    @Override
    public IDecheck getDecheck() {
        return decheck;
    }

    /**
     * Drops the login and starts the app again from the launcher in a new task, which leads a
     * logged-out user to the login screen.
     */
    @Override
    public void onLoseToken(String code, String msg) {
        // The login is removed before the post, so code that runs right after this call already
        // sees no login.
        AppCacheManager.removeCache(Const.LOGIN_KEY);
        // Posting to the main looper lets this be called from any thread, since Toast and the
        // activity start must run on a looper thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!TextUtils.isEmpty(msg)) {
                Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
            }
            Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            // NEW_TASK is needed because the start comes from the Application context; CLEAR_TASK
            // finishes the existing activities of the task, so Back does not return to the screens
            // that were open.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        });
    }

    /**
     * Reads a message aloud (push messages, message detail).
     */
    public static void readText(Context context, String text) {
        // Null or empty text is ignored.
        if (!TextUtils.isEmpty(text)) {
            SpeakingManager.speakingMsg(context, text);
        }
    }

    /**
     * Requests go to the base URL in the cache (HttpBaseConfig), with the HTTPDNS resolver, through
     * the proxy that the debug tools store (proxy_host, proxy_port) when one is set.
     */
    static class AppHttpConfig implements IRxHttpConfig {

        @Override
        public String getUrl() {
            return HttpBaseConfig.getUrl();
        }

        @Override
        public Dns getHttpDns() {
            // Uses the Application held by AppCacheManager, so no context has to be passed in.
            return OkHttpsDns.getInstance(AppCacheManager.getApplication());
        }

        @Override
        public Proxy getProxy() {
            String host = AppCacheManager.getCache("proxy_host", String.class, "");
            String port = AppCacheManager.getCache("proxy_port", String.class, "");
            // If either the host or the port is missing, no proxy of its own is used and the
            // interface default is returned.
            if (TextUtils.isEmpty(host) || TextUtils.isEmpty(port)) {
                return IRxHttpConfig.super.getProxy();
            }
            // createUnresolved leaves the host name unresolved here. A port that is not a number
            // makes parseInt throw NumberFormatException, and a number outside 0 to 65535 makes
            // InetSocketAddress throw IllegalArgumentException.
            return new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved(host, Integer.parseInt(port)));
        }
    }
}
