/*
 * Decides which receipt-list buttons to show for a backStatus tab, returning an OperationConfig of
 * View visibilities plus a changeReceipt flag. If the page list is null, each status maps to fixed
 * values. Otherwise the answer depends on whether SubUserAuthUtils reports a sub-account and on
 * three page-level flags, where "1" means VISIBLE and anything else means GONE. Any status that no
 * branch matches keeps OperationConfig's defaults.
 */
package com.zalravo.cargo_owner.order.confirm.bean

import android.view.View
import com.zalravo.cargo_owner.libcomm.config.SubUserAuthUtils

/**
 * 根据回单状态判断按钮显示隐藏
 */
fun ReturnedOrderPageList<ReturnedOrderItemBean>?.getOperationConfig(backStatus: String): OperationConfig {//1待回单2已预定3已回单4已签收5已拒收6退回中7已退回
    // This default is returned for any unmatched status, such as "1" or an unexpected code, in
    // every branch.
    var operationConfig = OperationConfig()
    // Without a page there are no account flags to read, so chargeBack is hidden and
    // preOrderChargeBack is shown for statuses "2" to "7". For "3" and "6", child_dm_initiate is
    // left at OperationConfig's default.
    if (this == null) {
        when (backStatus) {
            "" -> {
                operationConfig = OperationConfig(child_dm_initiate = View.VISIBLE)

            }
            "2"->{
                operationConfig = OperationConfig(chargeBack = View.GONE, preOrderChargeBack = View.VISIBLE, child_dm_initiate = View.VISIBLE)
            }
            "3"->{
                operationConfig = OperationConfig(chargeBack = View.GONE, preOrderChargeBack = View.VISIBLE)
            }
            "4"->{
                operationConfig = OperationConfig(chargeBack = View.GONE, preOrderChargeBack = View.VISIBLE, child_dm_initiate = View.VISIBLE)
            }
            "5"->{
                operationConfig = OperationConfig(chargeBack = View.GONE, preOrderChargeBack = View.VISIBLE, child_dm_initiate = View.VISIBLE)
            }
            "6"->{
                operationConfig = OperationConfig(chargeBack = View.GONE, preOrderChargeBack = View.VISIBLE)
            }
            "7"->{
                operationConfig = OperationConfig(chargeBack = View.GONE, preOrderChargeBack = View.VISIBLE, child_dm_initiate = View.VISIBLE)
            }
        }
    } else {
        //是否开启回单撤销权限  货主独立
        val ifConfirmReceipt = if (this.ifConfirmReceipt == "1") View.VISIBLE else View.GONE
        //是否需要回单审核
        var ifChildBackReceipt = if (this.ifChildBackReceipt == "1") View.VISIBLE else View.GONE
        //是否主动出单
        val ifDmInitiate = if (this.ifDmInitiate == "1") View.VISIBLE else View.GONE
        //true子账号,false主账号
        if (SubUserAuthUtils.isChild()) {
            // In the sub-account branch, chargeBack follows ifConfirmReceipt for "2", "3" and "6",
            // and sign follows ifChildBackReceipt for "3" and "6". Every status takes
            // child_dm_initiate from ifDmInitiate. For example, with ifConfirmReceipt "0" and
            // status "3", chargeBack is GONE, while a main account sees it VISIBLE.
            when (backStatus) {
                "" -> {
                    operationConfig = OperationConfig(child_dm_initiate = ifDmInitiate)
                }

                "2"->{
                    operationConfig = OperationConfig(chargeBack = ifConfirmReceipt, preOrderChargeBack = View.VISIBLE, consignorChangeReceipt = View.GONE, sign = View.GONE, child_dm_initiate = ifDmInitiate)
                }
                "3"->{
                    // 可以撤单（货主独立） 签收 回单修改 若子账号开了 否则不展示changeReceipt-true child_dm_initiate
                    operationConfig = OperationConfig(chargeBack = ifConfirmReceipt, preOrderChargeBack = View.VISIBLE, consignorChangeReceipt = View.VISIBLE, sign = ifChildBackReceipt, child_dm_initiate = ifDmInitiate, changeReceipt = true)
                }
                "4"->{
                    // 已签收：不可撤单（货主） 不可回单修改 changeReceipt-false可以回单上传 child_dm_initiate
                    operationConfig = OperationConfig(chargeBack = View.GONE, preOrderChargeBack = View.VISIBLE, child_dm_initiate = ifDmInitiate)
                }
                "5"->{
                    // 拒收：不可撤单（货主） 不可回单修改 changeReceipt-false可以回单上传 child_dm_initiate
                    operationConfig = OperationConfig(chargeBack = View.GONE, preOrderChargeBack = View.VISIBLE, child_dm_initiate = ifDmInitiate)
                }
                "6"->{
                    // 退回中：不可撤单（货主）  回单退回  回单修改若子账号开了 否则不展示changeReceipt-true child_dm_initiate
                    operationConfig = OperationConfig(chargeBack = ifConfirmReceipt, preOrderChargeBack = View.VISIBLE, consignorChangeReceipt = View.GONE, sign = ifChildBackReceipt, child_dm_initiate = ifDmInitiate, changeReceipt = true)
                }
                "7"->{
                    // 已退回：不可撤单（货主） 不可回单修改 changeReceipt-false可以回单上传 child_dm_initiate
                    operationConfig = OperationConfig(chargeBack = View.GONE, preOrderChargeBack = View.VISIBLE, child_dm_initiate = ifDmInitiate)
                }
            }
        } else {
            // In the main-account branch, "2", "3" and "6" show chargeBack and hide
            // preOrderChargeBack, and sign follows ifConfirmReceipt. Every status shows
            // child_dm_initiate, so ifChildBackReceipt and ifDmInitiate only affect sub-accounts.
            when (backStatus) {
                "" -> {
                    operationConfig = OperationConfig(child_dm_initiate = View.VISIBLE)
                }
                "2"->{
                    //只有回单退回按钮
                    operationConfig = OperationConfig(chargeBack = View.VISIBLE, preOrderChargeBack = View.GONE, consignorChangeReceipt = View.GONE, sign = View.GONE, child_dm_initiate = View.VISIBLE, changeReceipt = true)
                }
                "3"->{
                    // 可以撤单（货主主账号独有） 签收 回单修改 如果主账号没开
                    operationConfig = OperationConfig(chargeBack = View.VISIBLE, preOrderChargeBack = View.GONE, consignorChangeReceipt = View.VISIBLE, sign = ifConfirmReceipt, child_dm_initiate = View.VISIBLE, changeReceipt = true)
                }
                "4"->{
                    // 已签收：不可撤单（货主） 不可回单修改 changeReceipt-false可以回单上传
                    operationConfig = OperationConfig(chargeBack = View.GONE, preOrderChargeBack = View.VISIBLE, child_dm_initiate = View.VISIBLE)
                }
                "5"-> {
                    // 拒收：不可撤单（货主）  changeReceipt-false可以进行回单上传
                    operationConfig = OperationConfig(chargeBack = View.GONE, preOrderChargeBack = View.VISIBLE, child_dm_initiate = View.VISIBLE)
                }
                "6"->{
                    // 退回中：不可撤单（货主）  回单退回  简化不用管原因  changeReceipt-true  如果主账号未开启不展示 child_dm_initiate
                    operationConfig = OperationConfig(chargeBack = View.VISIBLE, preOrderChargeBack = View.GONE, consignorChangeReceipt = View.GONE, sign = ifConfirmReceipt, child_dm_initiate = View.VISIBLE, changeReceipt = true)
                }
                "7"->{
                    // 已退回：不可撤单（货主） 不可回单修改 changeReceipt-false可以回单上传
                    operationConfig = OperationConfig(chargeBack = View.GONE, preOrderChargeBack = View.VISIBLE, child_dm_initiate = View.VISIBLE)
                }
            }
        }
    }
    // A new OperationConfig is built on each call, so callers can hold the result without it
    // changing later.
    return operationConfig
}
