/*
 * Wraps one VPAEvent chosen by EventType and offers chained setters, ending in track(), which
 * calls the event's send(). The activity and fragment variants also register the component's class
 * name against the page id on the SDKCenter singleton. The variants that take properties also
 * store them per page id there. VPAEvent.putBaseData later reads those page properties by page id
 * and merges them into any event for that page.
 */
package com.zalravo.lib_zstatistics.sdk.vpa;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.zalravo.lib_zstatistics.sdk.SDKCenter;
import com.zalravo.lib_zstatistics.sdk.base.EventType;
import com.zalravo.lib_zstatistics.sdk.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 用于构建事件的建造者，声明式编程方式,依赖于SDKCenter.getInstance()
 * 使用EventBuilder的好处是，可以链式调用，可读性更好
 * eg:
 * EventBuilder eventBuilder = new EventBuilder(EventType.ON_CLICK);
 * eventBuilder.pageId("pageId").tableId("tableId").property("key", "value").track();
 * <p>
 */
public class EventBuilder {
    private final VPAEvent vpaEvent;

    /**
     * 构建
     */
    public EventBuilder(EventType eventType) {
        // Any other type, such as ON_START or ON_QUIT, gets an anonymous VPAEvent that never puts
        // an EVENT field and only adds base data. A null eventType makes the switch throw
        // NullPointerException.
        switch (eventType) {
            case ON_CLICK:
                vpaEvent = new OnVPAClickEvent();
                break;
            case ON_EXPOSURE:
                vpaEvent = new OnVPAExposureEvent();
                break;
            case ON_VIEW:
                vpaEvent = new OnVPAPageEvent();
                break;
            case ON_DURATION:
                vpaEvent = new OnVPATimeEvent();
                break;
            default:
                LogUtil.w("EventBuilder: 不支持的事件类型: " + eventType);
                vpaEvent = new VPAEvent() {
                };
                break;
        }
    }

    /**
     * Sets the table id to the page id as well, so call tableId after pageId to give them
     * different values; the reverse order loses the table id.
     */
    public EventBuilder pageId(String pageId) {
        vpaEvent.setPageId(pageId).setTableId(pageId);
        return this;
    }

    public EventBuilder tableId(String tableId) {
        vpaEvent.setTableId(tableId);
        return this;
    }

    /**
     * The activity must be non-null; its fully qualified class name is the key stored against pid.
     */
    public EventBuilder activity(Activity activity, String pid) {
        SDKCenter.getInstance().putPageId(activity.getClass().getName(), pid);
        vpaEvent.setPageId(pid).setTableId(pid);
        return this;
    }

    /**
     * Wraps the single key/value pair in a one-entry map and reuses the map overload.
     */
    public EventBuilder activity(Activity activity, String pid, String key, Object data) {
        Map<String, Object> properties = new HashMap<>(1);
        properties.put(key, data);
        return activity(activity, pid, properties);
    }

    /**
     * The properties are stored on SDKCenter under pid, not on this event. They reach events
     * through putBaseData's getPageIdData(pageId) lookup, including later events for the same
     * page.
     */
    public EventBuilder activity(Activity activity, String pid, Map<String, Object> properties) {
        SDKCenter.getInstance().putPageId(activity.getClass().getName(), pid);
        SDKCenter.getInstance().putPageIdData(pid, properties);
        vpaEvent.setPageId(pid).setTableId(pid);
        return this;
    }

    public EventBuilder fragment(Fragment fragment, String pid) {
        SDKCenter.getInstance().putPageId(fragment.getClass().getName(), pid);
        vpaEvent.setPageId(pid).setTableId(pid);
        return this;
    }

    /**
     * Same single-pair wrapping as the activity variant.
     */
    public EventBuilder fragment(Fragment fragment, String pid, String key, Object data) {
        Map<String, Object> properties = new HashMap<>(1);
        properties.put(key, data);
        return fragment(fragment, pid, properties);
    }

    public EventBuilder fragment(Fragment fragment, String pid, Map<String, Object> properties) {
        SDKCenter.getInstance().putPageId(fragment.getClass().getName(), pid);
        SDKCenter.getInstance().putPageIdData(pid, properties);
        vpaEvent.setPageId(pid).setTableId(pid);
        return this;
    }

    /**
     * The value goes into the nested request-param map, not the event's top level.
     */
    public EventBuilder property(String key, Object value) {
        vpaEvent.property(key, value);
        return this;
    }

    public EventBuilder properties(Map<String, Object> property) {
        vpaEvent.properties(property);
        return this;
    }

    public void track() {
        vpaEvent.send();
    }
}
