/*
 * Lists the JSON field names used in event records; each constant keeps only its wire name, which
 * toString and value both return, and the description passed to the constructor is dropped.
 */
package com.zalravo.lib_zstatistics.sdk.base;

/**
 * 通用事件字段名称
 */
public enum EventKeyType {

    PAGEID("pageId","界面ID"),TABLEID("tableId","具体ID"),EVENT("event","事件类型")
    ,EVENTDURATION("eventDuration","时间")
    ,DEVICEID("deviceId","设备ID"),SOURCE("source","来源类别"),APPNAME("appName","应用名称")
    ,APPVERSION("appVersion","应用版本"),MOBILETYPE("mobileType","手机类型")
    ,SYSTEMVERSION("systemVersion","手机系统版本"),CREATETIME("createTime","时间发生时间")
    ,UIID("udid","udid"),USERID("userId","用户ID"),ACCOUNT("account","签名")
    ,PROVINCE("province","省份"),CITY("city","城市")
    ,LONGLAT("longLat","经纬度"),APPSTYLE("appStyle","换新旧版功 new,old")
    ,SETUPTIME("setupTime","View 进入时间")  ,REQUESTPARAM("requestparam","业务参数") ;

    private String type;

    EventKeyType(String type, String description) {
        this.type =type;
    }

    @Override
    public String toString() {
        // String concatenation of a constant therefore yields its wire name, e.g. UIID gives
        // "udid" rather than "UIID".
        return type;
    }

    public String value() {
        return type;
    }
}
