/*
 * Holds a breach-application response payload, built on ResultData, that carries the money switch,
 * one EViolateUser with the liability amounts, several lists of EViolateType options, and
 * settlement flags. The two predicates read platformSelectedFlag and deliverFlag, which are kept
 * as strings and compared with "1".
 */
package com.zalravo.cargo_owner.order.violate.req

import android.text.TextUtils
import com.zalravo.comm.http.entity.ResultData

/**
 * isPersonalAccidentPolicyMoney is the only constructor parameter without a default, so every
 * caller must pass it. Both predicates below give the same answer: true only when
 * platformSelectedFlag is "1" and deliverFlag is anything else, null included. For example, ("1",
 * null) gives true and ("1", "1") gives false.
 */
class EBreachUserName( // 托运人判责违约金额开关
    var isShowMoney: String? = null,
    // 个人违约责任金
    var person: EViolateUser? = null,
    //车辆类型(整车，企业零担)
    var type: List<EViolateType>? = null,
    //车辆类型(协商中)
    var typeNegotiate: List<EViolateType>? = null,
    //车辆类型(货主)
    var typeOwner: List<EViolateType>? = null,
    /**
     * 保证金类型   1:冻结保证金 2:法人保证金
     */
    var typeDeposit: List<EViolateType>? = null,
    /**
     * 保证金类型   1:冻结保证金 2:法人保证金
     */
    var typeOwnerDeposit: List<EViolateType>? = null,
    var typeOwnerNegotiate: List<EViolateType>? = null,
    /**
     * 个人意外险开关
     */
    val isPersonalAccidentPolicyMoney: Boolean,

    /**
     * 订单类型
     */
    var modeType: String? = null,

    /**
     * 是否由平台选定结算方式(0:否  1:是)
     */
    var platformSelectedFlag: String? = null,


    /**
     * 是否最终运输方(0:否  1:是)
     */
    var deliverFlag: String? = null,

    /**
     * 创建申请 调接口前判断是否已进入结算(0:未结算  1:已结算)
     */
    var settleState: Boolean = false


    ) : ResultData() {

    /**
     * 是否由平台直接定结算 & 非最终运输方
     */
    fun isPlatformSelected() = "1" == platformSelectedFlag && "1" != deliverFlag

    /**
     * 是否由平台选定结算方式 & 非最终运输方
     */
    fun isPlatformSelectedPending() =
        "1" == platformSelectedFlag && !TextUtils.equals("1", deliverFlag)


}
