/*
 * Gets one current location from the AMap client and falls back to a cached earlier fix, which
 * counts only while it is inside a validity window. start checks permissions, resets the retry
 * state and asks for a single fix. It then starts a timer that reads the cache every period until
 * a result stops it. Live fixes, timer ticks and timer errors all go through the inner
 * TaskCallbackListener, which turns them into numeric codes. The first report goes to onLocation
 * and stops the timer; later reports go to onLooperLocation until onDestroy clears the loop flag.
 */
package com.zalravo.comm.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Pair;

import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.rx.EmptyResult;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.RetrofitManager;
import com.calvidor.lib.utils.UtilLog;
import com.zalravo.comm.utils.json.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 描述：当前版本最新的一次的定位。带有有效期计算。
 */
public class NowLocationHelpers {

    /** 上次定位数据 */
    private final static String NOW_LOCATION_DATA = "now_location_data_obj";
    /** 空定位数据 */
    private static ELocation EMPT_NULL = new ELocation();

    private final Context mContext;
    private final TaskCallbackListener mTaskListener;
    private Disposable mTimeDisposable;

    /**
     * True until the first result is reported; onCallback uses it to choose onLocation over
     * onLooperLocation, and stop clears it.
     */
    private final AtomicBoolean mRunning = new AtomicBoolean(true);//是否申请定位中...
    private long mValidTime = 60;//缓存有效期 s
    private long mPeriod = 10;//定位间隔
    private int mFailCount = 3;//重试次数
    /**
     * Counts every call to startLocation, the first request included; start resets it to zero.
     */
    private volatile int mFail = 0;//当前失败次数
    /**
     * Allows retries and onLooperLocation deliveries; only onDestroy sets it false.
     */
    private volatile boolean mLoopLocation = true;//是否轮询

    /**
     * Created on the first startLocation and reused by later starts.
     */
    private volatile AMapLocationClient locationClient;

    public NowLocationHelpers(Context context) {
        mContext = context.getApplicationContext();
        // One listener instance receives both the AMap callbacks and the timer results, so each
        // start only swaps the LocationListener inside it.
        mTaskListener = new TaskCallbackListener();
    }

    /**
     * 设置定位间隔
     * @param period 定位间隔时长
     */
    public NowLocationHelpers setPeriod(long period) {
        // Seconds between cache reads; zero or below falls back to 10 in getPeriod.
        this.mPeriod = period;
        return this;
    }

    /**
     * 设置上次定位缓存数据有效期
     * @param time 时间（s）
     */
    public NowLocationHelpers setValidTime(long time) {
        // Seconds a cached fix stays usable; zero or below falls back to 60 in getValidTime.
        this.mValidTime = time;
        return this;
    }

    /**
     * 设置定位失败次数，除此之外将定位到上次定位的数据，如果上次定位同样失败，那么定位失败。
     * @param count 次数必须为正数
     */
    public NowLocationHelpers setFailCount(int count) {
        // With the default of 3 the client is asked up to four times, because retries go on while
        // mFail is not above this count; 0 or less allows only the first request.
        this.mFailCount = count;
        return this;
    }

    /** 开始定位 */
    public void start() {
        // Uses a no-op listener, so results are only cached and logged.
        start((code, location) -> {});
    }

