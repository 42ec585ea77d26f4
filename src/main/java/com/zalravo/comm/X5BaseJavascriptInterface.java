/*
 * Exposes methods to JavaScript running in a WebView. Through them a page can read the cached
 * login as JSON, close its hosting activity, ask for login, identity verification or the home
 * page, show a dialog toast, open the dialer and copy an order number. The bridge holds the
 * activity only weakly. After destroy() the reference is null, and the methods that check it then
 * do nothing.
 */
package com.zalravo.comm;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.utils.UtilTool;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.pluginserver.BaseServer;

import java.lang.ref.WeakReference;

/**
 * 加载x5方法
 */
public class X5BaseJavascriptInterface {

    /**
     * Weak so that the WebView keeping this bridge does not keep the activity alive. It is null
     * after destroy().
     */
    private WeakReference<FragmentActivity> activity;


    public X5BaseJavascriptInterface(FragmentActivity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public void destroy() {
        activity = null;
    }

    @JavascriptInterface
    public String getUserInfo() {
        // The page gets an empty string, not null, when no login is cached.
        String result = "";
        ELogin eLogin = AppCacheManager.getCache(Const.LOGIN_KEY, ELogin.class);
        if (eLogin != null) {
            Gson gson = new Gson();
            result = gson.toJson(eLogin);
        }
        return result;
    }

    @JavascriptInterface
    public void finishActivity() {
        if (activity != null && activity.get() != null) {
            activity.get().finish();
        }
    }

    @JavascriptInterface
    public void needLogin() {
        if (activity != null && activity.get() != null) {
            BaseServer.getLoginPluginServer().openLogin(activity.get());
        }
    }

    @JavascriptInterface
    public void showToastDialog(String message) {
        // Only activities extending AbstractLifecycleActivity can show the dialog toast; for any
        // other activity the call is ignored.
        if (activity != null && activity.get() != null && activity.get() instanceof AbstractLifecycleActivity) {
            ((AbstractLifecycleActivity) activity.get()).showDialogToast(message);
        }
    }

    @JavascriptInterface
    public void callUp(String phone) {
        Context c = activity.get();
        if (c != null) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // Starts the dialer in a new task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("tel:" + phone));
            // Checks that an app can handle the dial intent before starting it, which avoids
            // ActivityNotFoundException. ACTION_DIAL only fills in the number, so no call
            // permission is needed.
            if (c.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                c.startActivity(intent);
            } else {
                Toast.makeText(c, "无法拨打电话，请检查应用权限设置", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 复制订单id
     */
    @JavascriptInterface
    public void copyOrderId(String id) {
        if (activity != null && activity.get() != null) {
            // Puts the id on the clipboard under the label 单号, then confirms with a toast.
            UtilTool.setCopyText(activity.get(), "单号", id);
            Toast.makeText(activity.get(), "复制单号成功", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 跳转到实名认证认证
     */
    @JavascriptInterface
    public void certifcate() {
        if (activity != null) {
            // Unlike needLogin, this checks that the login plugin server exists before using it.
            BaseServer loginPluginServer = BaseServer.getLoginPluginServer();
            if (loginPluginServer != null && activity.get() != null) {
                loginPluginServer.userAuthent(activity.get());
            }
        }
    }

    /**
     * 返回到平台首页
     */
    @JavascriptInterface
    public void goBackIndex() {
        if (activity != null) {
            BaseServer loginPluginServer = BaseServer.getLoginPluginServer();
            if (loginPluginServer != null && activity.get() != null) {
                loginPluginServer.backHomePage(activity.get());
            }
        }
    }

}
