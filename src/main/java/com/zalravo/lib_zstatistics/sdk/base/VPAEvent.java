/*
 * Represents an analytics event that is itself a string-to-object map. beforeTask fills shared
 * device, app, time, user and location fields, then lets a provider found by the event's page id
 * add page-specific keys. afterTask turns the map into JSON, optionally posts it, and stores it
 * through a content provider. If no device id is present, it drops the event instead. Build
 * gathers keys into one anonymous instance and returns that same object.
 */
package com.zalravo.lib_zstatistics.sdk.base;

import android.text.TextUtils;

import com.zalravo.lib_zstatistics.sdk.ZczyConfig;
import com.zalravo.lib_zstatistics.sdk.center.Const;
import com.zalravo.lib_zstatistics.sdk.center.SDKCenter;
import com.zalravo.lib_zstatistics.sdk.center.data.ContentProviderHelper;
import com.zalravo.lib_zstatistics.sdk.center.event.PostEvent;
import com.zalravo.lib_zstatistics.sdk.utils.LogUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

/**
 * VPA事件抽象类,
 * 默认为此类要上传的所有数据,都放在map中
 */
public abstract class VPAEvent extends HashMap<String, Object> implements Event {

    /**
     * Nested Map values become nested JSON objects through mapToJson; every other value is passed
     * to JSONStringer as is. Returns null if a JSONException occurs.
     */
    @Override
    public String formJson() throws Exception {
        try {
            // 创建一个空的JSONStringer
            JSONStringer jsonString = new JSONStringer();
            jsonString.object();
            for (Map.Entry<String, Object> e : (Iterable<Map.Entry<String, Object>>) entrySet()) {
                if (e.getValue() instanceof Map) {
                    JSONObject json = mapToJson((Map<String, Object>) e.getValue());
                    jsonString.key(e.getKey()).value(json);
                } else {
                    jsonString.key(e.getKey()).value(e.getValue());
                }
            }
            jsonString.endObject();
            return jsonString.toString();
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Recurses into Map values at any depth, so {a:{b:1}} becomes the object {"a":{"b":1}}.
     */
    private JSONObject mapToJson(Map<String, Object> map) throws JSONException {
        JSONObject json = new JSONObject();
        Set<Map.Entry<String, Object>> sets = map.entrySet();
        for (Map.Entry<String, Object> e : sets) {
            if (e.getValue() instanceof Map) {
                JSONObject value = mapToJson((Map<String, Object>) e.getValue());
                json.put(e.getKey(), value);
            } else {
                json.put(e.getKey(), e.getValue());
            }
        }
        return json;
    }

    /**
     * Treats both a missing key and JSONObject.NULL as empty.
     */
    public boolean isNull(String name) {
        Object object = get(name);
        return object == null || object == JSONObject.NULL;
    }

    /**
     * The page id key must already be set, because its value is turned into a string to find the
     * provider. Any exception from the provider is ignored, and the method still returns true.
     */
    @Override
    public boolean beforeTask(SDKCenter sdkCenter) throws Exception {
        putBaseData(sdkCenter);
        //获取对应页面提供的业务字段
        OnAddBusinessKV businessKV = sdkCenter.getBusinessKVs(get(EventKeyType.PAGEID.value()).toString());
        try {
            if (businessKV != null) businessKV.put(this);
        } catch (Exception e) {
        }
        return true;
    }

    private void putBaseData(SDKCenter sdkCenter) throws Exception {
        ZczyConfig config = sdkCenter.getConfig();
        // Device and app fields are written only when no device id is set yet. If a caller sets
        // the device id, source, app name and the other fields are also not added here.
        if (isNull(EventKeyType.DEVICEID.value())) {
            // When Const.deviceId is empty, the device id stays unset, and afterTask will drop the
            // event.
            if (!TextUtils.isEmpty(Const.deviceId)) put(EventKeyType.DEVICEID.value(), Const.deviceId);
            put(EventKeyType.SOURCE.value(), "2");
            put(EventKeyType.APPNAME.value(), config.getProjectName());
            put(EventKeyType.APPVERSION.value(), config.getAppVersion());
            put(EventKeyType.MOBILETYPE.value(), android.os.Build.BRAND + " " + android.os.Build.MODEL);
            put(EventKeyType.SYSTEMVERSION.value(), android.os.Build.VERSION.RELEASE);
        }
        // Always overwritten with the current local time in "yyyy-MM-dd HH:mm:ss" form.
        put(EventKeyType.CREATETIME.value(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis())));
        //不为空
        if (!TextUtils.isEmpty(Const.userId)) {
            put(EventKeyType.USERID.value(), Const.userId);
            put(EventKeyType.ACCOUNT.value(), Const.account);
        }
        // Province, city and coordinates are added together, only when a province is known. The
        // coordinates are written as "longitude,latitude".
        if (!TextUtils.isEmpty(Const.province)) {
            put(EventKeyType.PROVINCE.value(), Const.province);
            put(EventKeyType.CITY.value(), Const.city);
            put(EventKeyType.LONGLAT.value(), String.format("%s,%s", Const.longitude, Const.latitude));
        }
        put(EventKeyType.APPSTYLE.value(), Const.appStyle);
    }

    @Override
    public void afterTask(SDKCenter sdkCenter) throws Exception {
        // Relies on beforeTask having run to fill the device id; an event without one is logged
        // and not sent or stored.
        if (this.isNull(EventKeyType.DEVICEID.value())) {
            LogUtil.d("SDKCenter", "SDKCenter", " 丢弃上报数据,无deviceId");
        } else {
            String value = formJson();
            // Posting depends on the config flag, while the content provider copy is written in
            // either case.
            if (sdkCenter.getConfig().postEvent) {
                new PostEvent(value).send();
            }
            ContentProviderHelper.put(sdkCenter.getContext(), value);
        }
        // Runs whether or not the event was dropped.
        onExrcutors(sdkCenter);
    }

    /**
     * Hook for subclasses after reporting; it does nothing by default.
     */
    public void onExrcutors(SDKCenter sdkCenter) {
    }

    public static class Build {

        /**
         * VPAEvent is abstract, so an empty anonymous subclass is used. getParams and build both
         * return this one live instance, so later put calls still change an event already built.
         */
        private final VPAEvent vpaEvent = new VPAEvent() {
        };

        public Build put(String key, Object value) {
            vpaEvent.put(key, value);
            return this;
        }

        public Map<String, Object> getParams() {
            return vpaEvent;
        }

        public VPAEvent build() {
            return vpaEvent;
        }
    }
}
