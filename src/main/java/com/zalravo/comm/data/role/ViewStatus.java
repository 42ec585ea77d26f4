/*
 * Each constant carries its Chinese label, and toString returns it, so a status can go straight
 * into text. name() still gives the constant's own name.
 */
package com.zalravo.comm.data.role;

/**
 * What the user centre shows for an account's certification state (see AutoHelper.checkViewStatus).
 */
public enum ViewStatus {
    /** 未认证 */
    AUTO("未认证"),
    /** 已认证 */
    AUTOED("已认证"),
    /** 待审核 */
    CHECK("待审核"),
    /** 未通过 */
    NOPASS("未通过"),
    /** 通过, 待补充信息 */
    PASSCOMPLETE("通过, 待补充信息"),
    /** 风控未通过 */
    RISK("风控未通过"),
    /** 风控审核中 */
    RISK_CHECK("风控审核中"),
    /** 风控驳回 */
    RISK_REJECT("风控驳回"),
    /** 不符合认证条件 */
    UNAUTO("不符合认证条件"),
    /** 承运入驻 */
    PERSON1("承运入驻"),
    /** 自然人已入驻或已通过 */
    PERSON2("自然人已入驻或已通过"),
    /** 审核不通过 */
    PERSON3("审核不通过"),
    /** 自然人待提交 */
    PERSON4("自然人待提交"),
    /** 自然人未注册 */
    PERSON5("自然人未注册"),
    /** 已注册待审核 */
    PERSON6("已注册待审核");

    /**
     * Set once by the constructor; toString is its only reader.
     */
    private final String label;

    ViewStatus(String label) {
        this.label = label;
    }

    /** The state as the profile's role row shows it. */
    @Override
    public String toString() {
        return label;
    }
}
