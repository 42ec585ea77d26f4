/*
 * Checks at startup whether a newer React Native bundle is available and downloads it. run reads
 * the cached RNVersion and skips the check when there is no cached versionCode above zero.
 * Otherwise it posts the cached and installed app version codes through OkHttp3Helper and compares
 * the returned Plugin against both. A newer bundle is fetched by startDownLoadBundle, whose
 * listener validates the file and only then overwrites the cached RNVersion that the next run
 * reads back. Every path, including exceptions, ends by calling next.next() so the Task chain
 * continues.
 */
package com.zalravo.version.sdk.rn.task;

import android.content.Context;
import android.text.TextUtils;

import com.zalravo.version.sdk.SDKConfig;
import com.zalravo.version.sdk.rn.RNUtils;
import com.zalravo.version.sdk.rn.RNVersion;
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

public class TaskRNSigleBundle extends TaskRun {

    private final Context context;

    public TaskRNSigleBundle(Context context) {
        super(context, "[RN启检]");
        this.context = context;
    }

    @Override
    public boolean run(NextAction next) {
        log("=========RN启检开始=========");
        try {
            RNVersion cacheRNVersion = RNUtils.readRNVersion(context);
            // With nothing cached, an empty RNVersion is substituted so the versionCode check
            // below handles that case without a separate null check.
            if(cacheRNVersion == null)
                cacheRNVersion = new RNVersion();
            log("缓存:" + String.valueOf(cacheRNVersion));
            // 只有当本地缓存>0才可以去检查更新，为何：首次安装或卸载之后重新安装，不能去检测更新
            if(cacheRNVersion.getVersionCode() <=0) {
                log("无RN缓存,不检查更新。原因：首次安装或卸载之后重新安装");
                return true;
            }

            // Posts appId, aliasName, the cached versionCode and the installed app versionCode as
            // a JSON body, which is the helper's default media type. OkHttp3Helper tries three
            // times and throws IOException if all fail, and the catch below logs that.
            UninstallPlugin uninstallPlugin = new OkHttp3Helper(UninstallPlugin.class)
                    .setUrl(SDKConfig.APK_URL + "/app-plugin/app/plugin/rNCheck")
                    .putParams("appId", SDKConfig.APP_ID)
                    .putParams("aliasName", "bundle")
                    .putParams("versionCode", cacheRNVersion.getVersionCode())
                    .putParams("minAppVersion", PackageUtils.getVersionCode(context))
                    .post();
            log("接口返回:" + String.valueOf(uninstallPlugin) );

            // 接口处理成功，且有数据
            if(uninstallPlugin.isSuccess() && uninstallPlugin.getData() != null) {
                Plugin rnBundle = uninstallPlugin.getData();

                // 检查最小版本限制
                int minAppVersion = TextUtils.isEmpty(rnBundle.getMinAppVersion())? 0: Integer.parseInt(rnBundle.getMinAppVersion());
                int currentAppVersion = PackageUtils.getVersionCode(context);
                if(currentAppVersion < minAppVersion) {
                    log("当前App版本小于最小版本限制，不更新");
                    return true;
                }

                // 检查RN版本更新
                int serverVersion = rnBundle.getVersionCode();
                int localVersion = cacheRNVersion.getVersionCode();
                // 服务端的版本号大于本地缓存的版本号
                if (localVersion < serverVersion) {
                    String fileName = "bundle" +rnBundle.getVersionCode() + ".bundle";
                    startDownLoadBundle(rnBundle, new File(RNUtils.getCacheFile(context), fileName));
                } else {
                    log("RN版本已是最新版本");
                }
            } else {
                log("接口检查，当前已是最新版本无更新");
            }
        } catch (Throwable throwable) {
            log("检查失败：" + throwable.getMessage());
        } finally {
            log("=========RN启检结束=========");
            // Runs on every path so the next queued TaskRun starts. It fires once
            // startDownLoadBundle returns, without checking the download result.
            next.next();
        }
        return true;
    }

    /**
     * Downloads rnBundle.getSrc() into tagFile. The listener records that file as the current
     * bundle only when both the download and the integrity check succeed.
     */
    private void startDownLoadBundle(Plugin rnBundle, File tagFile) {
        log("开始下载Bundle新版本:" + rnBundle );
        new HttpDownHelper(rnBundle.getSrc())
                .setTagFile(tagFile)
                .setListener(new LoadListener() {
                    @Override
                    public void onComplete(boolean result, String resultMsg, File file) {
                        if (result) {
                            log("Bundle文件下载成功:" + rnBundle);

                            // 验证Bundle完整性
                            BundleIntegrityChecker.CheckResult checkResult = BundleIntegrityChecker.checkIntegrity(file);
                            log("Bundle完整性检查:" + checkResult.reason);

                            // The cached version changes only after the check passes. Only the
                            // file name is stored, not its directory.
                            if (checkResult.valid) {
                                RNVersion newRNVersion = new RNVersion();
                                newRNVersion.setBundleFile(file.getName());
                                newRNVersion.setVersionCode(rnBundle.getVersionCode());
                                newRNVersion.setAliasName(rnBundle.getAliasName());
                                newRNVersion.setPluginPackageName(rnBundle.getPackageName());
                                RNUtils.updateRNVersion(context, newRNVersion);
                                log("保存最新RN文件版本信息:" + newRNVersion);
                            } else {
                                // The cached RNVersion is left unchanged, so the next run still
                                // sends the older versionCode and asks again.
                                log("Bundle文件完整性检查失败:" + checkResult.reason + "，删除下载文件");
                                BundleFileValidator.deleteInvalidFile(file);
                            }

                        } else {
                            // A failed download also leaves the cache untouched, so the same
                            // update is requested on the next run.
                            log("Bundle文件下载失败:" + resultMsg + "," + String.valueOf(rnBundle));
                        }
                    }
                })
                .start();
    }
}
