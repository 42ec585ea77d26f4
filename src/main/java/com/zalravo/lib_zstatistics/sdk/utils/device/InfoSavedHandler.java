/*
 * Resolves a named device value through a chain of stores tried in order: system settings, shared
 * preferences, a file in the app's files directory, and last a generator that makes a new value.
 * getInfoValue follows the next links from the front, stops at the first non-empty result and
 * writes it into the store one step earlier. A value therefore moves one store toward the front
 * per lookup. The chain is built once, in the constructor of the lazily created singleton.
 */
package com.zalravo.lib_zstatistics.sdk.utils.device;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.zalravo.lib_zstatistics.sdk.utils.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class InfoSavedHandler {

    private AbsHandler mRootHandler;

    private InfoSavedHandler() {
        // Each handler's constructor links itself after the handler passed in, giving settings,
        // preferences, file, generator; the locals matter only for that linking.
        mRootHandler = new SettingsHandler();
        SharedPrefHandler sharedPrefHandler = new SharedPrefHandler(mRootHandler);
        SdCardHandler sdCardHandler = new SdCardHandler(sharedPrefHandler);
        GenerateHandler generateHandler = new GenerateHandler(sdCardHandler);
    }

    public static InfoSavedHandler getInstance() {
        return SingletonInstance.INSTANCE;
    }

    /**
     * 获取信息
     */
    public String getInfoValue(Context context, String key) {
        // E.g. a first lookup of "zczydv": settings and preferences give "", the file is absent
        // (null), and the generator's hash is written to the file. The next lookup hits the file
        // and copies into preferences; the one after hits preferences and copies into settings,
        // which does nothing on API 23+. If every store yields empty, "" is returned and nothing
        // is saved.
        AbsHandler handler = mRootHandler;
        String infoValue;

        do {
            infoValue = handler.get(context, key);
            if (!TextUtils.isEmpty(infoValue)) {
                saveInfoValue(context, key, infoValue, handler);
                return infoValue;
            }
            handler = handler.getNextHandler();
        } while (handler != null);

        return "";
    }

    /**
     * 信息存储
     */
    private void saveInfoValue(Context context, String key, String value, AbsHandler handler) {
        // Only the immediate parent is written; the front store has none, so a hit there saves
        // nothing.
        AbsHandler parentHandler = handler.getParentHandler();
        if (parentHandler != null) {
            parentHandler.set(context, key, value);
        }
    }

    private interface IHandler {
        String get(Context context, String key);

        void set(Context context, String key, String value);
    }

    private abstract class AbsHandler implements IHandler {

        private AbsHandler mParentHandler;
        private AbsHandler mNextHandler;

        public AbsHandler() {
        }

        /**
         * Setting the parent's next link here is what builds the forward chain; a handler made
         * with the no-argument constructor has no parent and is the front.
         */
        public AbsHandler(AbsHandler handler) {
            mParentHandler = handler;
            if (mParentHandler != null) {
                mParentHandler.setNextHandler(this);
            }
        }

        public AbsHandler getParentHandler() {
            return mParentHandler;
        }

        public AbsHandler getNextHandler() {
            return mNextHandler;
        }

        public void setNextHandler(AbsHandler next) {
            mNextHandler = next;
        }
    }


    /**
     * 从 Settings 获取
     */
    private class SettingsHandler extends AbsHandler {

        @Override
        public String get(Context context, String key) {
            // On API 23 and above this store is skipped: get returns empty and set does nothing.
            // Below that, a missing setting returns null, which counts as empty.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return "";
            }
            return Settings.System.getString(context.getContentResolver(), key);
        }

        @Override
        public void set(Context context, String key, String value) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return;
            }
            try {
                Settings.System.putString(context.getContentResolver(), key, value);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * 从 SharedPreferences 获取
     */
    private class SharedPrefHandler extends AbsHandler {

        private static final String DEVICE_INFO_KEY = "zczy.r";

        public SharedPrefHandler(AbsHandler handler) {
            super(handler);
        }

        @Override
        public String get(Context context, String key) {
            // A missing key yields "", so the walk moves on.
            return context.getSharedPreferences(DEVICE_INFO_KEY, Context.MODE_PRIVATE)
                    .getString(key, "");
        }

        @Override
        public void set(Context context, String key, String value) {
            context.getSharedPreferences(DEVICE_INFO_KEY, Context.MODE_PRIVATE)
                    .edit().putString(key, value).apply();
        }
    }

    /**
     * 从应用私有目录的缓存文件获取
     */
    private class SdCardHandler extends AbsHandler {

        public SdCardHandler(AbsHandler handler) {
            super(handler);
        }

        @Override
        public String get(Context context, String key) {
            // Reads the key's whole file as UTF-8; an absent file or a read error returns null,
            // which getInfoValue treats like empty.
            String directory = getDirectory(context);
            File file = getFile(new File(directory), key);
            if (file.exists()) {
                FileInputStream in = null;
                try {
                    in = new FileInputStream(file);
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                    String value = out.toString("UTF-8");
                    out.close();
                    return value;
                } catch (Exception e) {
                    LogUtil.e("读取SD卡缓存异常: " + e.getMessage());
                } finally {
                    CloseableUtils.closeQuietly(in);
                }
            }
            return null;
        }

        /**
         * The device id keeps the file it was stored in before; every other key has a file of
         * its own.
         */
        private File getFile(File dir, String key) {
            // E.g. key "androidID" maps to .thumb_z_cache_androidID in the files directory.
            return new File(dir, TextUtils.equals("zczydv", key) ? ".thumb_z_cache" : ".thumb_z_cache_" + key);
        }

        private String getDirectory(Context context) {
            // Context.getFilesDir() 是应用私有存储目录
            return context.getFilesDir().getAbsolutePath();
        }

        @Override
        public void set(Context context, String key, String value) {
            String directory = getDirectory(context);
            File dir = new File(directory);
            // A failed write is swallowed, so the value simply is not kept in this store.
            if (!dir.exists()) dir.mkdirs();
            // One file per key; each write replaces the whole file content.
            File file = getFile(dir, key);
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(file);
                out.write(value.getBytes(StandardCharsets.UTF_8));
            } catch (Exception e) {
            } finally {
                CloseableUtils.closeQuietly(out);
            }
        }
    }

    /**
     * “动态产生”
     */
    private class GenerateHandler extends AbsHandler {

        public GenerateHandler(AbsHandler handler) {
            super(handler);
        }

        @Override
        public String get(Context context, String key) {
            // For "zczydv": IMEI, ANDROID_ID and serial are joined, skipping empty ones, and
            // hashed with MD5 to 32 uppercase hex digits. If all three are empty a random UUID is
            // hashed, so each generation gives a different value and stability rests on the stores
            // keeping it.
            if (TextUtils.equals("zczydv", key)) {
                String imei = DeviceUtils.getPhoneImei(context);
                String androidId = DeviceUtils.getAndroidId(context);
                String deviceSerial = DeviceUtils.getDeviceSerial();
                StringBuilder deviceInfo = new StringBuilder();
                if (!TextUtils.isEmpty(imei)) {
                    deviceInfo.append(imei);
                }
                if (!TextUtils.isEmpty(androidId)) {
                    deviceInfo.append(androidId);
                }
                if (!TextUtils.isEmpty(deviceSerial)) {
                    deviceInfo.append(deviceSerial);
                }
                if (deviceInfo.length() == 0) {
                    deviceInfo.append(UUID.randomUUID().toString());
                }
                return MD5Util.getMD5code(deviceInfo.toString());
            } else if (TextUtils.equals("androidID", key)) {
                String androidID = DeviceUtils.getAndroidId(context);
                if (TextUtils.isEmpty(androidID) || TextUtils.equals("null", androidID) || TextUtils.equals("unknown", androidID)) {
                    return MD5Util.getMD5code(UUID.randomUUID().toString());
                }
                return androidID;
            } else {
                return UUID.randomUUID().toString();
            }
        }

        /**
         * Nothing is stored here; getInfoValue saves a generated value into this handler's parent,
         * the file store.
         */
        @Override
        public void set(Context context, String key, String value) {
        }
    }

    private static class SingletonInstance {
        /**
         * The JVM initializes this holder on the first getInstance call, so the chain is built
         * once without explicit locking.
         */
        private static final InfoSavedHandler INSTANCE = new InfoSavedHandler();
    }

}
