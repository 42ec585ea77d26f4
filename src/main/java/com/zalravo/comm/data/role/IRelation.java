package com.zalravo.comm.data.role;

/**
 * The roles of an account, read from its user type and sub-account flag.
 */
public interface IRelation {

    /** 货主: certified or awaiting certification */
    boolean isShipper();

    /** 已认证货主 (senior member) */
    boolean isSeniorVip();

    /** 待认证货主 (primary member) */
    boolean isPrimaryShipper();

    /** 个体司机 */
    boolean isCarrier();

    /** 物流企业 */
    boolean isCys();

    /** 车队老板 */
    boolean isBoss();

    /** 加盟商 */
    boolean isFran();

    /** 子账号 */
    boolean isChildAccount();
}
