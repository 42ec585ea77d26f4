/*
 * Looks up a value by key through a chain of four stores: Settings.System, SharedPreferences, a
 * file on external storage, and finally a generator that hashes the IMEI, Android ID and serial.
 * The first non-empty answer is written into the store just before it in the chain and returned.
 * The value therefore climbs one level per call. On a fresh device, call 1 generates the value and
 * saves it to the file. Call 2 finds it in the file and saves it to SharedPreferences. Call 3
 * copies it to Settings.System, where the API level allows that.
 */
package com.zalravo.version.sdk.utils.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;

import com.zalravo.version.sdk.utils.CloseableUtils;
import com.zalravo.version.sdk.utils.MD5Util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * 设备标识保存逻辑处理器
 */
public class InfoSavedHandler {
	/**
	 * The holder class is initialized only on the first getInstance call, and JVM class
	 * initialization creates the instance once even with concurrent callers.
	 */
	private static class SingletonInstance {
		private static final InfoSavedHandler INSTANCE = new InfoSavedHandler();
	}

	public static InfoSavedHandler getInstance() {
		return SingletonInstance.INSTANCE;
	}

	private AbsHandler mRootHandler;
	/**
	 * Each handler's constructor links itself as its parent's next handler, so creating them in
	 * this order builds the lookup chain. Only the root is kept in a field; the rest are reached
	 * through next links.
	 */
	private InfoSavedHandler() {
		mRootHandler = new SettingsHandler();
		SharedPrefHandler sharedPrefHandler = new SharedPrefHandler(mRootHandler);
		SdCardHandler sdCardHandler = new SdCardHandler(sharedPrefHandler);
		GenerateHandler generateHandler = new GenerateHandler(sdCardHandler);
	}

	/**
	 * 获取信息值
	 * @param context Context
	 * @param key String
	 * @return String
	 */
	public String getInfoValue(Context context, String key) {
		// SdCardHandler signals a miss with null and the others with "", and TextUtils.isEmpty
		// treats both as a miss.
		AbsHandler currHandler = mRootHandler;
		while (currHandler != null) {
			String value = currHandler.get(context, key);
			if (!TextUtils.isEmpty(value)) {
				saveInfoValue(context, key, value, currHandler);
				return value;
			}
			currHandler = currHandler.getNextHandler();
		}
		// Reached only when the generator's result is empty as well.
		return "";
	}

	/**
	 * The root has no parent, so a value found in Settings.System is not written anywhere else.
	 */
	private void saveInfoValue(Context context, String key, String value, AbsHandler currHandler) {
		AbsHandler parentHandler = currHandler.getParentHandler();
		if (parentHandler != null) {
			parentHandler.set(context, key, value);
		}
	}

	private interface IHandler {
		/**
		 * 获取对应数据
		 * @param context 上下文对象
		 * @param key key
		 * @return String
		 */
		String get(Context context, String key);

		/**
		 * 设置/存入对应数据
		 * @param context 上下文对象
		 * @param key key
		 * @param value value
		 */
		void set(Context context, String key, String value);

	}

	/** 生成器 */
	private class GenerateHandler extends AbsHandler {
		public GenerateHandler(AbsHandler parentHandler) {
			super(parentHandler);
		}

		/**
		 * Missing identifiers come back as "", so without phone permission the hash depends only
		 * on the Android ID and serial.
		 */
		@Override
		public String get(Context context, String key) {
			String imei = DeviceUtils.getPhoneImei(context);
			String androidId = DeviceUtils.getAndroidId(context);
			String deviceSerial = DeviceUtils.getDeviceSerial();
			String m2 = imei + androidId + deviceSerial;
			m2 = MD5Util.getMD5code(m2);
			return m2;
		}

		/**
		 * Left empty because this handler is never any handler's parent, so saveInfoValue never
		 * calls it.
		 */
		@Override
		public void set(Context context, String key, String value) {
		}
	}

