/*
 * Caches shared reference data for the app. The city list is kept in a static field and in
 * city.json under the app cache directory, with the network as a last resort. Server time is
 * estimated as the last server timestamp plus the phone time elapsed since it was fetched. The
 * customer phone number is stored in AppCacheManager. launcherCache() refreshes the time and city
 * list in the background, and all state is static, so every instance shares it.
 */
package com.zalravo.comm.data;

import android.text.TextUtils;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.rx.EmptyResult;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.RetrofitManager;
import com.zalravo.comm.Const;
import com.zalravo.comm.data.entity.ECity;
import com.zalravo.comm.data.entity.ECommPhone;
import com.zalravo.comm.data.entity.ECommTime;
import com.zalravo.comm.data.request.ReqCityList;
import com.zalravo.comm.data.request.ReqCurrentTime;
import com.zalravo.comm.data.request.ReqCustomerServiceMobile;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.utils.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.Collections;
import java.util.List;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

public class CacheServer implements ICachServer {

    /**
     * Returns a new instance each call, but the cached values are static fields shared by all
     * instances.
     */
    public static final ICachServer build() {
        return new CacheServer();
    }

    private CacheServer() {

    }

    /**
     * 上一次的手机系统时间
     */
    private static volatile long lastPhoneSysTime = -1;

    /**
     * 最后一次存储的系统时间
     */
    private static volatile long lastSysTime = -1;

    /**
     * In-memory city list; null or empty means it has not been loaded yet.
     */
    private static volatile List<ECity> lastListECity;

    /**
     * Starts both refreshes asynchronously and returns at once; their results only fill the static
     * fields and the caches.
     */
    @Override
    public void launcherCache() {// 重启启动要检测的内容
        getHttpSystemTime();
        getNewCity();
    }

    private void getNewCity() {
        // The file is replaced only when the server returns a non-empty list, so a failed or empty
        // response keeps the previous city.json. The map always yields true, whatever happened.
        Observable<Boolean> just = new ReqCityList().getTask().map(r -> {
            if (r.success() && r.getData() != null) {
                lastListECity = r.getData().getRootArray();
                if (lastListECity != null && !lastListECity.isEmpty()) {
                    File file = new File(AppCacheManager.getApplication().getCacheDir(), "city.json");
                    if (file.exists()) {
                        file.delete();
                    }
                    file.createNewFile();
                    try (BufferedSink fileBufferedSink = Okio.buffer(Okio.sink(file))) {
                        fileBufferedSink.writeUtf8(JsonUtil.toJson(lastListECity));
                        fileBufferedSink.flush();
                    }
                }
            }
            return true;
        });

        // EmptyResult ignores the outcome, so refresh failures reach no one.
        RetrofitManager.executeSigin(just, new EmptyResult());
    }

    @Override
    public Disposable getCity(IResult<List<ECity>> result) {

        // just(1) only triggers the map. The lookup order is memory, then city.json, then a
        // blocking network request, stopping at the first non-empty list.
        Observable<List<ECity>> just = Observable.just(1).map(n -> {
            if (lastListECity == null || lastListECity.isEmpty()) {
                File file = new File(AppCacheManager.getApplication().getCacheDir(), "city.json");
                if (file.exists()) {
                    try (BufferedSource fileBufferedSource = Okio.buffer(Okio.source(file))) {
                        String json = fileBufferedSource.readUtf8();
                        if (!TextUtils.isEmpty(json)) {
                            lastListECity = JsonUtil.toJsonArray(json, ECity.class);
                        }
                    }
                }
            }
            if (lastListECity == null || lastListECity.isEmpty()) {
                BaseRsp<PageList<ECity>> r = new ReqCityList().sendRequest();
                if (r.success() && r.getData() != null) {
                    lastListECity = r.getData().getRootArray();
                    if (lastListECity != null && !lastListECity.isEmpty()) {
                        File file = new File(AppCacheManager.getApplication().getCacheDir(), "city.json");
                        file.createNewFile();
                        try (BufferedSink fileBufferedSink = Okio.buffer(Okio.sink(file))) {
                            fileBufferedSink.writeUtf8(JsonUtil.toJson(lastListECity));
                            fileBufferedSink.flush();
                        }
                    }
                }
            }
            if (lastListECity == null || lastListECity.isEmpty()) {
                // When all three sources come up empty the caller gets an empty list, never null.
                return Collections.EMPTY_LIST;
            }
            return lastListECity;
        });

        return RetrofitManager.executeSigin(just, result);
    }

    @Override
    public synchronized long getSystemTime() {

        if (lastSysTime == -1) {
            lastSysTime = AppCacheManager.getCache(Const.COMM_SYSTEM_TIME_KEY, Long.class, -1L);
        }

        if (lastSysTime != -1) {

            if (lastPhoneSysTime == -1) {
                lastPhoneSysTime = AppCacheManager.getCache(Const.COMM_SYSTEM_TIME_LAST_KEY, Long.class, -1L);
            }

            return (lastSysTime + (System.currentTimeMillis() - lastPhoneSysTime));

        } else {
            getHttpSystemTime();
            return System.currentTimeMillis();
        }

    }

    /**
     * On success both values are updated together in memory and in the cache, so the pair stays
     * consistent. It still emits lastSysTime when the request fails, which may then be -1.
     */
    private Disposable getHttpSystemTime() {

        return RetrofitManager.executeSigin(Observable.create(emitter -> {
            BaseRsp<ECommTime> rsp = new ReqCurrentTime().sendRequest();
            if (rsp.success()) {
                lastSysTime = Long.valueOf(rsp.getData().getTime());
                lastPhoneSysTime = System.currentTimeMillis();
                AppCacheManager.putCache(Const.COMM_SYSTEM_TIME_KEY, lastSysTime);
                AppCacheManager.putCache(Const.COMM_SYSTEM_TIME_LAST_KEY, lastPhoneSysTime);
            }
            emitter.onNext(lastSysTime);
        }), new EmptyResult());

    }

    /**
     * 获取客服电话
     */
    @Override
    public Disposable getCustomerPhone(IResult<String> result) {

        // A cached non-empty number is reused without a request. The number is cached only after a
        // successful response, so failed lookups are retried on the next call.
        return RetrofitManager.executeSigin(Observable.create(emitter -> {
            String phone = AppCacheManager.getCache(Const.COMM_PHONE_E_KEY, String.class);
            if (TextUtils.isEmpty(phone)) {
                BaseRsp<ECommPhone> rsp = new ReqCustomerServiceMobile().sendRequest();
                if (rsp.success()) {
                    phone = rsp.getData().getPhone();
                    AppCacheManager.putCache(Const.COMM_PHONE_E_KEY, phone);
                }
            }
            emitter.onNext(phone);
            emitter.onComplete();
        }), result);

    }


}
