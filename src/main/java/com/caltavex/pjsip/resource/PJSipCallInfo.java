/*
 * Holds a call peer's phone number and name. The no-argument constructor uses empty strings, and
 * only the phone has a getter.
 */
package com.caltavex.pjsip.resource;

/**
 * 通话对方的信息
 */
public class PJSipCallInfo {
    private String phone;
    private String name;

    public PJSipCallInfo() {
        this("", "");
    }

    /**
     * @param phone 对方号码
     * @param name  对方名称
     */
    public PJSipCallInfo(String phone, String name) {
        this.phone = phone;
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }
}
