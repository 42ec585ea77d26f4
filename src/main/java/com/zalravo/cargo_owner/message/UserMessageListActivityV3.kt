/*
 * Shows one message category as a paged, pull-to-refresh list. start puts the title and category
 * into the intent. bindView wires the toolbar and the list to the view model. The model's results
 * come back through the @LiveDataMatch methods: each page arrives in onTipsInfo, and a successful
 * mark-all-read triggers a fresh first-page load so the unread marks go away. Tapping a row opens
 * its detail by informAppId.
 */
package com.zalravo.cargo_owner.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.message.model.UserMessageListModelV3
import com.zalravo.cargo_owner.message.model.UserMessageType
import com.zalravo.cargo_owner.message.req.RspTipsInfoNew
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout

/**
 * 一类消息的列表：右上角全部已读，点一条看详情
 */
class UserMessageListActivityV3 : BaseActivity<UserMessageListModelV3>() {

    /**
     * Looked up on first use, after the layout is in place.
     */
    private val swipeRefresh by lazy { findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout) }
    /**
     * A missing type extra falls back to the 系统消息 constant; a name that matches no constant makes
     * valueOf throw IllegalArgumentException.
     */
    private val messageType by lazy { UserMessageType.valueOf(intent.getStringExtra(EXTRA_TYPE) ?: UserMessageType.系统消息.name) }

    override fun getLayout() = R.layout.user_message_list_activity_v3

    override fun bindView(savedInstanceState: Bundle?) {
        val toolbar = findViewById<AppToolber>(R.id.appToolber)
        // A missing title extra leaves the toolbar title empty.
        toolbar.setTitle(intent.getStringExtra(EXTRA_TITLE) ?: "")
        toolbar.tvRight.text = "全部已读"
        // Marks every message of this category as read; the list reloads only when
        // onReadTipsByTypeSuccess arrives.
        toolbar.setRightOnClickListener { viewModel?.readTipsByType(messageType) }
        val adapter = MessageAdapter()
        // A row without an informAppId opens the detail screen with an empty id.
        adapter.setOnItemClickListener { _, _, position ->
            UserMessageDetailActivity.start(this, adapter.data[position].informAppId ?: "")
        }
        swipeRefresh.setAdapter(adapter, true)
        swipeRefresh.setEmptyView(CommEmptyView.creatorDef(this))
        // Each load request from the layout is passed to the model together with this screen's
        // category.
        swipeRefresh.setOnLoadListener2 { viewModel?.tipsInfo(it, messageType) }
    }

    override fun initData() {
        // The first page is requested through the refresh layout's auto refresh, not by calling
        // the model directly.
        swipeRefresh.onAutoRefresh()
    }

    @LiveDataMatch
    fun onTipsInfo(data: PageList<RspTipsInfoNew>?) {
        // The page, even a null one, is handed to the layout, which decides how to show it.
        swipeRefresh.onRefreshCompale(data)
    }

    @LiveDataMatch
    fun onReadTipsByTypeSuccess() {
        // Reloading from the first page drops the read rows' unread marks from everything shown.
        swipeRefresh.onAutoRefresh()
    }

    private class MessageAdapter : BaseQuickAdapter<RspTipsInfoNew, BaseViewHolder>(R.layout.user_message_list_item_v3) {
        override fun convert(helper: BaseViewHolder, item: RspTipsInfoNew) {
            // With this adapter's setGone, the unread mark shows whenever readType is not exactly
            // "1", so a null readType also shows as unread.
            helper.setText(R.id.tv_title, item.informAppTitle)
                .setText(R.id.tv_message, item.informAppContent)
                .setText(R.id.tv_time, item.createdTime)
                .setGone(R.id.tv_red_count, item.readType != "1")
        }
    }

    companion object {
        /**
         * Keys shared by start and by the reads in this activity.
         */
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_TYPE = "type"

        @JvmStatic
        fun start(context: Context?, title: String?, type: UserMessageType) {
            // A null context starts nothing; the category travels as its enum name so that valueOf
            // can rebuild it.
            context?.startActivity(
                Intent(context, UserMessageListActivityV3::class.java)
                    .putExtra(EXTRA_TITLE, title)
                    .putExtra(EXTRA_TYPE, type.name)
            )
        }
    }
}
