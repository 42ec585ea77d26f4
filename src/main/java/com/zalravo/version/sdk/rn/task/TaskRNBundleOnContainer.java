/*
 * A startup task that asks the update server whether a newer React Native bundle exists for the
 * running version and, if so, downloads it into the rn cache folder. A downloaded file that passes
 * the integrity check is recorded as the stored version and hot-loaded through
 * ZReactNativeHost.reStartBundle, and a failing file is deleted. The task chain always continues,
 * because taskAction.next() runs in finally after a download is started, after any early exit and
 * on any error.
 */
package com.zalravo.version.sdk.rn.task;

import android.content.Context;
import android.text.TextUtils;

import com.zalravo.version.sdk.SDKConfig;
import com.zalravo.version.sdk.rn.RNUtils;
import com.zalravo.version.sdk.rn.RNVersion;
import com.zalravo.version.sdk.rn.ZReactNativeHost;
import com.zalravo.version.sdk.tasks.NextAction;
import com.zalravo.version.sdk.tasks.OkHttp3Helper;
import com.zalravo.version.sdk.tasks.TaskRun;
import com.zalravo.version.sdk.tasks.download.HttpDownHelper;
import com.zalravo.version.sdk.tasks.download.LoadListener;
import com.zalravo.version.sdk.tasks.model.Plugin;
import com.zalravo.version.sdk.tasks.model.response.UninstallPlugin;
import com.zalravo.version.sdk.utils.BundleFileValidator;
import com.zalravo.version.sdk.utils.BundleIntegrityChecker;
import com.zalravo.version.sdk.utils.PackageUtils;

import java.io.File;

public class TaskRNBundleOnContainer extends TaskRun {

    // APP当前运行的版本
    private final RNVersion appRNVersion;

    /**
     * defaultVersion is the bundle version currently running and is compared with the server's. A
     * null value makes run log a failure and skip the check.
     */
    public TaskRNBundleOnContainer(Context context,  RNVersion defaultVersion) {
        super(context, "[RN自检]");
        this.appRNVersion = defaultVersion;
    }

    @Override
    public boolean run(NextAction taskAction) {
        log("=========RN自检开始=========");
        try {
            log("当前运行版本:" + appRNVersion);
            final String aliasName = appRNVersion.getAliasName();
            // Posts the app id, the running alias and version code, and the app's installed
            // version code to the rNCheck endpoint. A failed response or null data ends the check
            // without logging a reason.
            UninstallPlugin uninstallPlugin = new OkHttp3Helper(UninstallPlugin.class)
                    .setUrl(SDKConfig.APK_URL + "/app-plugin/app/plugin/rNCheck")
                    .putParams("appId", SDKConfig.APP_ID)
                    .putParams("aliasName", aliasName)
                    .putParams("versionCode", appRNVersion.getVersionCode())
                    .putParams("minAppVersion", PackageUtils.getVersionCode(context))
                    .post();
            log("接口返回:" + uninstallPlugin);
            if (uninstallPlugin.isSuccess() && uninstallPlugin.getData() != null) {
                Plugin plugin = uninstallPlugin.getData();
                // Worked example: running version 10, server version 12. If the stored record
                // already holds 12 or more, that download was completed earlier and nothing is
                // fetched; with no record, or a record of 11, the app-version gate decides.
                if (appRNVersion.getVersionCode() >= plugin.getVersionCode()) {
                    log("当前运行版本已是最新");
                } else {
                   RNVersion rnVersion = RNUtils.readRNVersion(context);
                    if (rnVersion != null && rnVersion.getVersionCode() >= plugin.getVersionCode()) {
                        log("最新版本已更新完成并缓存版本信息，无需更新");
                    } else {
                        // A blank minAppVersion means no minimum. A non-numeric value throws
                        // NumberFormatException, which the catch below logs, and the update is
                        // skipped.
                        int appMinVersionCode = TextUtils.isEmpty(plugin.getMinAppVersion())
                                ? 0 : Integer.parseInt(plugin.getMinAppVersion());
                        if (PackageUtils.getVersionCode(context) >= appMinVersionCode) { // 当前App版本大于了，允许更新的最低版本
                            log("开始检查新版本");
                            if (appRNVersion.getVersionCode() < plugin.getVersionCode()) {
                                // For alias main and server version 12, the target is
                                // main12.bundle inside the rn folder under the app's files
                                // directory.
                                String bundleName = aliasName + plugin.getVersionCode() + ".bundle";
                                startDownLoadBundle(plugin, new File(RNUtils.getCacheFile(context), bundleName));
                                // Returning here still runs the finally block, so
                                // taskAction.next() is called exactly once on this path too.
                                return true;
                            } else {
                                log("当前已是最新版本");
                            }
                        } else {
                            log("当前App版本小于最小要求版本，无法更新");
                        }
                    }
                }
            }
        } catch (Throwable throwable) {
            log("检查失败："+throwable.getMessage());
        } finally {
            log("=========RN自检结束=========");
            taskAction.next();
        }
        return true;
    }

    /**
     * The outcome is handled only in onComplete. On success with a valid file, it stores a new
     * record holding the file name plus the server's version code, alias and package name, then
     * reloads the running host. Otherwise the file is deleted or the error is logged, and the
     * stored record stays unchanged.
     */
    private void startDownLoadBundle(Plugin plugin, File bundleFile) {
        log("开始下载新Bundle版本:" + plugin);
        new HttpDownHelper(plugin.getSrc())
                .setTagFile(bundleFile)
                .setListener(new LoadListener() {
                    @Override
                    public void onComplete(boolean success, String fileOrMsg, File file) {
                        if (success) {
                            // Bundle文件完整性检查
                            BundleIntegrityChecker.CheckResult checkResult =
                                    BundleIntegrityChecker.checkIntegrity(file);
                            log("Bundle完整性检查: " + checkResult.reason);

                            if (checkResult.valid) {
                                // 构建版本信息并保存
                                RNVersion rnBundle = new RNVersion();
                                rnBundle.setBundleFile(file.getName());
                                rnBundle.setVersionCode(plugin.getVersionCode());
                                rnBundle.setAliasName(plugin.getAliasName());
                                rnBundle.setPluginPackageName(plugin.getPackageName());
                                // The record is written before the reload, so a later cold start
                                // also finds the new file through getJSBundleFile.
                                RNUtils.updateRNVersion(context, rnBundle);
                                log("Bundle文件下载完成,保存最新RN文件版本，并进行重载使新版本立即生效:" + rnBundle);
                                ZReactNativeHost.reStartBundle(rnBundle);
                            } else {
                                log("Bundle文件完整性检查失败,删除下载文件: " + checkResult.reason + ",版本信息:" + plugin);
                                BundleFileValidator.deleteInvalidFile(file);
                            }
                        } else {
                            log("Bundle文件下载失败："  + fileOrMsg + ",版本信息:" + plugin);
                        }
                    }
                })
                .start();
    }

}
