/*
 * Shows one feedback item in detail. initData asks the model for the item by the id read from the
 * launch intent. The result arrives in onGetNetInfoSuccess, which fills the state, number, order,
 * description and reply views. start writes the id under the same extra key that initData reads.
 */
package com.zalravo.cargo_owner.tickling

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.tickling.model.UserTicklingDetailModel
import com.zalravo.cargo_owner.tickling.req.RspProblemListData
import com.zalravo.cargo_owner.tickling.req.formatState
import com.zalravo.comm.ui.BaseActivity

/** 问题反馈详情 */
class UserTicklingDetailActivity : BaseActivity<UserTicklingDetailModel>() {

    override fun getLayout() = R.layout.user_tickling_detail_activity

    override fun bindView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        // A missing id becomes an empty string, so the request is still sent.
        viewModel?.getNetInfo(intent.getStringExtra(EXTRA_ID) ?: "")
    }

    @LiveDataMatch
    fun onGetNetInfoSuccess(data: RspProblemListData?) {
        // A null result leaves the views as they were laid out.
        data ?: return
        // formatState maps "0", "1" and "2" to text; any other value shows nothing.
        findViewById<TextView>(R.id.tv_state).text = formatState(data)
        findViewById<TextView>(R.id.tv_problem_id).text = "问题编号：${data.problemId ?: ""}"
        findViewById<TextView>(R.id.tv_order).text = "运单号：${data.orderId ?: ""}"
        findViewById<TextView>(R.id.tv_description).text = data.problemDescription ?: ""
        findViewById<TextView>(R.id.tv_reply).text = data.replyContent ?: ""
    }

    companion object {
        /**
         * Extra key shared by start and initData.
         */
        private const val EXTRA_ID = "feedbackId"

        @JvmStatic
        fun start(context: Context, feedbackId: String?) {
            context.startActivity(Intent(context, UserTicklingDetailActivity::class.java).putExtra(EXTRA_ID, feedbackId))
        }
    }
}
