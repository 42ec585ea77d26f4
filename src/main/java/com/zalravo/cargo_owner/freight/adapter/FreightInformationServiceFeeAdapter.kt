/*
 * Binds each fund record to one row of the service-fee layout. It copies the record's numbers,
 * amounts and fee fields into text views, and turns its funder type into a display name.
 */
package com.zalravo.cargo_owner.freight.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.freight.req.RspConsignorMoneyList
import com.zalravo.cargo_owner.freight.req.getCapitalTypeName

class FreightInformationServiceFeeAdapter : BaseQuickAdapter<RspConsignorMoneyList, BaseViewHolder>(R.layout.freight_information_service_fee_item) {
    override fun convert(helper: BaseViewHolder, item: RspConsignorMoneyList) {
        // Fields with ?: "" show blank when null, while the three fee fields are passed through as
        // they come; the funder name comes from getCapitalTypeName on capitalType.
        helper.setText(R.id.tv_withdraw_number_value, item.applyReplyNo ?:"") //提现编号/申请编号
                .setText(R.id.tv_waybill_number_value, item.orderId ?:"") //运单编号/运单号
                .setText(R.id.tv_freight_amount_value, item.deliverMoney ?:"") //运费金额
                .setText(R.id.tv_settlement_amount_value, item.settleMoney ?:"") //决算金额
                .setText(R.id.tv_loan_amount_value, item.loanMoney ?:"") //借款金额
                .setText(R.id.tv_funder_value1, item.informationSfeeMoney ) //信息费金额
                .setText(R.id.tv_funder_value2, item.informationSfeeRatio ) //信息费率
                .setText(R.id.tv_funder_value3, item.informationSfeeSettleTime ) //发货单收货日期
                .setText( R.id.tv_funder_value, item.capitalType.getCapitalTypeName()) //资金方
    }
}
