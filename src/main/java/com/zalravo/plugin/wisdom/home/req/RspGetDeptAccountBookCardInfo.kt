package com.zalravo.plugin.wisdom.home.req

import com.zalravo.comm.http.entity.ResultData

/**
 * Money fields arrive as strings, paired with ready-made description strings; the two booleans
 * default to false, hiding the warning icon and refund button unless sent.
 */
class RspGetDeptAccountBookCardInfo(
    val bookName: String? = null,//	账本类型
    val bookNo: String? = null,//	账本ID
    val freezeType: String? = null,//	冻结类型
    val transactionType: String? = null,//	交易类型
    val fundMode: String? = null,//	资金类型
    val subsidiaryId: String? = null,//	获取一级部门id
    val subsidiaryName: String? = null,//	获取一级部门名称
    val deptId: String? = null,//	部门id
    val deptName: String? = null,//	部门名称
    val deptLevel: String? = null,//	部门级别
    val depositMoney: String? = null,//	当前子账户可用余额(元)
    val depositMoneyStr: String? = null,//	当前子账户可用余额描述
    val freezeMoney: String? = null,//	冻结金额(元)
    val freezeMoneyStr: String? = null,//	冻结金额描述
    val warningMoney: String? = null,//	预警线金额(元)
    val warningMoneyStr: String? = null,//	预警线金额描述
    val showWarningIcon: Boolean = false,//	是否展示预警线Icon
    val showRefundBtn: Boolean = false,//	是否展示退款申请按钮
) : ResultData()
