/*
 * Fills each evaluate_item row from one EvaluationBean: order number, route cities,
 * plate-and-cargo text, price, and the evaluate button's click and label.
 */
package com.zalravo.cargo_owner.user.evaluate.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.user.evaluate.bean.EvaluationBean

class EvaluateAdapter: BaseQuickAdapter<EvaluationBean, BaseViewHolder>(R.layout.evaluate_item) {
    override fun convert(helper: BaseViewHolder, item: EvaluationBean) {
        // The ivLTLOrderFlag view is visible only when goodsSource is "2". Plate and cargo join as
        // "A1/coal"; when the plate is empty, both the plate and the slash are dropped.
        helper.addOnClickListener(R.id.tv_evalutate)
                .setText(R.id.tv_waybill_num,"运单号："+ item.orderId)
                .setText(R.id.tv_start_add, item.despatchCity)
                .setText(R.id.tv_end_add, item.deliverCity)
                .setGone(R.id.ivLTLOrderFlag, TextUtils.equals("2", item.goodsSource)).setText(R.id.tv_plate_number_load,
                        "${if (TextUtils.isEmpty(item.plateNumbers)) "" else "${item.plateNumbers}/"}${if (TextUtils.isEmpty(item.allCargoName)) "" else item.allCargoName}")
                .setText(R.id.tv_price_flag, item.type)
                .setText(R.id.tv_price, item.money)

        // Empty or "0" means not yet evaluated and gives the evaluate-now label; any other value,
        // such as "1", gives the view label.
        var isEvalutate= TextUtils.isEmpty(item.consignorHaveEvaluate)||TextUtils.equals("0",item.consignorHaveEvaluate)
        helper.setText(R.id.tv_evalutate, if (isEvalutate) "立即评价" else "查看评价")

    }

}
