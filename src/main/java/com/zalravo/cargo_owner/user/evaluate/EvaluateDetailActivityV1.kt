/*
 * Shows an order's existing evaluation. initData requests the page by order id through
 * EvaluateModel.toEvaluationPage, and toEvaluationPageSuccess adds one RatingComView per returned
 * item to viewContainer. bindView binds nothing, so the screen has no click handling of its own.
 */
package com.zalravo.cargo_owner.user.evaluate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout

import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.user.evaluate.model.EvaluateModel
import com.zalravo.cargo_owner.user.evaluate.req.ReqToEvaluationPage
import com.zalravo.cargo_owner.user.evaluate.req.RspToEvaluationPageV1
import com.zalravo.cargo_owner.user.evaluate.wight.RatingComView
import com.zalravo.comm.ui.BaseActivity

/**
 * <pre>
 *     desc   : 评价详情
 * </pre>
 */
class EvaluateDetailActivityV1: BaseActivity<BaseViewModel>() {

    companion object {
        private const val ORDER_ID = "orderId"
        @JvmStatic
        fun start(context: Context?, s: String?) {
            val intent = Intent(context, EvaluateDetailActivityV1::class.java)
            intent.putExtra(ORDER_ID, s)
            context?.startActivity(intent)
        }
    }

    /**
     * Read lazily from the extra written by start, and null if it is missing.
     */
    private val orderId by lazy { intent.getStringExtra(ORDER_ID) }

    override fun bindView(bundle: Bundle?) {
    }

    override fun initData() {
        getViewModel(EvaluateModel::class.java).toEvaluationPage(ReqToEvaluationPage(orderId))
    }

    /**
     * 获取页面数据
     * */
    @LiveDataMatch
    fun toEvaluationPageSuccess(t: RspToEvaluationPageV1?) {
        // A null response or item list leaves the container empty.
        if (t != null && t.businessEvaluationItemList != null) {
            t.businessEvaluationItemList.forEach {
                val evaluate = RatingComView(this);
                // Rows get setDetailData rather than setData, which is presumably the read-only form; no
                // click handlers are set.
                evaluate.setDetailData(it)
                // Rows are appended in list order; another delivery would add them again.
                findViewById<LinearLayout>(R.id.viewContainer).addView(evaluate);
            }
        }
    }

    override fun getLayout(): Int = R.layout.evaluate_detail_activity_v1
}
