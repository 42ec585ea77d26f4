/*
 * Sets up ZLog through a builder. build copies appId, deviceId and the debug flag into ZLogConfig,
 * then starts XlogEngine with the application context. It then creates one xlog file appender
 * limited to DEBUG or INFO, depending on the flag, and installs it in a new SimpleContainerLogger
 * through ZLog.setLogger. The engine is initialised with the normalised deviceId before the
 * appender and logger are created.
 */
package com.zalravo.zlog;

import android.content.Context;
import android.util.Log;

import com.zalravo.zlog.appender.XlogFileAppender;
import com.zalravo.zlog.formatter.DateFileFormatter;
import com.zalravo.zlog.interceptor.LevelInterceptor;
import com.zalravo.zlog.loggercontainer.SimpleContainerLogger;
import com.zalravo.zlog.utils.FileUtils;
import com.zalravo.zlog.xlog.XlogEngine;

/**
 * ZLog 初始化：写入配置，打开 xlog 引擎，把 xlog 文件输出装进 ZLog 的日志容器
 */
public class ZLogInit {

    public static class Build {
        private String appId = "";
        private String deviceId = "";
        private boolean debug;

        public Build setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Build setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Build setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public void build(Context context) {
            // Uses the application context for the engine and the log directory, so an Activity
            // may be passed in.
            Context app = context.getApplicationContext();
            ZLogConfig.appId = appId;
            // A null deviceId becomes "", so the engine and the later file lookups by deviceId
            // never receive null.
            ZLogConfig.deviceId = deviceId == null ? "" : deviceId;
            ZLogConfig.isDebug = debug;
            XlogEngine.init(app, ZLogConfig.deviceId, debug);

            // 正式包只写 INFO 及以上
            int level = debug ? Log.DEBUG : Log.INFO;
            // The same threshold is set on both the appender and the interceptor; with Android's
            // values, a release build drops a DEBUG (3) line because it is below INFO (4).
            LevelInterceptor levelInterceptor = new LevelInterceptor();
            levelInterceptor.setLevel(level);
            XlogFileAppender appender = new XlogFileAppender.Builder()
                    .setLogDir(FileUtils.getXlogDir(app))
                    .setLevel(level)
                    .addInterceptor(levelInterceptor)
                    .setFormatter(new DateFileFormatter())
                    .create();
            ZLog.setLogger(new SimpleContainerLogger().addLogAppender(appender));
        }
    }
}