    /** 开始定位 */
    public void start(LocationListener callback) {
        // 需要定位权限
        boolean permission = ContextCompat.checkSelfPermission(mContext, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_DENIED
                && ContextCompat.checkSelfPermission(mContext, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_DENIED;
        // Fine and coarse permission must both be granted; otherwise code 107 is reported with the
        // empty location, and neither the client nor the timer is started.
        if (!permission) {
            callback.onLocation(107, EMPT_NULL);
            return;
        }
        // The setup runs inside the map step, and the result handler starts the timer only after
        // it returns, so the timer always follows a request.
        RetrofitManager.executeSigin(Observable.just(callback)
                .map(new Function<LocationListener, Boolean>() {
                    @Override
                    public Boolean apply(LocationListener listener) throws Exception {
                        mTaskListener.setListener(callback);
                        // Re-arms the running flag, so a restart after an earlier result reports
                        // to onLocation again.
                        mRunning.compareAndSet(false, true);
                        mLoopLocation = true;
                        // Reset before startLocation raises it to 1.
                        mFail = 0;
                        // 请求定位
                        startLocation();
                        return Boolean.TRUE;
                    }
                }), new EmptyResult<Boolean>() {
            @Override
            public void onSuccess(Boolean result) throws Exception {
                super.onSuccess(result);
                startTime();
            }
        });
    }

    /** 请求定位 */
    private void startLocation() {
        try {
            if (locationClient == null){
                // The privacy flags are set only once, just before the client is first
                // constructed.
                AMapLocationClient.updatePrivacyShow(mContext, true, true);
                AMapLocationClient.updatePrivacyAgree(mContext, true);
                // 创建定位客户端
                locationClient = new AMapLocationClient(mContext);
                // 配置
                locationClient.setLocationOption(getEinmalConfig());
                // 回调
                locationClient.setLocationListener(mTaskListener);
            }
            // Stopping first lets a repeated call restart the one-shot request on the existing
            // client.
            locationClient.stopLocation();
            locationClient.startLocation();
        } catch (Exception e) {
        } finally {
            // Counted in finally, so a request that throws still uses up one attempt.
            mFail++;
        }
    }

    /** 间隔读取上次定位数据 */
    private void startTime() {
        // close old
        Disposable timeDisposable = mTimeDisposable;
        // Disposing the previous timer keeps a single cache reader when start is called again.
        if (timeDisposable != null) {
            timeDisposable.dispose();
        }
        // The first tick comes after one full period, and its cache result ends the timer through
        // stop in onCallback, so the tick acts as a timeout for the live request.
        Observable<Pair<String, ELocation>> observable = Observable.interval(getPeriod(), TimeUnit.SECONDS)
                .map(aLong -> getLastELocation());
        mTimeDisposable = RetrofitManager.executeSigin(observable, mTaskListener);
    }

    /** 获取缓存数据有效期，防止自己设置错误 */
    long getValidTime() {
        // Example: setValidTime(0) or setValidTime(-5) gives 60.
        return mValidTime <= 0 ? 60 : mValidTime;
    }

    /** 获取间隔，防止自己设置错误 */
    long getPeriod() {
        return mPeriod <= 0 ? 10 : mPeriod;
    }

    /** 获取上次定位数据 */
    Pair<String, ELocation> getLastELocation() {
        // A missing entry reads as the empty default and gives "101".
        String json = AppCacheManager.getCache(NOW_LOCATION_DATA, String.class, "");
        if (TextUtils.isEmpty(json)) {
            return Pair.create("101", EMPT_NULL);
        }
        ELocation location = JsonUtil.toJsonObject(json, ELocation.class);
        long time = System.currentTimeMillis() - location.time;
        // With the default 60 s, a fix stored 90 000 ms ago exceeds 60 000 and gives "102";
        // Math.abs also rejects a stored time that lies beyond the window in the future, for
        // example after the clock was set back.
        if (Math.abs(time) > getValidTime() * 1000) {//缓存有效期过期了
            return Pair.create("102", EMPT_NULL);
        }
        return Pair.create("200", location);
    }

    /** 是否轮询 */
    boolean isLoopLocation() {
        // Example with mFailCount 3: mFail is 1 after the first request; failures seen at 1, 2 and
        // 3 each retry, and the failure seen at 4 ends the retries.
        return mLoopLocation && mFail <= mFailCount;
    }

    /** 定位配置 */
    AMapLocationClientOption getEinmalConfig() {
        // Asks for a one-shot, high-accuracy fix that includes address fields.
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(true);
        option.setOnceLocation(true);
        option.setOnceLocationLatest(true);
        return option;
    }

    /** 销毁 */
    public void onDestroy() {
        // With both flags cleared, any result that still arrives is logged but reaches neither
        // listener method.
        mLoopLocation = false;
        mRunning.compareAndSet(true, false);
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        if (mTimeDisposable != null) {
            mTimeDisposable.dispose();
        }
    }

    /**
     * Ends the first-result phase and the timer but leaves the client and the loop flag alone, so
     * later live results still arrive as onLooperLocation.
     */
    private void stop() {
        mRunning.compareAndSet(true, false);
        if (mTimeDisposable != null) {
            mTimeDisposable.dispose();
        }
    }

    private boolean running() {
        return mRunning.get();
    }

    /** 定位实现类 */
    class TaskCallbackListener implements AMapLocationListener, IResult<Pair<String, ELocation>> {

        /**
         * Replaced by each start call, so only the latest caller is notified.
         */
        private LocationListener listener;

        public void setListener(LocationListener listener) {
            this.listener = listener;
        }

        /**
         * An error in the timer stream is reported as 103.
         */
        @Override
        public void onFail(HandleException e) {
            // 异常，停止轮询.
            timeOut(Pair.create("103", EMPT_NULL));
        }

        /**
         * Each timer tick arrives here with the cache result from getLastELocation.
         */
        @Override
        public void onSuccess(Pair<String, ELocation> pair) throws Exception {
            // 读取上次定位数据。
            timeOut(pair);
        }

        @Override
        public void onLocationChanged(AMapLocation location) {
            // Only error code 0 counts as a fix; a null location is handled like an error.
            if (location != null && location.getErrorCode() == 0) {
                ELocation elocation = new ELocation();
                elocation.province = location.getProvince();
                elocation.city = location.getCity();
                elocation.district = location.getDistrict();
                elocation.longitude = String.valueOf(location.getLongitude());
                elocation.latitude = String.valueOf(location.getLatitude());
                elocation.address = location.getAddress();
                elocation.time = System.currentTimeMillis();
                // Stamped with the device clock, so getLastELocation can measure the fix's age.
                elocation.type = location.getLocationType();
                // 成功保存
                AppCacheManager.putCache(NOW_LOCATION_DATA, JsonUtil.toJson(elocation));
                // 成功并停止
                onCallback(200, elocation, "定位成功");
            } else if (isLoopLocation()) {//重新定位
                // Each retry raises mFail again inside startLocation.
                startLocation();
            } else {
                // Once retries are exhausted, a cached fix inside its validity period still counts
                // as 200; anything else becomes 104.
                Pair<String, ELocation> pair = getLastELocation();
                if (TextUtils.equals("200", pair.first)) {//缓存数据有效期内，除此之外的都是失败。
                    onCallback(200, pair.second, "定位成功");
                } else {
                    timeOut(Pair.create("104", EMPT_NULL));
                }
            }
        }

        private void timeOut(Pair<String, ELocation> pair) {
            // Maps the string codes from getLastELocation and the internal cases to integer codes
            // and log messages; any other string gives 600.
            switch (pair.first) {
                case "101":
                    onCallback(101, pair.second, "上次定位数据无数据！");
                    break;
                case "102":
                    onCallback(102, pair.second, "上次定位数据超出有效时间范围！");
                    break;
                case "200":
                    onCallback(200, pair.second, "上次定位数据在有效期范围！");
                    break;
                case "103":
                    onCallback(103, pair.second, "定位超时操作出现异常！");
                    break;
                case "104":
                    onCallback(104, pair.second, "定位失败次数超限了！");
                    break;
                default:
                    onCallback(600, pair.second, "定位失败，未知异常！");
                    break;
            }
        }

        /**
         * Every path ends here. The first report after start goes to onLocation because mRunning
         * is still true. stop then clears it, so later reports go to onLooperLocation while
         * mLoopLocation holds, and stop runs even when no listener is set.
         */
        private void onCallback(int code, ELocation eLocation, String message) {
            UtilLog.d("NowLocationHelper", String.format("NowLocationHelper code:%s,msg：%s, %s", code, message, eLocation));
            if (listener !=  null) {
                if (running()) {
                    // 回调给定位者
                    listener.onLocation(code, eLocation);
                } else if (mLoopLocation) {
                    // 轮询回调给定位者
                    listener.onLooperLocation(code, eLocation);
                }
            }
            stop();
        }

    }

    /**
     * Flat record stored as JSON in the cache: text fields default to empty strings, time is epoch
     * milliseconds, and type copies the AMap location type.
     */
    public static class ELocation {
        public String province = "";
        public String city = "";
        public String district = "";
        public String longitude = "";
        public String latitude = "";
        public String address = "";
        public int type;
        public long time;

        @Override
        public String toString() {
            // district is left out of this text.
            return "{" +
                    "province='" + province + '\'' +
                    ", city='" + city + '\'' +
                    ", longitude='" + longitude + '\'' +
                    ", latitude='" + latitude + '\'' +
                    ", address='" + address + '\'' +
                    ", type='" + type + '\'' +
                    ", time=" + time +
                    '}';
        }
    }

    /** 监听 */
    public interface LocationListener {

        /**
         * 定位结果回调
         * @param code   只有定位为200才代表定位成功。
         * @param location 当前本地有效期内的定位数据或者在线定位数据。
         */
        void onLocation(int code, ELocation location);

        /**
         * 已停止但仍在轮询时的定位回调，参数和onLocation一样
         */
        default void onLooperLocation(int code, ELocation location) {

        }

    }

}
