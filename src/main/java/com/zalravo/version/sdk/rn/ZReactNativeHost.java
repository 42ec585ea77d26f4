/*
 * A ReactNativeHost that picks the JS bundle at startup from the stored version record, falls back
 * to the bundle in assets, and can swap bundles while running. The constructor keeps the newest
 * instance in a static field, so the update tasks reach it through reStartBundle and
 * preloaderReactNative without holding a reference. Every bundle file is integrity-checked before
 * use, and a bad file is deleted; at startup its version record is cleared as well. Runtime
 * reloads run on the UI thread and replace the instance manager's bundle loader by reflection
 * before recreating the React context.
 */
package com.zalravo.version.sdk.rn;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.bridge.JSBundleLoader;
import com.zalravo.version.sdk.ZVersionManager;
import com.zalravo.version.sdk.utils.BundleFileValidator;
import com.zalravo.version.sdk.utils.BundleIntegrityChecker;
import com.zalravo.version.sdk.utils.ZLog;
import com.zalravo.version.sdk.utils.threads.UI_I;

import java.io.File;
import java.lang.reflect.Field;

public abstract class ZReactNativeHost extends ReactNativeHost {

    /**
     * Holds the last constructed host and stays null until one is created, in which case both
     * static entry points do nothing.
     */
    private static ZReactNativeHost sReactNativeHost;

    /**
     * Counter prefixed to each log line; it is incremented before formatting, so the first entry
     * is numbered 1.
     */
    private int index = 0;
    private Context context;

    // RN重载
    public static void reStartBundle(RNVersion rnVersion) {
        ZLog.i("RN更新", "[RN重载]==>开始:"+sReactNativeHost);
        if (sReactNativeHost != null) {
            sReactNativeHost.hostReload(rnVersion);
        }
    }

    // RN预加载
    public static void preloaderReactNative(RNVersion rnVersion) {
        ZLog.i("RN更新", "[RN预加载]==>开始:"+sReactNativeHost);
        if (sReactNativeHost != null) {
            sReactNativeHost.loadReactNative(rnVersion);
        }

    }

    public ZReactNativeHost(Application application) {
        super(application);
        this.context = application;
        sReactNativeHost = this;
    }

    /**
     * Returning null makes ReactNativeHost use its asset bundle name instead. A path is returned
     * only when the stored record has a positive version code and its file exists and passes the
     * integrity check. A missing file returns null and keeps the record, while a corrupt file or
     * any exception clears the record, so the next start does not try that version again.
     */
    @Override
    public String getJSBundleFile() {
        try {
            RNVersion rnBundleVersion = RNUtils.readRNVersion(context);
            log("Bundle加载","读缓存RN版本:" + rnBundleVersion);
            if (rnBundleVersion == null || rnBundleVersion.getVersionCode() <= 0) {
                log("Bundle加载","最终运行Assets自带的版本1");
                return null;
            } else {

                // The load hook fires before the file is checked, so it can run for a version that
                // ends up falling back to assets.
                ZVersionManager.getInstance().getOnRnBundleLoadEvent().onStart(rnBundleVersion);

                File jsBundleFile = rnBundleVersion.getJSBundleFile(context);
                if (jsBundleFile != null && jsBundleFile.exists()) {
                    // 检查Bundle文件完整性
                    BundleIntegrityChecker.CheckResult checkResult =
                            BundleIntegrityChecker.checkIntegrity(jsBundleFile);

                    if (checkResult.valid) {
                        log("Bundle加载","最终运行版本:" + rnBundleVersion);
                        return jsBundleFile.getAbsolutePath();
                    } else {
                        log("Bundle加载","Bundle文件损坏: " + checkResult.reason
                                + ", 删除Bundle文件" +
                                rnBundleVersion + ",最终运行Assets自带的版本");
                        // Bundle损坏，清理文件并删除版本记录
                        BundleFileValidator.deleteInvalidFile(jsBundleFile);
                        RNUtils.cleanRNVersion(context);
                        // 返回Assets中的默认Bundle
                        return null;
                    }
                }
            }
        } catch (Exception e) {
            log("Bundle加载","读取异常,清理版本缓存" +e);
            // 异常情况，清理版本信息，回退到Assets
            RNUtils.cleanRNVersion(context);
        }
        log("Bundle加载","最终运行Assets自带的版本2");
        return null;
    }

