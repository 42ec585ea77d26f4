/*
 * Holds the string constants used when adding a waybill during shipping. They are bank and
 * bond-money code strings, Chinese prompt texts shown to the user, and a few key-like values. The
 * class has no state or methods. Every value is a compile-time constant in the companion object,
 * read as DeliverAddOrderErrorMsg.NAME.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

class DeliverAddOrderErrorMsg {

    companion object {

        //发货添加运单时的错误码
        const val DELIVER_ADD_ORDER_ERROR_CODE_1 = "BANK_ERR_001"
        const val DELIVER_ADD_ORDER_ERROR_CODE_2 = "BANK_ERR_002"
        const val DELIVER_ADD_ORDER_ERROR_CODE_3 = "BOND_MONEY_001"

        const val UN_PAY_BOND_MONEY_001 = "UN_PAY_BOND_MONEY_001"
        const val UN_PAY_BOND_MONEY_002 = "UN_PAY_BOND_MONEY_002"

        const val DELIVER_ADD_ORDER_ERROR_MSG_1 = "您填写的地址运距计算异常，请修改或补充地址信息后重试！"
        const val DELIVER_ADD_ORDER_ERROR_MSG_2 = "平台政策已更新，请重新填写运费"
        const val DELIVER_ADD_ORDER_ERROR_MSG_3 = "请选择运费计算基准"

        const val PLATFORM_SELECTED_NOT_SUPPORT_BULK = "平台精选车源不支持选择大件货物，请重新调整！"
        const val PLATFORM_SELECTED_NOT_SUPPORT_BARGAIN = "平台精选车源不支持议价模式，请重新调整！"
        const val PLATFORM_SELECTED_NOT_SUPPORT_VEHICLE = "平台精选车源不支持车长车型为不限，请重新调整！"
        const val PLATFORM_SELECTED_NOT_SUPPORT_RECOMMEND = "平台精选车源不支持推荐运力，请重新调整！"
        const val PLATFORM_SELECTED_NOT_SUPPORT_COLD = "平台精选车源不支持选择冷运，请重新调整！"
        /**
         * Unlike the prompt texts around it, this value and the _COM_4 and _COM_5 values below are
         * identifier-style strings rather than user-facing messages.
         */
        const val PLATFORM_SELECTED_COM = "PLATFORM_SELECTED_COM_ALERT"

        const val PLATFORM_SELECTED_NOT_SUPPORT_COM_2 = "请选择是否需要平台精选车源！"
        const val PLATFORM_SELECTED_NOT_SUPPORT_COM_3 = "请填写发货计划！"
        const val PLATFORM_SELECTED_NOT_SUPPORT_COM_4 = "PLATFORM_SELECTED_NOT_SUPPORT_COM_NORMAL"
        const val PLATFORM_SELECTED_NOT_SUPPORT_COM_5 = "PLATFORM_SELECTED_NOT_SUPPORT_COM_BATCH"

    }
}
