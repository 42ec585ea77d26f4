/*
 * Exposes native host features to React Native JavaScript under the module name
 * "OpenNativeModule". Methods marked isBlockingSynchronousMethod return a value straight to the JS
 * caller: crypto helpers from the application's getDecheck(), cache reads, base URLs, login JSON
 * and request headers. The other methods hand work to action classes that report through a
 * Callback or Promise, or they open native screens and post events. Most screen-related calls get
 * their activity from getCurrentActivity2.
 */
package com.zalravo.rn;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.module.annotations.ReactModule;
import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.event.RxBusEventManager;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.utils.UtilTool;
import com.zalravo.cargo_owner.libcomm.config.HttpConfig;
import com.zalravo.cargo_owner.libcomm.event.deliver.RxDeliverBatchPlanRefresh;
import com.zalravo.cargo_owner.libcomm.utils.LocationUtil;
import com.zalravo.cargo_owner.libcomm.utils.StringUtils;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.ZczyApplication;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.permission.PermissionUtil;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.utils.JsonUtil;
import com.zalravo.comm.utils.Md5Util;
import com.zalravo.comm.utils.NowLocationHelpers;
import com.zalravo.comm.x5.X5WebActivity;
import com.zalravo.rn.action.BankABCCallerAction;
import com.zalravo.rn.action.FileAction;
import com.zalravo.rn.action.MultipleFileAction;
import com.zalravo.rn.action.MultipleFileActionNew;
import com.zalravo.rn.action.PoiSearchAction;
import com.zalravo.rn.action.ReactNativeExtension;
import com.zalravo.rn.action.UIOpenCameraAndLibNewAction;
import com.zalravo.rn.action.UIOpenCameraWaterMarkAction;
import com.zalravo.rn.action.UIOpenLookImage;
import com.zalravo.rn.action.UIOpenNativeActivity;
import com.zalravo.rn.action.UIOpenPhoneBookAction;
import com.zalravo.rn.action.UIOpenScanCode;
import com.zalravo.rn.action.UIVideoRecordAction;
import com.zalravo.version.sdk.ZVersionManager;
import com.zalravo.version.sdk.rn.RNVersion;
import com.zalravo.zlog.ZLog;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

@ReactModule(name = OpenNativeModule.NAME)
public class OpenNativeModule extends ReactContextBaseJavaModule {

    public static final String NAME = "OpenNativeModule";

    public OpenNativeModule(ReactApplicationContext reactApplicationContext) {
        super(reactApplicationContext);

    }

    /**
     * Falls back to the activity tracked by ZVersionManager when React has no current activity or
     * that activity is finishing. The result can still be null if neither source has one.
     */
    final Activity getCurrentActivity2() {
        Activity activity = getCurrentActivity();
        if (activity == null || activity.isFinishing()) {
            activity = ZVersionManager.getInstance().getCurrentActivity();
        }
        return activity;
    }

