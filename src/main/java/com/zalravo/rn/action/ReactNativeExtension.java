/*
 * Bridges named native calls from React Native to platform features and answers each through the
 * Promise passed in with the request map. action reads "methodName" and switches on it. Some
 * branches answer at once. Others answer later from an IResult callback, a background thumbnail
 * job, a file-selector listener, or onActivityResult once a started activity returns. The
 * constructor registers the object with the React context through UIAction, using request code 0.
 * The date branch sets requestCode to 1011 before starting its activity. Most replies are maps
 * that carry a "code" and a "msg".
 */
package com.zalravo.rn.action;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.bridge.WritableMap;
import com.huawei.hms.framework.common.IoUtils;
import com.luck.lib.camerax.video.VideoPlay;
import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.RetrofitManager;
import com.zalravo.cargo_owner.libcomm.config.HttpConfig;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ECity;
import com.zalravo.comm.utils.JsonUtil;
import com.zalravo.comm.utils.imageselector.ImageSelectorNew;
import com.zalravo.comm.utils.imageselector.OnFileCallbackListener;
import com.zalravo.comm.videoplayer.VideoPlayActivity;
import com.zalravo.lib_zstatistics.sdk.vpa.VPAEvent;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class ReactNativeExtension extends UIAction {

    /**
     * The reply channel to JavaScript; branches that wait on callbacks or on activity results keep
     * using it after action has returned.
     */
    Promise promise;
    /**
     * Request map from JavaScript; "methodName" picks the branch, and each branch reads its own
     * remaining keys.
     */
    ReadableMap params;

    /**
     * super registers this object for activity and lifecycle events, so onActivityResult below
     * receives results delivered through the React context.
     */
    public ReactNativeExtension(ReactApplicationContext context, ReadableMap readableMap, Promise promise) {
        super(context, 0);
        this.promise = promise;
        this.params = readableMap;
    }

    @Override
    public void action() {
        // An empty name gets the same -2 reply as an unknown name does in the default branch.
        final String methodName = params.getString("methodName");
        if (TextUtils.isEmpty(methodName)) {
            WritableMap result = Arguments.createMap();
            result.putInt("code", -2);
            result.putString("msg", "方法不存在，请检查应用版本");
            promise.resolve(result);
            return;
        }
        switch (methodName) {
            case "getCityList":
                // On success the cached city list is sent as a JSON string; on failure the promise
                // is resolved with null, not with a code map.
                CommServer.getCacheServer().getCity(new IResult<List<ECity>>() {
                    @Override
                    public void onFail(HandleException e) {
                        promise.resolve(null);
                    }


                    @Override
                    public void onSuccess(List<ECity> eCities) throws Exception {
                        promise.resolve(JsonUtil.toJson(eCities));
                    }
                });
                break;
            case "openVideos":
                boolean capture = params.getBoolean("capture");
                int selectCount = params.getInt("selectCount");
                boolean copy = params.getBoolean("permission");
                // The selector's listener answers the promise: code 200 with the chosen paths, or
                // code -1 when the user cancels.
                ImageSelectorNew.openVideo(getCurrentActivity(), selectCount, capture, copy, new OnFileCallbackListener() {
                    @Override
                    public void onResult(List<String> result) {
                        WritableMap resultData = Arguments.createMap();
                        resultData.putInt("code", 200);
                        resultData.putString("data", JsonUtil.toJson(result));
                        // sizes is index-aligned with data, so entry i is the byte length of path
                        // i. getFileSize gives 0 for a path it cannot measure. For example, two
                        // paths whose second file is missing give [n, 0].
                        List<Long> fileSizes = new ArrayList<>();
                        for (String path : result) {
                            fileSizes.add(Long.valueOf(getFileSize(path)));
                        }
                        resultData.putString("sizes", JsonUtil.toJson(fileSizes));
                        resultData.putString("msg", "成功");
                        promise.resolve(resultData);
                    }

                    @Override
                    public void onCancel() {
                        WritableMap result = Arguments.createMap();
                        result.putInt("code", -1);
                        result.putString("msg", "取消操作");
                        promise.resolve(result);
                    }
                });
                break;
            case "openSelectDateTime":
                // The promise is answered only from onActivityResult below, and only when the date
                // screen returns RESULT_OK under code 1011.
                requestCode = 1011;
                Intent intent = new Intent();
                // The target activity is named by a string and resolved when the activity is
                // started.
                intent.setClassName(getCurrentActivity(), "com.zalravo.plugin.wisdom.date.WisdomSelectDateActivity");
                intent.putExtra("remindTxt", "请按照自然年度查询");
                getCurrentActivity().startActivityForResult(intent, requestCode);

                break;
            case "videoPlay":
                String url = params.getString("url");
                Intent intentPlay = new Intent(getCurrentActivity(), VideoPlayActivity.class);
                // The url is turned into a full address with HttpConfig.getUrlImage; this branch
                // starts the player without answering the promise.
                intentPlay.putExtra("videoUri", HttpConfig.getUrlImage(url));
                getCurrentActivity().startActivity(intentPlay);

                break;
            case "getWebVideoThumbnail":
                // Answers asynchronously from translateOssVideoThumbnail.
                translateOssVideoThumbnail(params);
                break;
            case "UITrackingPostAction":
                // The promise is answered before the event is built and tracked.
                promise.resolve("{}");
                ReadableMap readableMap = params.getMap("onEvent");
                VPAEvent vpaEvent = new VPAEvent() {
                };
                // Every key of "onEvent" becomes a field of the event.
                ReadableMapKeySetIterator iterator = readableMap.keySetIterator();
                while (iterator.hasNextKey()) {
                    String key = iterator.nextKey();
                    // requestParam is stored as a HashMap when it reads as a nested map, and adds
                    // nothing when that map is null. If reading it as a map throws, its string
                    // value is stored instead.
                    if (TextUtils.equals("requestParam", key)) {
                        try {
                            ReadableMap map = readableMap.getMap(key);
                            if (map != null) {
                                vpaEvent.put(key, map.toHashMap());
                            }

                        } catch (Exception e) {
                            vpaEvent.put(key, readableMap.getString(key));
                        }

                    } else {
                        // All other keys are read as strings.
                        vpaEvent.put(key, readableMap.getString(key));
                    }
                }
                vpaEvent.track();
                // After track, the event data is logged as JSON under the ZStatistics tag.
                Log.d("ZStatistics", JsonUtil.toJson(vpaEvent.getEventData()));
                // falls through to the default reply
            default:
                WritableMap result = Arguments.createMap();
                result.putInt("code", -2);
                result.putString("msg", "方法不存在，请检查应用版本");
                promise.resolve(result);
        }
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // super removes this object's activity listener, so it gets no further activity results
        // after this one.
        super.onActivityResult(activity, requestCode, resultCode, data);
        if (requestCode == 1011 && resultCode == Activity.RESULT_OK) {
            // The selected date arrives as a JSON string under "selectDateJson" and is passed on
            // as data without parsing.
            String json = data.getStringExtra("selectDateJson");
            WritableMap result = Arguments.createMap();
            result.putInt("code", 200);
            result.putString("data", json);
            result.putString("msg", "方法不存在，请检查应用版本");
            promise.resolve(result);
        }
    }

    /**
     * saveBitmap runs inside the Observable's map step, and RetrofitManager.executeSigin carries
     * the outcome to the IResult, which answers the promise. An empty path is reported as a
     * failure. Codes here are the strings "200" and "-1", not integers.
     */
    private void translateOssVideoThumbnail(ReadableMap map) {
        String data = map.getString("url");
        RetrofitManager.executeSigin(Observable.just(data)
                        .map(new Function<String, String>() {
                            @Override
                            public String apply(String url) throws Exception {
                                return saveBitmap(url);
                            }
                        }),
                new IResult<String>() {
                    @Override
                    public void onFail(HandleException e) {
                        WritableMap writableMap = Arguments.createMap();
                        writableMap.putString("code", "-1");
                        writableMap.putString("msg", "解析视频预览信息失败！");
                        promise.resolve(writableMap);
                    }

                    @Override
                    public void onSuccess(String path) throws Exception {
                        WritableMap writableMap = Arguments.createMap();
                        if (TextUtils.isEmpty(path)) {
                            writableMap.putString("code", "-1");
                            writableMap.putString("msg", "解析视频预览信息失败！");
                        } else {
                            writableMap.putString("code", "200");
                            writableMap.putString("data", path);
                        }
                        promise.resolve(writableMap);
                    }
                });
    }

    /**
     * Saves a thumbnail of a remote video as a JPEG named from the url's hashCode. A repeat call
     * for the same url returns the existing file without fetching again. Returns the absolute
     * path, or an empty string on any failure.
     */
    private String saveBitmap(String url) {
        File rootDirectory = AppCacheManager.getFileCache();
        // When the app file cache is missing, a videoThum folder under the current activity's
        // cache directory is used instead.
        if (rootDirectory == null || !rootDirectory.exists()) {
            rootDirectory = new File(getCurrentActivity().getCacheDir(), "videoThum");
            if (!rootDirectory.exists()) rootDirectory.mkdirs();
        }
        // Two urls with equal hashCode map to the same file. For example, a url with hashCode
        // -12345 becomes JPEG_VIDEOTHUM_-12345.jpg.
        File file = new File(rootDirectory, String.format("JPEG_VIDEOTHUM_%s.jpg", url.hashCode()));
        if (file.exists()) {
            return file.getAbsolutePath();
        } else {
            FileOutputStream fos = null;
            try {
                // Any exception here, including one from a null bitmap or a failed compress,
                // deletes the partial file so a later call cannot return it as cached.
                Bitmap bitmap = VideoPlay.getWebVideoThumbnail(url);
                fos = new FileOutputStream(file);
                // 100 is the highest JPEG quality.
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                    throw new Exception("compress failed");
                }
                fos.flush();
                fos.close();
                return file.getAbsolutePath();
            } catch (Exception e) {
                file.delete();
                return "";
            } finally {
                if (fos != null) {
                    // Closes the stream in the cases where an exception skipped the close above.
                    IoUtils.closeSecure(fos);
                }
            }
        }
    }

    /**
     * Returns 0 for an empty path, a missing file or a directory, so a 0 in sizes looks the same
     * as an empty file.
     */
    private long getFileSize(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return 0;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            return 0;
        }
        if (file.isDirectory()) {
            return 0;
        }
        return file.length();
    }
}
