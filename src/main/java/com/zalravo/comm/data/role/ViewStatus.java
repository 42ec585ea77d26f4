package com.zalravo.comm.data.role;

/**
 * What the user centre shows for an account's certification state (see AutoHelper.checkViewStatus).
 */
public enum ViewStatus {
    /** 未认证 */
    AUTO,
    /** 已认证 */
    AUTOED,
    /** 待审核 */
    CHECK,
    /** 未通过 */
    NOPASS,
    /** 通过, 待补充信息 */
    PASSCOMPLETE,
    /** 风控未通过 */
    RISK,
    /** 风控审核中 */
    RISK_CHECK,
    /** 风控驳回 */
    RISK_REJECT,
    /** 不符合认证条件 */
    UNAUTO,
    /** 承运入驻 */
    PERSON1,
    /** 自然人已入驻或已通过 */
    PERSON2,
    /** 审核不通过 */
    PERSON3,
    /** 自然人待提交 */
    PERSON4,
    /** 自然人未注册 */
    PERSON5,
    /** 已注册待审核 */
    PERSON6
}
