/*
 * Holds one log entry for a relation blacklist record: who acted, their type, when, and the logged
 * text.
 */
package com.zalravo.cargo_owner.user.driver.model

class RspQueryRelationBlackRecord(
    val operatorType: String? = null,//操作人类型
    val operatorNumber: String? = null,//操作人工号
    val operatorName: String? = null,//操作人姓名
    val operatorTime: String? = null,//操作时间
    val remark: String? = null,//日志内容
)
