/*
 * Response page for batch receipt confirmation. It holds BatchConfirmItemDetailBean rows from
 * PageList plus page-level string flags that control editing of weight and prices, return signing,
 * small-change ignoring and tax-free price display.
 */
package com.zalravo.cargo_owner.order.confirm.bean

import com.zalravo.comm.http.entity.PageList

data class BatchConfirmPageList(
    /**
     * 是否可以编辑重量 及 实际签收重量
     */
    var ifUpdateWeight: String,
    /**
     * 是否退货签收
     */
    var isBackUpReceive: String,
    /**
     * 是否忽略小额
     */
    var orderIgnoreSmallFlag: String,
    /**
     * 是否显示不含税单价
     */
    var consignorNoRateUnitShowMoneyFlag: String,
    /**
     * 是否可修改含税单价
     */
    var consignorRateMoneyUpdateFlag: String? = null,
    /**
     * 是否可以修改计算方式
     */
    var canChangeCalculationType: String? = null,
) : PageList<BatchConfirmItemDetailBean>()
