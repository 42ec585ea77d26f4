/*
 * Lists the user's customer service satisfaction records in a pull-to-refresh list and sends each
 * tap to either the evaluation form or the detail screen. bindView wires up the adapter, the empty
 * view and a load listener that asks the view model for data. Results come back through onSuccess,
 * which hands the page to the list, or through onError, which marks the load as failed. A success
 * event from the evaluation form triggers a fresh reload.
 */
package com.zalravo.cargo_owner.user.satisfaction

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.user.satisfaction.adapter.SatisfactionEvaluationAdapter
import com.zalravo.cargo_owner.user.satisfaction.modle.SatisfactionEvaluationModel
import com.zalravo.cargo_owner.user.satisfaction.req.RxSatisfactionSuccess
import com.zalravo.cargo_owner.user.satisfaction.rsp.RspSatisfactionEvaluation
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout

/**
 * 客服满意度列表
 */
open class SatisfactionEvaluationActivity : BaseActivity<SatisfactionEvaluationModel>(),
    BaseQuickAdapter.OnItemClickListener {

    companion object {

        @JvmStatic
        fun start(context: Context?) {
            context?.run {
                startActivity(
                    Intent(this, SatisfactionEvaluationActivity::class.java)
                )
            }
        }
    }

    private val swipeRefreshMoreLayout: SwipeRefreshMoreLayout  by lazy { findViewById<SwipeRefreshMoreLayout >(R.id.swipe_refresh_more_layout) }
    override fun getLayout(): Int {
        return R.layout.satisfacton_evaluation_activity
    }

    override fun initData() {
        swipeRefreshMoreLayout.onAutoRefresh()
    }

    override fun bindView(savedInstanceState: Bundle?) {
        val evaluationAdapter = SatisfactionEvaluationAdapter()
        //加载空页面
        val commEmptyView = CommEmptyView.creatorDef(this)
        swipeRefreshMoreLayout.setAdapter(evaluationAdapter, true)
        swipeRefreshMoreLayout.setEmptyView(commEmptyView)
        swipeRefreshMoreLayout.setRecyclerViewBgColor(Color.WHITE)
        swipeRefreshMoreLayout.addOnItemListener(this)
        swipeRefreshMoreLayout.setOnLoadListener2 { viewModel?.queryData() }
        swipeRefreshMoreLayout.onAutoRefresh()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = adapter.data[position] as RspSatisfactionEvaluation
        // A record with no evaluateId opens the evaluation form with its consultationId; a record
        // that has one opens the detail screen keyed by that evaluateId.
        if (TextUtils.isEmpty(bean.evaluateId)) {
            //去评价界面
            SatisfactionEvaluationActionActivity.start(this, bean.consultationId)
        } else {
            //进入详情界面
            SatisfactionEvaluationDetailActivity.start(this,bean.evaluateId)
        }
    }

    @LiveDataMatch
    fun onSuccess(queryData: PageList<RspSatisfactionEvaluation>) {
        swipeRefreshMoreLayout.onRefreshCompale(queryData)
    }

    @LiveDataMatch
    fun onError() {
        // Any failure reported by the view model is passed to the list as a failed load-more.
        swipeRefreshMoreLayout.onLoadMoreFail()
    }

    @RxBusEvent(from = "客服满意度评价填写")
    fun satisfactionSuccess(bean: RxSatisfactionSuccess) {
        // Only a successful submission reloads the list; the form posts true from its onSuccess
        // just before it closes.
        if(bean.success){
            swipeRefreshMoreLayout.onAutoRefresh()
        }
    }
}
