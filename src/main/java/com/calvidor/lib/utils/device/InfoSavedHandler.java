/*
 * Resolves a device ID once per process and copies it into several stores. The constructor links
 * handlers into a chain: cache, settings, shared preferences, files, then a generator.
 * getInfoValue starts at the cache node and follows the next links until a node returns a
 * non-empty value, keeps that value in deviceID, and then writes it to every node that has a
 * child, which is every node except the generator. Empty strings and the literals "null" and
 * "NULL" count as absent at every step.
 */
package com.calvidor.lib.utils.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.rx.EmptyResult;
import com.calvidor.lib.rx.RetrofitManager;
import com.calvidor.lib.utils.UtilLog;
import com.calvidor.lib.utils.device.custom.DarkPhysicsInfo;
import com.calvidor.lib.utils.device.custom.PhysicsInfo;
import com.calvidor.lib.utils.device.custom.SystemPropertiesProxy;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 设备ID的读取与保存：按缓存、系统设置、SharedPreferences、文件、自生成的顺序依次查找
 */
public class InfoSavedHandler {
    public final static String DEVICEID = "deviceId";
    /**
     * Memoised result. Once non-empty, later calls return it without reading any store.
     */
    private volatile String deviceID = "";

    private InfoSavedHandler() {
        mRootHandler = new CacheHandler();
        // Each handler constructor that receives a parent sets the parent's next link to itself,
        // so this nesting builds Cache→Settings→SharedPref→SdCard→Generate. Only the root is kept
        // in a field; the other nodes stay reachable through next links.
        new GenerateHandler(new SdCardHandler(new SharedPrefHandler(new SettingsHandler(mRootHandler))));
    }

    /**
     * 静态内部类单例
     */
    private static final class SingletonInstance {
        /**
         * The JVM initializes the holder class once, on the first call to getInstance, which makes
         * the singleton lazy.
         */
        private static final InfoSavedHandler INSTANCE = new InfoSavedHandler();
    }

    public static InfoSavedHandler getInstance() {
        return SingletonInstance.INSTANCE;
    }

    private AbsHandler mRootHandler;

    /**
     * Synchronized so that concurrent first callers do not each walk the chain. For example, with
     * the cache and settings empty but preferences holding "abc", the loop stops at the third
     * node, returns "abc" and writes it back to the other stores.
     */
    public synchronized String getInfoValue(Context context) {
        if (isEmpty(deviceID)) {
            AbsHandler curHandler = mRootHandler;
            do {
                deviceID = curHandler.get(context, DEVICEID);
                if (!isEmpty(deviceID)) { //读取成功终止循环
                    // The write-back runs even when the value came from the cache. Each node's set
                    // skips the write when it already holds the same value.
                    saveInfoValue(context, DEVICEID, deviceID);
                    break;
                }
                curHandler = curHandler.getNextHandler();
            } while (curHandler != null);
        }
        return deviceID;
    }

    private void saveInfoValue(Context context, String key, String value) {
        // The writes run in the map step of an Observable passed to RetrofitManager.executeSigin;
        // key and value are captured from this method's arguments.
        RetrofitManager.executeSigin(Observable.just(key).map(new Function<String, Boolean>() {
            @Override
            public Boolean apply(String info) throws Exception {
                //写入每个节点的父节点，即除自生成节点外的所有节点
                AbsHandler tempHandler = mRootHandler;
                // Walking from the root, each node's parent receives the value. Cache has no
                // parent, so the parents reached are Cache, Settings, SharedPref and SdCard, and
                // GenerateHandler.set is never called.
                do {
                    AbsHandler parentHandler = tempHandler.getParentHandler();
                    if (parentHandler != null) {
                        parentHandler.set(context, key, value);
                    }
                    tempHandler = tempHandler.getNextHandler();
                } while (tempHandler != null);
                return true;
            }
        }), new EmptyResult());
    }

    /**
     * Also treats the literal strings "null" and "NULL" as missing, so such a stored value never
     * ends the search.
     */
    private boolean isEmpty(String deviceId) {
        return TextUtils.isEmpty(deviceId)
                || TextUtils.equals("null", deviceId)
                || TextUtils.equals("NULL", deviceId);
    }

    private interface IHandler {
        String get(Context context, String key);

        boolean set(Context context, String key, String value);
    }

    /**
     * An inner class, so subclasses can call the outer isEmpty.
     */
    private abstract class AbsHandler implements IHandler {
        private AbsHandler mParentHandler;
        private AbsHandler mNextHandler;

        public AbsHandler() {
            this(null);
        }

        public AbsHandler(AbsHandler parent) {
            mParentHandler = parent;
            if (parent != null) {
                // Links both ways: the child keeps its parent, and the parent's next link points
                // to the child.
                parent.setNextHandler(this);
            }
        }

