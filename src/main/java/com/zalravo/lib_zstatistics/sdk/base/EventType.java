/*
 * Lists event type codes; each constant keeps only its wire string, which toString and value both
 * return, e.g. ON_START gives "appStart".
 */
package com.zalravo.lib_zstatistics.sdk.base;

/**
 * 通用事件类型
 */
public enum EventType {

    ON_EXPOSURE("exposure","曝光事件"),ON_CLICK("click","View点击事件"),ON_VIEW("view","界面事件"),ON_QUIT("quit","APP退出事件"),ON_START("appStart","APP启动事件"),ON_DURATION("duration","APP页面浏览时长事件");

    private String type;

    EventType(String type, String description) {
        this.type =type;
    }

    @Override
    public String toString() {
        return type;
    }

    public String value() {
        return type;
    }
}
