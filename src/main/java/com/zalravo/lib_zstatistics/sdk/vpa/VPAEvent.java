/*
 * Base event that holds an ordered map of fields. beforeTask adds common device, app, user and
 * location fields, then merges trace id, source page, shared data and per-page data into a nested
 * request-param map. afterTask turns the map into JSON and hands it to EventDataManager, but only
 * when a device id is present. Subclasses put their own fields first and then call
 * super.beforeTask.
 */
package com.zalravo.lib_zstatistics.sdk.vpa;

import android.os.Build;
import android.text.TextUtils;

import com.zalravo.lib_zstatistics.sdk.SDKCenter;
import com.zalravo.lib_zstatistics.sdk.ZczyConfig;
import com.zalravo.lib_zstatistics.sdk.base.Event;
import com.zalravo.lib_zstatistics.sdk.base.EventKeyType;
import com.zalravo.lib_zstatistics.sdk.manager.EventDataManager;
import com.zalravo.lib_zstatistics.sdk.manager.SharedDataManager;
import com.zalravo.lib_zstatistics.sdk.manager.SourceFromPageManager;
import com.zalravo.lib_zstatistics.sdk.manager.TraceIdManager;
import com.zalravo.lib_zstatistics.sdk.manager.UserInfoManager;
import com.zalravo.lib_zstatistics.sdk.utils.LogUtil;
import com.zalravo.lib_zstatistics.sdk.utils.thread.SimpleDateFormatUtil;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public abstract class VPAEvent implements Event {
    protected String pageId;
    protected String tableId;

    /**
     * Insertion order is kept, so the JSON keys follow the order of the put calls: subclass fields
     * first, then base fields.
     */
    protected final Map<String, Object> eventData = new LinkedHashMap<>();

    @Override
    public String formJson() {
        // Top-level Map values are converted through mapToJson, and all other values go to the
        // stringer as they are. Any exception is logged and null is returned, which afterTask
        // treats as nothing to save.
        try {
            JSONStringer jsonBuilder = new JSONStringer();
            jsonBuilder.object();
            for (Map.Entry<String, Object> entry : eventData.entrySet()) {
                Object value = entry.getValue();
                if (value instanceof Map) {
                    Map<String, Object> map = (Map<String, Object>) value;
                    jsonBuilder.key(entry.getKey()).value(mapToJson(map));
                } else {
                    jsonBuilder.key(entry.getKey()).value(value);
                }
            }
            jsonBuilder.endObject();

            return jsonBuilder.toString();
        } catch (Exception e) {
            LogUtil.e("formJson异常: " + e.getMessage());
        }
        return null;
    }

    /**
     * Recurses into nested maps at any depth. Lists and other values go to JSONObject.put
     * unchanged.
     */
    private JSONObject mapToJson(Map<String, Object> map) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Map) {
                jsonObject.put(entry.getKey(), mapToJson((Map<String, Object>) value));
            } else {
                jsonObject.put(entry.getKey(), value);
            }
        }
        return jsonObject;
    }

    @Override
    public boolean beforeTask(SDKCenter center) throws Exception {
        putBaseData(center);
        // The base implementation always returns true, even when putBaseData returned early.
        return true;
    }

    private void putBaseData(SDKCenter center) throws Exception {
        ZczyConfig zczyConfig = center.getConfig();
        // Without a config the method returns before adding anything. DEVICEID then stays absent,
        // so afterTask drops the event.
        if (zczyConfig == null) {
            LogUtil.w("SDK未初始化，事件被丢弃: " + this.getClass().getSimpleName());
            return;
        }
        UserInfoManager userInfoManager = center.getUserInfoManager();

        // The whole block runs only when DEVICEID is absent. If a caller already put DEVICEID,
        // source, app name, version, brand/model and OS version are all skipped. If the stored
        // device id is empty, the other fields are still added, but DEVICEID stays absent and
        // afterTask saves nothing.
        if (isNull(EventKeyType.DEVICEID.value())) {
            String deviceId = userInfoManager.getDeviceId();
            if (!TextUtils.isEmpty(deviceId)) {
                eventData.put(EventKeyType.DEVICEID.value(), deviceId);
            }
            String udid = userInfoManager.getUdid();
            if (!TextUtils.isEmpty(udid)) {
                eventData.put(EventKeyType.UIID.value(), udid);
            }
            eventData.put(EventKeyType.SOURCE.value(), "2");
            eventData.put(EventKeyType.APPNAME.value(), zczyConfig.getProjectName());
            eventData.put(EventKeyType.APPVERSION.value(), zczyConfig.getAppVersion());
            eventData.put(EventKeyType.MOBILETYPE.value(), Build.BRAND + " " + Build.MODEL);
            eventData.put(EventKeyType.SYSTEMVERSION.value(), Build.VERSION.RELEASE);
        }
        // Overwritten each time beforeTask runs.
        eventData.put(EventKeyType.CREATETIME.value(), SimpleDateFormatUtil.format(System.currentTimeMillis()));

        String userId = userInfoManager.getUserId();
        String account = userInfoManager.getAccount();
        // The account is added only when the user id is non-empty. The account itself may still be
        // null or empty.
        if (!TextUtils.isEmpty(userId)) {
            eventData.put(EventKeyType.USERID.value(), userId);
            eventData.put(EventKeyType.ACCOUNT.value(), account);
        }
        String province = userInfoManager.getProvince();
        if (!TextUtils.isEmpty(province)) {
            eventData.put(EventKeyType.PROVINCE.value(), province);
            eventData.put(EventKeyType.CITY.value(), userInfoManager.getCity());
            // Longitude comes first: longitude 120.1 and latitude 30.2 give "120.1,30.2".
            eventData.put(EventKeyType.LONGLAT.value(), String.format("%s,%s", userInfoManager.getLongitude(), userInfoManager.getLatitude()));
        }

        String appStyle = userInfoManager.getAppStyle();
        // Put even when the app style is null.
        eventData.put(EventKeyType.APPSTYLE.value(), appStyle);


        // 当前traceId
        TraceIdManager traceIdManager = center.getTraceIdManager();
        if (null != traceIdManager && traceIdManager.isActive()) {
            String activeTraceId = traceIdManager.getActiveTraceId();
            if (!TextUtils.isEmpty(activeTraceId)) {
                // Goes into the nested request-param map through property(), not onto the top
                // level.
                this.property("traceid", activeTraceId);
            }
        }

        // 来源页面
        SourceFromPageManager sourceFromPageManager = center.getSourceFromPageManager();
        if (null != sourceFromPageManager && sourceFromPageManager.isActive()) {
            String activeId = sourceFromPageManager.getActiveSourcePage();
            if (!TextUtils.isEmpty(activeId)) {
                this.property("sourcepage", activeId);
            }
        }

        // 共享数据
        SharedDataManager sharedDataManager = center.getSharedDataManager();
        if (null != sharedDataManager && !sharedDataManager.isEmpty()) {
            // Read from eventData, so subclasses must put EVENT before calling super.beforeTask.
            // If it is missing, an empty string is passed.
            Object event = eventData.get(EventKeyType.EVENT.value());
            Map<String, Object> applicable = sharedDataManager.getApplicable(
                    event != null ? event.toString() : "",
                    pageId);
            if (!applicable.isEmpty()) {
                properties(applicable);
            }
        }

        // 页面数据
        Map<String, Object> pageIdData = center.getPageIdData(pageId);
        if (pageIdData != null && !pageIdData.isEmpty()) {
            properties(pageIdData);
        }
    }

    @Override
    public void afterTask(SDKCenter center) throws Exception {
        // Events without a device id are dropped here without any log of the drop.
        if (!isNull(EventKeyType.DEVICEID.value())) {
            String eventJson = formJson();
            LogUtil.i("事件：" + eventJson);
            if (eventJson != null) {
                EventDataManager eventDataManager = center.getEventDataManager();
                if (eventDataManager != null) {
                    eventDataManager.save(eventJson);
                }
            }
        }
    }

    /**
     * Inside subclasses a String key resolves to this overload rather than the public Object one.
     */
    protected void put(String key, Object value) {
        eventData.put(key, value);
    }

    /**
     * JSONObject.NULL counts as absent, the same as a missing key.
     */
    public boolean isNull(String key) {
        Object object = eventData.get(key);

        return object == null || object == JSONObject.NULL;
    }

    /**
     * The key is turned into a string with String.valueOf, so a null key is stored as "null".
     * Returns the previous value.
     */
    public Object put(Object key, Object value) {
        return eventData.put(String.valueOf(key), value);
    }

    /**
     * Returns the backing map itself, so callers' changes alter the event.
     */
    public Map<String, Object> getEventData() {
        return eventData;
    }

    /**
     * Creates the nested map on first use. If request-param already holds a value that is not a
     * Map, the property is silently dropped.
     */
    public VPAEvent property(String key, Object value) {
        if(!eventData.containsKey(EventKeyType.REQUESTPARAM.value())) {
            eventData.put(EventKeyType.REQUESTPARAM.value(),new LinkedHashMap<>());
        }
        Object map = eventData.get(EventKeyType.REQUESTPARAM.value());
        if (map instanceof Map) {
            ((Map<String, Object>) map).put(key, value);
        }
        return this;
    }

    /**
     * Null or empty input does nothing. If no map exists, or the existing value is not a Map, the
     * entry is replaced with a copy of the input, so later changes to the caller's map are not
     * seen.
     */
    public VPAEvent properties(Map<String, Object> property) {
        if(property == null || property.isEmpty()) return this;

        Object map = eventData.get(EventKeyType.REQUESTPARAM.value());
        if (map instanceof Map) {
            Map<String, Object> objectMap = (Map<String, Object>) map;
            objectMap.putAll(property);
        }else {
            eventData.put(EventKeyType.REQUESTPARAM.value(), new LinkedHashMap<>(property));
        }
        return this;
    }

    public VPAEvent setTableId(String tableId) {
        this.tableId = tableId;
        return this;
    }

    public VPAEvent setPageId(String pageId) {
        this.pageId = pageId;
        return this;
    }

    /**
     * Same as calling send().
     */
    public void track() {
        send();
    }
}