	/** SD卡 */
	private class SdCardHandler extends AbsHandler {
		public SdCardHandler(AbsHandler parentHandler) {
			super(parentHandler);
		}

		@Override
		public String get(Context context, String key) {
			// The key is ignored: every key shares this single file, so a second key would
			// overwrite the first.
			String sdDir = getExternalStorageDirectory();
			File file = new File(sdDir, ".thumb_d_cache");
			if (file.exists()) {
				FileInputStream inStream = null;
				try {
					inStream = new FileInputStream(file);
					// Sizes the buffer from available() and reads once; this decodes with the
					// default charset, matching getBytes in set.
					byte[] readBytes = new byte[inStream.available()];
					int length = inStream.read(readBytes);
					String val = length > 0 ? new String(readBytes, 0, length) : "";
					return val;
				} catch (Exception e) {
					return null;
				} finally {
					CloseableUtils.closeQuietly(inStream);
				}
			}
			// Returns null when the file does not exist; a read error also returns null.
			return null;
		}

		/** 获取外部存储卡根目录 */
		private String getExternalStorageDirectory() {
			return Environment.getExternalStorageDirectory().getAbsolutePath();
		}

		/**
		 * Overwrites the whole file with the value and ignores the key; write errors are dropped
		 * silently.
		 */
		@Override
		public void set(Context context, String key, String value) {
			String sdDir = getExternalStorageDirectory();
			File file = new File(sdDir, ".thumb_d_cache");
			FileOutputStream outStream = null;
			try {
				outStream = new FileOutputStream(file);
				outStream.write(value.getBytes());
			} catch (Exception e) {
				return;
			} finally {
				CloseableUtils.closeQuietly(outStream);
			}
		}
	}

	/** SharedPreferences */
	private class SharedPrefHandler extends AbsHandler {
		/**
		 * Name of the preferences file; the lookup key becomes the entry name inside it.
		 */
		private static final String DEVICE_INFO_KEY = "jxv.r";

		public SharedPrefHandler(AbsHandler parentHandler) {
			super(parentHandler);
		}

		@Override
		public String get(Context context, String key) {
			SharedPreferences pref = context.getSharedPreferences(DEVICE_INFO_KEY, Context.MODE_PRIVATE);
			return pref.getString(key, "");
		}

		@Override
		public void set(Context context, String key, String value) {
			SharedPreferences pref = context.getSharedPreferences(DEVICE_INFO_KEY, Context.MODE_PRIVATE);
			// commit writes synchronously, so the value is on disk before getInfoValue returns.
			pref.edit().putString(key, value).commit();
		}
	}

	/** Settings.System */
	private class SettingsHandler extends AbsHandler {
		@Override
		public String get(Context context, String key) {

			// On API 23 and above this stage always misses and its set does nothing, so the chain
			// effectively starts at SharedPreferences.
			if (Build.VERSION.SDK_INT >= 23) {
				return "";
			} else {
				return Settings.System.getString(context.getContentResolver(), key);
			}
		}

		@Override
		public void set(Context context, String key, String value) {
			// 安卓 6 以上无法保存到 System
			if (Build.VERSION.SDK_INT < 23) {
				try {
					Settings.System.putString(context.getContentResolver(), key, value);
				} catch (Exception e) {
				}
			}
		}
	}

	/**
	 * Holds two links: the parent, which receives write-backs, and the next handler, which is
	 * asked on a miss. The parent-taking constructor sets both ends of that link; the root uses
	 * the no-argument constructor.
	 */
	private abstract class AbsHandler implements IHandler {
		private AbsHandler mParentHandler;
		private AbsHandler mNextHandler;

		public AbsHandler() {
		}

		public AbsHandler(AbsHandler parentHandler) {
			mParentHandler = parentHandler;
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

		public void setNextHandler(AbsHandler mNextHandler) {
			this.mNextHandler = mNextHandler;
		}
	}
}
