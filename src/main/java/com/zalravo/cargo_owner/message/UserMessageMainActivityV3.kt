/*
 * Shows the message centre as one grid backed by the model's listData. Type 0 menu cells take one
 * of four columns, and type 1 rows take the full width. Counts are fetched on every resume and on
 * pull-to-refresh. Because the model updates the shared list in place, the success callback only
 * has to stop the spinner and redraw. The toolbar button marks everything as read through the
 * model, and a tap opens that category's list screen.
 */
package com.zalravo.cargo_owner.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.message.entity.MessageMenuItem
import com.zalravo.cargo_owner.message.model.UserMessageMainModelV3
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.widget.AppToolber

/**
 * 消息中心：顶部四个重点分类，下面为各类消息的最新一条与未读数；点一类打开该类消息列表
 */
class UserMessageMainActivityV3 : BaseActivity<UserMessageMainModelV3>() {

    private val swipeToLoadLayout by lazy { findViewById<SwipeToLoadLayout>(R.id.swipe_to_load_layout) }
    /**
     * Set in bindView; the span lookup and the success callback both use it, so neither may run
     * before bindView.
     */
    private lateinit var adapter: MessageMenuAdapter

    override fun getLayout() = R.layout.user_message_main_activity_v3

    override fun bindView(savedInstanceState: Bundle?) {
        val model = getViewModel(UserMessageMainModelV3::class.java)
        // The adapter wraps the model's own list, so changes made there show after
        // notifyDataSetChanged.
        adapter = MessageMenuAdapter(model.listData)
        val recyclerView = findViewById<RecyclerView>(R.id.swipe_target)
        recyclerView.layoutManager = GridLayoutManager(this, 4).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Type 0 cells take 1 of 4 spans, so four fit on one line; every other type takes
                // all 4 and sits on a line alone.
                override fun getSpanSize(position: Int) = if (adapter.getItemViewType(position) == 0) 1 else 4
            }
        }
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            // The list screen gets this entry's title for its toolbar and its category for
            // loading.
            UserMessageListActivityV3.start(this, item.title, item.type)
        }
        // Marks every category as read through the model.
        findViewById<AppToolber>(R.id.appToolber).setRightOnClickListener { model.readTipsByType() }
        // Pull-to-refresh fetches the counts again; the spinner stops in onGetAllMsgCountSuccess.
        swipeToLoadLayout.setOnRefreshListener { model.getAllMsgCount() }
    }

    /**
     * Empty because the counts load in onResume.
     */
    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, so counts catch up after messages are read in the
        // list screen.
        getViewModel(UserMessageMainModelV3::class.java).getAllMsgCount()
    }

    @LiveDataMatch
    fun onGetAllMsgCountSuccess() {
        // Stops the pull spinner and redraws from the list the model updated.
        swipeToLoadLayout.isRefreshing = false
        adapter.notifyDataSetChanged()
    }

    private class MessageMenuAdapter(data: List<MessageMenuItem>) : BaseMultiItemQuickAdapter<MessageMenuItem, BaseViewHolder>(data) {
        init {
            // The view type ids match MessageMenuItem.total: 0 for the menu cell, 1 for the list
            // row.
            addItemType(0, R.layout.user_message_main_list_item_0_v3)
            addItemType(1, R.layout.user_message_main_list_item_1_v3)
        }

        override fun convert(helper: BaseViewHolder, item: MessageMenuItem) {
            // A null count counts as 0; above 99 it shows as "99+" (for example, 150), and at 0
            // the mark is hidden.
            val count = item.count ?: 0
            helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_red_count, if (count > 99) "99+" else count.toString())
                .setGone(R.id.tv_red_count, count > 0)
            // Menu cells show only their icon; list rows also show the latest message, with a
            // fallback text when it is empty, and its time.
            if (item.itemType == 0) {
                helper.setImageResource(R.id.img_icon, item.icon)
            } else {
                helper.setImageResource(R.id.img_menu, item.icon)
                    .setText(R.id.tv_message, if (TextUtils.isEmpty(item.message)) "暂无消息" else item.message)
                    .setText(R.id.tv_time, item.time ?: "")
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            // A null context starts nothing.
            context?.startActivity(Intent(context, UserMessageMainActivityV3::class.java))
        }
    }
}
