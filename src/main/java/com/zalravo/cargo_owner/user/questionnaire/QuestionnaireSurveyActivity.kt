/*
 * Lists questionnaires page by page and opens one in a web activity when tapped.
 * SwipeRefreshMoreLayout drives the paging: its load listener asks the nested QuestionnaireModel
 * for a page, the model publishes the result as onQueryPage, and that method hands it back to the
 * layout. A null result marks a failed load. initData starts the first load by triggering an
 * automatic refresh.
 */
package com.zalravo.cargo_owner.user.questionnaire

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.R
import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout

/**
 * 问卷调查：待填写的问卷列表，点一份在网页中填写
 */
class QuestionnaireSurveyActivity : BaseActivity<QuestionnaireSurveyActivity.QuestionnaireModel>() {

    private val swipeRefresh by lazy { findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout) }

    override fun getLayout() = R.layout.questionnaire_survey_activity

    override fun bindView(savedInstanceState: Bundle?) {
        val adapter = object : BaseQuickAdapter<RspQuestionnaire, BaseViewHolder>(R.layout.questionnaire_survey_item) {
            override fun convert(helper: BaseViewHolder, item: RspQuestionnaire) {
                helper.setText(R.id.tv_train_content, item.title).setText(R.id.tv_time, item.createdTime)
            }
        }
        // When no user is logged in, a tap does nothing, because the address needs the user's id
        // and type.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            // 与消息中的问卷入口相同：问卷 id 后带上当前用户
            CommServer.getUserServer().login?.also {
                QuestionnaireX5WebActivity.start(this, "${item.businessId}&userId=${it.userId}&userType=${it.userType}")
            }
        }
        // The load listener receives the page number to fetch, and that number becomes nowPage in
        // the request.
        swipeRefresh.setAdapter(adapter, true)
        swipeRefresh.setEmptyView(CommEmptyView.creatorDef(this))
        swipeRefresh.setOnLoadListener2 { viewModel?.queryPage(it) }
    }

    override fun initData() {
        swipeRefresh.onAutoRefresh()
    }

    @LiveDataMatch
    fun onQueryPage(page: PageList<RspQuestionnaire>?) {
        swipeRefresh.onRefreshCompale(page)
    }

    class QuestionnaireModel : BaseViewModel() {
        fun queryPage(nowPage: Int) {
            execute(ReqQuestionnairePage(nowPage)) {
                // On a failed response the message is shown and null is still published, so the
                // list gets a reply that ends its refresh.
                if (!it.success()) showDialogToast(it.msg)
                setValue("onQueryPage", if (it.success()) it.data else null)
            }
        }
    }

    /**
     * pageSize keeps its default of 10, and only nowPage changes from call to call.
     */
    class ReqQuestionnairePage(var nowPage: Int = 1, var pageSize: Int = 10) :
        BaseNewRequest<BaseRsp<PageList<RspQuestionnaire>>>("mms-app/questionnaire/queryQuestionnairePage")

    data class RspQuestionnaire(var businessId: String? = null, var title: String? = null, var createdTime: String? = null)

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            context?.startActivity(Intent(context, QuestionnaireSurveyActivity::class.java))
        }
    }
}
