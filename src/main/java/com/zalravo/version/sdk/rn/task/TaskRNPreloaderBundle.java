/*
 * A startup task that decides which bundle to warm up from the stored version record and passes it
 * to ZReactNativeHost.preloaderReactNative. A missing record, a zero version, a missing file or a
 * corrupt file all fall back to an empty RNVersion, meaning the assets bundle; a corrupt file is
 * also deleted and its record cleared. The finally block ensures that a non-null version is
 * preloaded and the next task runs, even after an exception.
 */
package com.zalravo.version.sdk.rn.task;

import android.content.Context;

import com.zalravo.version.sdk.rn.RNUtils;
import com.zalravo.version.sdk.rn.RNVersion;
import com.zalravo.version.sdk.rn.ZReactNativeHost;
import com.zalravo.version.sdk.tasks.NextAction;
import com.zalravo.version.sdk.tasks.TaskRun;
import com.zalravo.version.sdk.utils.BundleFileValidator;
import com.zalravo.version.sdk.utils.BundleIntegrityChecker;

import java.io.File;

public class TaskRNPreloaderBundle extends TaskRun {

    private final Context context;

    public TaskRNPreloaderBundle(Context context) {
        super(context, "[RN预载]");
        this.context = context;
    }

    @Override
    public boolean run(NextAction taskAction) {
        log("=========RN预载开始=========");
        RNVersion rnBundle = null;
        try {
            rnBundle = RNUtils.readRNVersion(context);
            log("预载准备Bundle:" + rnBundle);

            if (rnBundle != null && rnBundle.getVersionCode() > 0) {
                File jsBundleFile = rnBundle.getJSBundleFile(context);
                if (jsBundleFile != null && jsBundleFile.exists()) {
                    // 检查Bundle文件完整性
                    BundleIntegrityChecker.CheckResult checkResult =
                            BundleIntegrityChecker.checkIntegrity(jsBundleFile);

                    // Only a failed check replaces rnBundle, so the log below prints the stored
                    // version when the file is valid and the assets label otherwise.
                    if (!checkResult.valid) {
                        log("新Bundle完整性检查失败: " + checkResult.reason + "，预载Assets版本");
                        // Bundle损坏，清理文件并使用Assets版本
                        BundleFileValidator.deleteInvalidFile(jsBundleFile);
                        RNUtils.cleanRNVersion(context);
                        rnBundle = new RNVersion();
                    }
                    log("进入预载流程Bundle:" + (rnBundle.getVersionCode() > 0 ? rnBundle : "Assets版本"));
                } else {
                    log("新Bundle文件不存在，预载Assets版本");
                    rnBundle = new RNVersion();
                }
            } else {
                log("版本信息无效，预载Assets版本");
                rnBundle = new RNVersion();
            }
        } catch (Throwable t) {
            log("预载失败："  + t.getMessage());
        } finally {
            // rnBundle is still null here only when reading the record threw before any
            // assignment.
            if (rnBundle == null) {
                rnBundle = new RNVersion();
                log("兜底，预载Assets版本");
            }
            ZReactNativeHost.preloaderReactNative(rnBundle);
            log("=========RN预载结束=========");
            taskAction.next();
        }
        return true;
    }
}
