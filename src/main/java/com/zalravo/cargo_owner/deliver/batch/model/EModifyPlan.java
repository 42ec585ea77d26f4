package com.zalravo.cargo_owner.deliver.batch.model;

/**
 * One plan row; the meaning of unitWeight and planWeight depends on planType.
 */
public class EModifyPlan {
    public String unitWeight;//车次 or 车
    public String hugeOrderId;//拆车计划id
    public String dealWeight;//已用运力
    public String planWeight;//计划
    public String planType;// 0:重量 1:车次
    public String planDay;//日期
    public String isCancelFlag;//取消 1：置灰 0 可取消
    public String cancelOpeFlag;//取消状态 0：取消 ；1：可恢复；2 不可恢复"
    public String isModifyFlag;//编辑状态 1：能编辑 0 置灰
}