        public AbsHandler getParentHandler() {
            return mParentHandler;
        }

        public AbsHandler getNextHandler() {
            return mNextHandler;
        }

        public void setNextHandler(AbsHandler handler) {
            mNextHandler = handler;
        }

        /**
         * Reports whether set should write: true when the stored value is empty or differs from
         * the input. For example, stored "abc" and input "abc" give false, and no write happens.
         */
        public boolean save(Context context, String key, String input) {
            String oldValue = get(context, key);
            return TextUtils.isEmpty(oldValue)
                    || !TextUtils.equals(oldValue, input);
        }
    }

    //父级保存节点：缓存保存
    private class CacheHandler extends AbsHandler {
        @Override
        public String get(Context context, String key) {
            // The key argument is ignored; the value is always read from and written to DEVICEID
            // in the app cache.
            String savedInfo = AppCacheManager.getCacheEditServer().getString(DEVICEID, "");
            return !isEmpty(savedInfo) ? savedInfo : "";
        }

        @Override
        public boolean set(Context context, String key, String defaultValue) {
            if (save(context, key, defaultValue)) {
                return AppCacheManager.getCacheEditServer().putCache(DEVICEID, defaultValue);
            }
            return false;
        }
    }

    //系统保存节点：systemProperties，但是只有system的app有权限修改该值
    private class SettingsHandler extends AbsHandler {
        private SettingsHandler(AbsHandler parent) {
            super(parent);
        }

        @Override
        public String get(Context context, String key) {
            // The system property is read first. Only when it is empty is the settings table read:
            // Global on API 23 and above, System below.
            String savedInfo = SystemPropertiesProxy.getProperty(key, "");
            if (TextUtils.isEmpty(savedInfo)) {
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    savedInfo = Settings.Global.getString(context.getContentResolver(), key);
                } else {
                    savedInfo = Settings.System.getString(context.getContentResolver(), key);
                }
            }
            return !isEmpty(savedInfo) ? savedInfo : "";
        }

