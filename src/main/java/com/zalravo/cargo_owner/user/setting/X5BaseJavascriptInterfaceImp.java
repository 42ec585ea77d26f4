/*
 * A bridge object whose @JavascriptInterface methods let page script dial a number, read the login
 * as JSON, copy an order number, show a dialog toast, close the page, and open login or user
 * authentication. The hosting activity is held through a weak reference that each method reads at
 * call time, and destroy drops it. Two helpers turn a comma-prefixed base64 string into a Bitmap
 * and save a bitmap to external storage, announcing it to the media scanner.
 */
package com.zalravo.cargo_owner.user.setting;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.utils.UtilTool;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.pluginserver.BaseServer;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;

public class X5BaseJavascriptInterfaceImp {

    /**
     * Weak so that the bridge does not keep the activity alive; the reference itself becomes null
     * after destroy.
     */
    private WeakReference<FragmentActivity> activity;

    public X5BaseJavascriptInterfaceImp(FragmentActivity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public void destroy() {
        this.activity = null;
    }

    /**
     * 打电话
     *
     * @param phone 电话号码
     */
    @JavascriptInterface
    public void callUp(String phone) {

        Context context = activity.get();
        if (null != context) {

            // ACTION_DIAL only opens the dialer with the number filled in. resolveActivity
            // confirms that some app handles it; otherwise a toast asks the user to check
            // permissions.
            Intent dialIntent = new Intent(Intent.ACTION_DIAL);
            dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            dialIntent.setData(Uri.parse("tel:" + phone));
            if (null != context.getPackageManager().resolveActivity(dialIntent, PackageManager.MATCH_DEFAULT_ONLY)) {
                context.startActivity(dialIntent);
            } else {
                Toast.makeText(context, "无法拨打电话，请检查应用权限设置", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * 获取用户信息，在需要使用前要获取最新的登录信息
     *
     * @return 用户信息
     */
    @JavascriptInterface
    public String getUserInfo() {
        // Reads the login fresh on every call. It returns an empty string when there is none,
        // otherwise the ELogin serialized by Gson.
        ELogin login = CommServer.getUserServer().getLogin();
        String logMsg = "";
        if (null != login) {
            logMsg = new Gson().toJson(login);
        }
        return logMsg;
    }

    /**
     * 复制单号
     */
    @JavascriptInterface
    public void copyOrderId(String orderId) {

        // Both the reference and its target are checked, because destroy nulls the reference
        // itself.
        if (null != activity && null != activity.get()) {

            UtilTool.setCopyText(activity.get(), "单号", orderId);
            Toast.makeText(activity.get(), "复制单号成功", Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * 关闭当前页面
     */
    @JavascriptInterface
    public void finishActivity() {
        if (null != activity && null != activity.get()) {
            activity.get().finish();
        }
    }

    /**
     * 显示弹框 Toast 消息，一般是在用户信息补充，点击保存的时候会调用
     */
    @JavascriptInterface
    public void showToastDialog(String msg) {
        // Only hosts derived from AbstractLifecycleActivity can show the dialog toast; for any
        // other host the call does nothing.
        if (null != activity && null != activity.get() && activity.get() instanceof AbstractLifecycleActivity) {
            ((AbstractLifecycleActivity) activity.get()).showDialogToast(msg);
        }
    }

    /**
     * 需要登录，跳转到登录界面
     */
    @JavascriptInterface
    public void needLogin() {
        if (null != activity && null != activity.get()) {
            BaseServer.getLoginPluginServer().openLogin(activity.get());
        }
    }

    @JavascriptInterface
    public void certifcate(){
        if(activity != null) {
            // Skips the call when either the login plugin server or the activity is missing.
            BaseServer insatance = BaseServer.getLoginPluginServer();
            if(insatance!= null && activity.get() != null) {
                insatance.userAuthent(activity.get());
            }
        }
    }


    private void saveToLocal(Bitmap bitmap) {
        // The timestamp in the name keeps each save distinct, and any existing file at that path
        // is deleted first.
        File f = new File(Environment.getExternalStorageDirectory() + "/zczy/medal_" + System.currentTimeMillis() + ".jpg");
        if (f.exists()) {
            f.delete();
        }
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(f);
            // Flushing, closing, the media scan broadcast and the success toast happen only when
            // compress reports success. Any exception is printed and swallowed.
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 70, fos)) {
                fos.flush();
                fos.close();
                // 把文件插入到系统图库
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(f);
                intent.setData(uri);
                activity.get().sendBroadcast(intent);
                Toast.makeText(activity.get(), "保存成功", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //并转换成Bitmap
    public Bitmap stringToBitmap(String value) {
        Bitmap bitmap = null;
        try {
            // 将字符串转换成Bitmap类型
            byte[] bitmapArray;
            // Expects a data-URL style value such as "data:image/png;base64,AAAA", decoding the
            // part after the first comma. A null value, a missing comma, bad base64 or undecodable
            // bytes all leave null as the result.
            String[] split = value.split(",");
            bitmapArray = Base64.decode(split[1], Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0,
                    bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