    /**
     * Clears the stored version and reloads with an empty RNVersion. When there is no live
     * activity the whole rollback is skipped, and nothing is cleared.
     */
    public void rollBACKVersion() {
        log("RN回滚", "回滚开始");
        Activity currentActivity = ZVersionManager.getInstance().getCurrentActivity();
        if (currentActivity != null && !currentActivity.isFinishing()) {
            RNUtils.cleanRNVersion(currentActivity);
            reStartBundle(new RNVersion());
        }
    }

    /**
     * Uses a file loader when the bundle exists and passes the check, and otherwise an asset
     * loader for index.android.bundle. A corrupt file is deleted here, but its stored record is
     * not cleared.
     */
    private void hostReload(RNVersion rnBundle) {
        UI_I.threadUI(()->{
            try {
                ReactInstanceManager instanceManager = getReactInstanceManager();
                if (instanceManager == null) {
                    log("RN重载","instanceManager is null");
                    return;
                }
                // Only logs once the new React context is ready; it does not affect which bundle
                // loads.
                instanceManager.addReactInstanceEventListener(context -> log("RN重载","重载完成"));

                JSBundleLoader loader = null;
                log("RN重载","版本:" + rnBundle);

                File jsBundleFile = rnBundle.getJSBundleFile(this.context);
                if (jsBundleFile != null && jsBundleFile.exists()) {
                    BundleIntegrityChecker.CheckResult checkResult = BundleIntegrityChecker.checkIntegrity(jsBundleFile);
                    if (checkResult.valid) {
                        log("RN重载","最终版本:" + rnBundle);
                        loader = JSBundleLoader.createFileLoader(jsBundleFile.getAbsolutePath());
                    } else {
                        log("RN重载","Bundle文件损坏: " + checkResult.reason +"删除损坏的Bundle文件, 并回退到Assets版本");
                        BundleFileValidator.deleteInvalidFile(jsBundleFile);
                        loader = JSBundleLoader.createAssetLoader(this.context, "assets://index.android.bundle", false);
                    }
                } else {
                    log("RN重载","新Bundle文件不存在，则读取Assets文件夹里的Bundle" +
                            " 最终重载版本:" + "assets://index.android.bundle");
                    loader = JSBundleLoader.createAssetLoader(this.context, "assets://index.android.bundle", false);
                }

                if (loader == null) {
                    log("RN重载","loader is null，兜底最终重载版本:" + "assets://index.android.bundle");
                    loader = JSBundleLoader.createAssetLoader(this.context, "assets://index.android.bundle", false);
                }
                ZVersionManager.getInstance().getOnRnBundleLoadEvent().onStart(rnBundle);
                // mBundleLoader is a private field of ReactInstanceManager, and setting it makes
                // the following recreateReactContextInBackground load from the chosen loader. If
                // the field is absent or inaccessible, the Throwable catch logs the error and the
                // running bundle stays.
                Field mBundleLoaderField = instanceManager.getClass().getDeclaredField("mBundleLoader");
                mBundleLoaderField.setAccessible(true);
                mBundleLoaderField.set(instanceManager, loader);
                instanceManager.recreateReactContextInBackground();

            } catch (Throwable throwable) {
                log("RN重载","读取异常:" + throwable);
            }
        });
    }

    /**
     * If the instance manager has already started creating its first context, preloading becomes a
     * reload of the given version, using an empty RNVersion when it is null. Otherwise it starts
     * initial creation, which loads the bundle that getJSBundleFile chose.
     */
    private void loadReactNative(RNVersion rnVersion) {
        UI_I.threadUI(()->{
            final ReactInstanceManager instanceManager = getReactInstanceManager();
            if (instanceManager != null) {
                if (instanceManager.hasStartedCreatingInitialContext()) {
                    log("RN预载","已经预载,需要重载:" + rnVersion);
                    hostReload(rnVersion == null?  new RNVersion():rnVersion);
                } else {
                    log("RN预载","未预载，开始加载!");
                    instanceManager.addReactInstanceEventListener(context -> log("RN预载","预载完成!"));
                    instanceManager.createReactContextInBackground();
                }
            } else {
                log("RN预载","预载instanceManager=null");
            }
        });
    }

    public void log(String tag, String msg) {
        ZLog.i("RN更新",  String.format("%s=>[%s] %s", ++index, tag, msg));
    }
}