        @Override
        public boolean set(Context context, String key, String defaultValue) {
            if (save(context, key, defaultValue)) {
                try {
                    // If setProperty throws, the settings write is skipped. Any exception is
                    // logged and makes set return false.
                    SystemPropertiesProxy.setProperty(key, defaultValue);
                    if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        Settings.System.putString(context.getContentResolver(), key, defaultValue);
                    } else {
                        Settings.Global.putString(context.getContentResolver(), key, defaultValue);
                    }
                    return true;
                } catch (Exception e) {
                    String eMes = e.getLocalizedMessage();
                    UtilLog.e(InfoSavedHandler.class, "SettingsHandler->set() e:" + eMes);
                }
            }
            return false;
        }
    }

    //配置文件父级保存节点
    private class SharedPrefHandler extends AbsHandler {
        public SharedPrefHandler(AbsHandler parent) {
            super(parent);
        }

        @Override
        public String get(Context context, String key) {
            SharedPreferences sharedPreferences =
                    context.getSharedPreferences("deviceId_prf", Context.MODE_PRIVATE);
            String savedInfo = sharedPreferences.getString(key, "");
            return !isEmpty(savedInfo) ? savedInfo : "";
        }

        @Override
        public boolean set(Context context, String key, String defaultValue) {
            if (save(context, key, defaultValue)) {
                SharedPreferences sharedPreferences =
                        context.getSharedPreferences("deviceId_prf", Context.MODE_PRIVATE);
                // apply writes in the background, so true is returned before the value reaches
                // disk.
                sharedPreferences.edit().putString(key, defaultValue).apply();
                return true;
            }
            return false;
        }
    }

    //文件保存节点：写入应用及系统的多个目录
    private class SdCardHandler extends AbsHandler {
        public SdCardHandler(AbsHandler parent) {
            super(parent);
        }


        @Override
        public String get(Context context, String key) {
            // Directories are checked in getDirectory's order, and the first file with non-empty
            // content wins. readFile returns null when the file is missing or unreadable, and
            // isEmpty treats that as absent.
            List<File> dirList = getDirectory(context);
            for (File file : dirList) {
                File infoFile = new File(file, "deviceId.thumb_cache");
                String cache = readFile(infoFile);
                if (!isEmpty(cache)) {
                    return cache;
                }
            }
            return "";
        }

        @Override
        public boolean set(Context context, String key, String oldValue) {
            // Writes the same file name into every directory. Each failure is only logged by
            // writeFile, so set returns true even if no file was written.
            if (save(context, key, oldValue)) {
                List<File> dirList = getDirectory(context);
                for (File file : dirList) {
                    File infoFile = new File(file, "deviceId.thumb_cache");
                    writeFile(infoFile, oldValue);
                }
                return true;
            }
            return false;
        }

        /**
         * The order of this list sets which copy get reads first. Some entries are added only from
         * API 21 or API 24 onward.
         */
        private List<File> getDirectory(Context context) {
            List<File> dirList = new ArrayList<>();
            //getFilesDir path:/data/user/0/包名/files
            dirList.add(context.getFilesDir());
            //getCacheDir path:/data/user/0/包名/cache
            dirList.add(context.getCacheDir());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //getCodeCacheDir path:/data/user/0/包名/code_cache
                dirList.add(context.getCodeCacheDir());
                //getNoBackupFilesDir path:/data/user/0/包名/no_backup
                dirList.add(context.getNoBackupFilesDir());
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //getDataDir path:/data/user/0/包名
                dirList.add(context.getDataDir());
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //getExternalCacheDir path:/storage/emulated/0/Android/data/包名/cache (需要外部存储控件读写权限)
                dirList.add(context.getExternalCacheDir());
                File[] externalMediaDirs = context.getExternalMediaDirs();
                if (externalMediaDirs != null) {
                    for (File mediaDir : externalMediaDirs) {
                        dirList.add(mediaDir);
                    }
                }
            }
            //getRootDirectory path:/system
            dirList.add(Environment.getRootDirectory());
            //getDataDirectory path:/data
            dirList.add(Environment.getDataDirectory());
            //getDownloadCacheDirectory path:/data/cache
            dirList.add(Environment.getDownloadCacheDirectory());

            File thumbCache = AppCacheManager.getFileCache();
            dirList.add(thumbCache);
            return dirList;
        }

        private boolean writeFile(File infoFile, String oldValue) {
            FileOutputStream fileOutputStream = null;
            try {
                // When the file is not writable, makes it writable first. If opening the stream
                // still fails, the exception is logged and false is returned.
                if (!infoFile.canWrite()) {
                    infoFile.setWritable(true);
                }
                fileOutputStream = new FileOutputStream(infoFile);
                // The stream is opened without append, so any earlier content is replaced. The
                // value is encoded with the default charset.
                fileOutputStream.write(oldValue.getBytes());
                return true;
            } catch (Exception e) {
                String eMsg = e.getLocalizedMessage();
                UtilLog.e(InfoSavedHandler.class, "SdCardHandler->writeFile() e:" + eMsg);
            } finally {
                CloseableUtils.closeQuietly(fileOutputStream);
            }
            return false;
        }

        private String readFile(File infoFile) {
            FileInputStream fileInputStream = null;
            if (infoFile.exists()) {
                try {
                    fileInputStream = new FileInputStream(infoFile);
                    // The buffer is sized by available() and filled by one read call; the bytes
                    // are decoded with the default charset.
                    byte[] read = new byte[fileInputStream.available()];
                    fileInputStream.read(read);
                    return new String(read);
                } catch (Exception e) {
                    String eMsg = e.getLocalizedMessage();
                    UtilLog.e(InfoSavedHandler.class, "SdCardHandler->readFile() e:" + eMsg);
                } finally {
                    CloseableUtils.closeQuietly(fileInputStream);
                }
            }
            return null;
        }
    }

    //系统自生成节点
    private class GenerateHandler extends AbsHandler {
        /**
         * The generator is never a storage target, so this always returns false and writes
         * nothing.
         */
        @Override
        public boolean set(Context context, String key, String oSaved) {
            //自生成节点，不作保存处理
            return false;
        }

        public GenerateHandler(AbsHandler parent) {
            super(parent);
        }

        @Override
        public String get(Context context, String key) {
            DeviceIdCallback deviceIdCallback = AppCacheManager.newInstance().getDeviceIdCallback();
            String savedInfo = null;
            if (deviceIdCallback != null) {
                savedInfo = deviceIdCallback.getDeviceId(context);
            }
            // Fallback order: an app-supplied callback, then the Android ID unless it is empty or
            // "unknown", then the two hashes, and a UUID only when everything before produced
            // nothing. An Android ID of "abc" is returned unchanged, and no hashes are computed.
            if (isEmpty(savedInfo)) {
                StringBuilder sb = new StringBuilder();
                String androidId = DeviceUtils.getAndroidId(context);
                if (!TextUtils.isEmpty(androidId) && !"unknown".equalsIgnoreCase(androidId)) {
                    sb.append(androidId);
                }
                if (sb.length() <= 0) {
                    // Both hashes are concatenated, and the UUID step runs only when together they
                    // add no characters.
                    sb.append(DarkPhysicsInfo.getHash(context));
                    sb.append(PhysicsInfo.getHash(context));
                }
                if (sb.length() <= 0) {//上面拼接长度为0，才会生成UUID
                    sb.append(DeviceUtils.UUID());
                }
                savedInfo = sb.toString();
            }
            return savedInfo;
        }

    }


}