    /**
     * checkcode and the three methods below cast the application to ZczyApplication, call its
     * getDecheck() helper with only param supplied, and return the resulting string synchronously.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public String checkcode(String param) {
        return ((ZczyApplication) AppCacheManager.getApplication())
                .getDecheck().checkcode(null, param);
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public String decheckcode(String param) {
        return ((ZczyApplication) AppCacheManager.getApplication())
                .getDecheck().decheckcode(null, param);
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public String aesEncryptStringWithBase64(String param) {
        return ((ZczyApplication) AppCacheManager.getApplication())
                .getDecheck().aesEncryptStringWithBase64(null, param, null, null);
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public String aesDecryptStringWithBase64(String param) {
        return ((ZczyApplication) AppCacheManager.getApplication())
                .getDecheck().aesDecryptStringWithBase64(null, param, null, null);
    }

    /**
     * putStringExtra, getStringExtra and removeStringExtra share AppCacheManager as a key-value
     * store reachable from JS.
     */
    @ReactMethod()
    public void putStringExtra(String key, String value) {
        AppCacheManager.putCache(key, value);
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getStringExtra(String key) {
        // A missing key yields the supplied default "", so JS never receives null from this call.
        return AppCacheManager.getCache(key, String.class, "");
    }

    @ReactMethod()
    public void removeStringExtra(String key) {
        AppCacheManager.removeCache(key);
    }

    @ReactMethod
    public void upFile(String filePath, Promise promise) {
        // FileAction uploads the file at filePath and settles the promise with the outcome.
        new FileAction(getReactApplicationContext(), filePath, promise)
                .action();
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getMacAddress() {
        // Uses getCurrentActivity() directly rather than the fallback, so it needs a live React
        // activity.
        return UtilTool.getMacDeviceId(getCurrentActivity().getApplication());
    }

    @ReactMethod()
    public void openLineService() {
        // Like getMacAddress, this passes the React current activity without the fallback.
        AMainServer.getPluginServer().openLineServer(getCurrentActivity());
    }

    @ReactMethod
    public void upFileList(ReadableArray filePaths, Callback callback) {
        // Hands the whole path array to MultipleFileAction, which reports through the callback.
        new MultipleFileAction(getReactApplicationContext(), filePaths, callback).action();
    }

    @ReactMethod
    public void upFileListNew(ReadableArray filePaths, Callback callback) {
        Log.d("TAG", "upFileListNew: YUNXIN");
        new MultipleFileActionNew(getReactApplicationContext(), filePaths, callback).action();
    }

    @ReactMethod
    public void downFile(String url, String type, Callback callback) {
        // Requests external storage read and write permission, showing the given explanation text
        // to the user.
        PermissionUtil.checkPermissions(
                getCurrentActivity2(),
                "中储智运需申请您的文件存储权限,以便您可以正常使用文件保存、浏览功能。拒绝或取消授权不影响使用其他服务",
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                new PermissionCallBack() {
                    @Override
                    public void onHasPermission() {

                    }
                });

    }

    @ReactMethod()
    public void openCameraAndLib(boolean onlyCamera, int selectCount, Callback callback) {
        // Camera-only mode and the maximum number of images are set before action() starts the
        // picker, which reports the chosen files to callback.
        new UIOpenCameraAndLibNewAction(getReactApplicationContext())
                .setOnlyCamera(onlyCamera)
                .setSelectCount(selectCount)
                .setCallback(callback)
                .action();
    }


    /**
     * Serialises the current login to JSON, or returns "{}" when nobody is logged in, so JS can
     * always parse the result.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getLogin() {
        ELogin eLogin = CommServer.getUserServer().getLogin();
        if (eLogin != null) {
            return JsonUtil.toJson(eLogin);
        } else {
            return "{}";
        }
    }


    @ReactMethod()
    public void onLoseToken(String code, String msg) {
        ((ZczyApplication) AppCacheManager.getApplication()).onLoseToken(code, msg);
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getHostVersion() {
        // getHostVersion and getHostVersionName read the host app's version code and version name
        // as strings.
        return UtilTool.getVersionCode(getCurrentActivity2());
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getHostVersionName() {
        return UtilTool.getVersion(getCurrentActivity2());
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getAppCachePath() {
        // Returns the app's private internal files directory.
        return getReactApplicationContext().getFilesDir().getAbsolutePath();
    }

    /**
     * Parses the JSON string into an RNVersion and starts the version check. Any parse or start
     * exception is only logged and is not reported back to JS.
     */
    @ReactMethod
    public void onCheckVersion(String flagVersion) {
        try {
            ZLog.i("", "检查RN " + flagVersion);
            RNVersion rnVersion = JsonUtil.toJsonObject(flagVersion, RNVersion.class);
            ZVersionManager.getInstance().start(rnVersion);
        } catch (Exception e) {
            ZLog.i("", "检查RN " + e.getMessage());
        }
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getHttpUrl() {
        // getHttpUrl, getImageUrl and getWebUrl return the base addresses HttpConfig holds for the
        // current environment.
        return HttpConfig.getUrl();
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getImageUrl() {
        return HttpConfig.getUrlImage();
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getWebUrl() {
        return HttpConfig.getWebUrl();
    }


    @ReactMethod()
    public void checkPermissions(String tipMsg, ReadableArray permissions, Callback callback) {
        // Copies the JS array into a String[] element by element, since PermissionUtil takes a
        // plain array.
        String[] permissionsArray = new String[permissions.size()];
        for (int i = 0; i < permissions.size(); i++) {
            permissionsArray[i] = permissions.getString(i);
        }

        // The callback gets (200, message) when the permissions are granted and (-1, message) when
        // the request fails. A null callback is ignored.
        PermissionUtil.checkPermissions(getCurrentActivity2(), tipMsg,
                permissionsArray,
                new PermissionCallBack() {
                    @Override
                    public void onFailedPermission() {
                        if (callback != null) {
                            callback.invoke(-1, "权限申请失败！");
                        }
                    }

                    @Override
                    public void onHasPermission() {
                        if (callback != null) {
                            callback.invoke(200, "权限申请成功！");
                        }
                    }
                });
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public WritableMap getCommHeader() {
        WritableMap writableMap = Arguments.createMap();
        Map<String, String> map = new HashMap<>();
        // A BaseNewRequest with an empty path is used only to fill map with the common request
        // headers. Each entry is then copied into a WritableMap that JS can read.
        new BaseNewRequest("").buildHeader(map);
        for (Map.Entry<String, String> entity : map.entrySet()) {
            writableMap.putString(entity.getKey(), entity.getValue());
        }
        return writableMap;
    }

    @ReactMethod()
    public void transferNativeMethod(ReadableMap readableMap, Promise promise) {
        // Generic entry point: ReactNativeExtension reads the map to decide what to do and settles
        // the promise.
        new ReactNativeExtension(getReactApplicationContext(), readableMap, promise).action();
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public boolean isOpenGPS() {
        // isOpenGPS reports whether location services are on, and openGPS takes the user to enable
        // them.
        return LocationUtil.isOpenGPS(getCurrentActivity2());
    }

    @ReactMethod()
    public void openGPS() {
        LocationUtil.openGPS(getCurrentActivity2());
    }

    @ReactMethod()
    public void openNativePage(ReadableMap readableMap, Callback callback) {
        // UIOpenNativeActivity reads the target page and its parameters from readableMap and
        // reports back through callback.
        new UIOpenNativeActivity(getReactApplicationContext())
                .setParams(readableMap)
                .setCallback(callback)
                .action();
    }

    @ReactMethod
    public void openWeb(String url, String title) {
        // openWeb shows a titled web page, while openWebNoTitle opens the page without the title
        // bar.
        X5WebActivity.start(getCurrentActivity2(), url, title);
    }

    @ReactMethod
    public void openWebNoTitle(String url) {
        X5WebActivity.startNoTitleContentUI(getCurrentActivity2(), url);
    }

    @ReactMethod
    public void openWaybillDetail(String waybillId) {
        AMainServer.getPluginServer().openWaybillDetail(getCurrentActivity2(), waybillId);
    }

    /**
     * Encrypts content with the application's AES helper. When someone is logged in, it returns a
     * JSON object of timestamp, nonceStr, signature and udid instead of content. With no login,
     * the original content is returned unchanged.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getEncryptHeader(String content) {
        String encryptContent = ((ZczyApplication) AppCacheManager.getApplication())
                .getDecheck().aesEncryptStringWithBase64(null, content, null, null);
        ELogin eLogin = CommServer.getUserServer().getLogin();
        if (eLogin != null) {
            // A null or empty token or udid becomes "" so the text "null" never enters the
            // signature or header.
            String ssoTokenId = TextUtils.isEmpty(eLogin.getSsoTokenId()) ? "" : eLogin.getSsoTokenId();

            // The timestamp comes from the cache server's clock, converted to whole seconds by
            // getTimeStr.
            String timeStr = getTimeStr(CommServer.getCacheServer().getSystemTime());
            String randomNum = randomNum();
            String userId = eLogin.getUserId();
            // Field order matters: userId&token&nonce&timestamp&encrypted content must match what
            // the server rebuilds before hashing.
            String signature = userId + "&" + ssoTokenId + "&" + randomNum + "&" + timeStr + "&" + encryptContent;
            HashMap<String, String> header = new HashMap<>(2);
            header.put("timestamp", timeStr);
            header.put("nonceStr", randomNum);
            // Only the hash of the joined string is sent. The encrypted content itself goes into
            // neither header nor return value.
            header.put("signature", Md5Util.mmd5(signature));
            header.put("udid", TextUtils.isEmpty(eLogin.getUdid()) ? "" : eLogin.getUdid());
            content = JsonUtil.toJson(header);
        }
        return content;
    }

    public static String randomNum() {
        // nextInt(900000) yields 0 to 899999, and adding 100000 gives 100000 to 999999. So the
        // nonce is always six digits, for example 0 becomes "100000".
        return String.valueOf(new SecureRandom().nextInt(900000) + 100000);
    }

    /**
     * 获取时间
     */
    public static String getTimeStr(long systemTime) {
        // Integer division drops the milliseconds, for example 12345678 becomes "12345".
        return String.valueOf(systemTime / 1000);
    }

    @ReactMethod
    public void openScanActivity(Callback callback) {
        new UIOpenScanCode(getReactApplicationContext()).setCallback(callback).action();
    }

    @ReactMethod
    public void notifyDeliverBatchPlanRefresh() {
        // Posts an RxDeliverBatchPlanRefresh event on the RxBus for any native screens listening
        // for it.
        RxBusEventManager.postEvent(new RxDeliverBatchPlanRefresh());
    }

    @ReactMethod
    public void setResultAndFinish(ReadableMap eSearchTool) {
        Activity act = getCurrentActivity2();
        if (act == null)
            return;
        // Runs on the UI thread so the result is set before finish(), and the calling screen
        // receives it. setResult below does the same but keeps the activity open.
        act.runOnUiThread(() -> {
            setResultOnActivity(act, eSearchTool);
            act.finish();
        });
    }

    @ReactMethod
    public void setResult(ReadableMap eSearchTool) {
        Activity act = getCurrentActivity2();
        if (act == null)
            return;
        act.runOnUiThread(() -> {
            setResultOnActivity(act, eSearchTool);
        });
    }

    /**
     * Each map value is stored as a string extra via String.valueOf. React numbers arrive as
     * Double, so {count: 1} becomes "1.0", and a null value becomes "null".
     */
    private void setResultOnActivity(Activity act, ReadableMap eSearchTool) {
        HashMap<String, Object> map = eSearchTool.toHashMap();
        Intent intent = new Intent();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            intent.putExtra(entry.getKey(), String.valueOf(entry.getValue()));
        }
        act.setResult(Activity.RESULT_OK, intent);
    }


    @ReactMethod
    public void onLookImage(String file) {
        // Opens the image viewer for one file. onLookMultipleImage opens it for a list, starting
        // at position.
        new UIOpenLookImage(getReactApplicationContext(), UIOpenLookImage.Type.SINGLE)
                .setFile(file)
                .action();
    }

    @ReactMethod
    public void onLookMultipleImage(ReadableArray files, int position) {
        new UIOpenLookImage(getReactApplicationContext(), UIOpenLookImage.Type.MORE)
                .setFiles(files)
                .setPosition(position)
                .action();
    }

    @ReactMethod
    public void httpReuest(String baseUrl, String url, String method, String params, String mediaType, ReadableMap header, boolean isEncrypt, boolean decheckcode, Promise promise) {
        RNNativeRequest rnNativeRequest = new RNNativeRequest(baseUrl, url);
        rnNativeRequest.setHeaderRN(header);
        rnNativeRequest.setParams(params);
        rnNativeRequest.setEncryption(isEncrypt);
        rnNativeRequest.setMethod(method);
        rnNativeRequest.setDecheckcode(decheckcode);
        rnNativeRequest.setMediaType(mediaType);
        rnNativeRequest.sendRequest(new IResult<String>() {
            @Override
            public void onFail(HandleException e) {
                HashMap<String, Object> map = new HashMap<>(2);
                map.put("msg", e.getMessage());
                map.put("code", -1);
                promise.resolve(JsonUtil.toJson(map));
            }

            @Override
            public void onSuccess(String s) throws Exception {
                promise.resolve(s);
            }
        });
    }

    /**
     * Only the string "1" sets the camera-around state to true. Any other value, including null,
     * sets it to false.
     */
    @ReactMethod
    public void startVideoRecordAction(
            String toast,
            String time,
            String cameraAroundState,
            Promise promise) {
        new UIVideoRecordAction(getReactApplicationContext())
                .setPromise(promise)
                .setCameraAroundState(TextUtils.equals("1", cameraAroundState))
                .setTime(time)
                .setToast(toast)
                .action();
    }


    @ReactMethod()
    public void openCameraAndLibWater(boolean onlyCamera, String orderId, int selectCount, Callback callback) {
        // Same picker as openCameraAndLib, with orderId passed on for the watermark.
        new UIOpenCameraWaterMarkAction(getReactApplicationContext())
                .setOnlyCamera(onlyCamera)
                .setOrderId(orderId)
                .setSelectCount(selectCount)
                .setCallback(callback)
                .action();
    }

    @ReactMethod
    public void locationAndonLooper(Callback result, Callback onLooper) {
        // The result callback receives the first fix. State 200 sends the location as JSON, and
        // any other state sends that state with a failure text.
        new NowLocationHelpers(getReactApplicationContext())
                .start(new NowLocationHelpers.LocationListener() {
                    @Override
                    public void onLocation(int state, NowLocationHelpers.ELocation msg) {
                        if (state == 200) {
                            result.invoke(state, JsonUtil.toJson(msg));
                        } else {
                            result.invoke(state, "定位失败" + state);
                        }
                    }

                    // Per-listener flag, so each call of locationAndonLooper delivers at most one
                    // looper update.
                    private boolean looperInvoked;

                    @Override
                    public void onLooperLocation(int state, NowLocationHelpers.ELocation msg) {
                        // Periodic updates that fail are dropped silently; the bridge callback
                        // permits a single invocation, so only the first success is delivered.
                        if (state == 200 && !looperInvoked) {
                            looperInvoked = true;
                            onLooper.invoke(state, JsonUtil.toJson(msg));
                        }
                    }
                });
    }

    @ReactMethod
    public void startPayBankABC(String tokenID, Promise promise) {
        // The token is handed to BankABCCallerAction, which settles the promise with the payment
        // outcome.
        new BankABCCallerAction(getReactApplicationContext(), 0)
                .setTokenID(tokenID)
                .setCallback(promise)
                .action();
    }

@ReactMethod
    public void openHomeTab(String tab) {
        // Switches the main screen's tab only when a plugin server is registered, and does nothing
        // otherwise.
        AMainServer pluginServer = AMainServer.getPluginServer();
        if (pluginServer != null
                ) {
            pluginServer.changeMenu(getCurrentActivity2(), tab);
        }
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getChildPermission(String childPermission) {
        // Returns StringUtils' result for the given child permission key.
        return StringUtils.getChildPermission(childPermission);
    }

    @Override
    public String getName() {
        return NAME;
    }

    @ReactMethod
    public void openPhoneBook(Callback callback) {
        // The phone book picker reports the chosen contact through callback.
        new UIOpenPhoneBookAction(getReactApplicationContext()).setCallback(callback).action();
    }

    /**
     * Runs a place search filtered by keyword and city, with isMap passed through, and reports
     * through callback.
     */
    @ReactMethod public void poiSearch(String filterWord, String city,boolean isMap, Callback callback) {
        new PoiSearchAction(getReactApplicationContext()).search(filterWord,city,isMap,callback);
    }
}
