/*
 * Lists the accounts that funds can be allotted from and lets the user open the transfer screen
 * for one of them. initData asks the view model for the list, and the @LiveDataMatch method
 * onSuccess replaces the adapter data with the result. A child-view click on a row passes that
 * row's item to WisdomAppropriateMoneyActivity. A bus event from the transfer page whose content
 * matches the success string triggers the same query again, so the list is reloaded after a
 * transfer.
 */
package com.zalravo.plugin.wisdom.moreaccount

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.itemdecoration.SpaceItemDecoration
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.base.WisdomBaseActivity
import com.zalravo.plugin.wisdom.moreaccount.adapter.WisdomAppropriateSelectAccountAdapter
import com.zalravo.plugin.wisdom.moreaccount.module.WisdomAppropriateSelectAccountModule
import com.zalravo.plugin.wisdom.moreaccount.req.RspWisdomAppropriateSelectAccount2

/**
 * 调拨资金-选择账户
 */
class WisdomAppropriateSelectAccountActivity() : WisdomBaseActivity<WisdomAppropriateSelectAccountModule>(), BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Both views are looked up on first access, so they must not be touched before the layout from
     * getLayout has been inflated.
     */
    private val appToolber: AppToolber by lazy { this.findViewById<AppToolber>(R.id.appToolber) }
    private val recyclerView: RecyclerView by lazy { this.findViewById<RecyclerView>(R.id.recyclerView) }

    override fun getLayout(): Int = R.layout.wisdom_appropriate_select_account_activity

    companion object {
        fun startContentUI(context: Context) {
            context.startActivity(Intent(context, WisdomAppropriateSelectAccountActivity::class.java))
        }
    }

    private val mAdapter = WisdomAppropriateSelectAccountAdapter()

    override fun initData() {
        viewModel?.queryData()
    }

    override fun bindView(p0: Bundle?) {
        appToolber.setRightOnClickListener { WisdomAppropriateMoneyExplainActivity.startContentUI(this) }
        mAdapter.bindToRecyclerView(recyclerView)
        mAdapter.onItemChildClickListener = this
        recyclerView.layoutManager = LinearLayoutManager(this@WisdomAppropriateSelectAccountActivity)
        recyclerView.adapter = mAdapter
        // A spacing of zero dp adds no visible gap between rows.
        recyclerView.addItemDecoration(SpaceItemDecoration(ResUtil.dp2px(0f)))
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Any child view the adapter registers for clicks lands here whatever its id, so every
        // such child opens the transfer screen with the item at that position.
        WisdomAppropriateMoneyActivity.startContentUI(this, mAdapter.getItem(position))
    }

    @LiveDataMatch
    fun onSuccess(data: MutableList<RspWisdomAppropriateSelectAccount2>) {
        mAdapter.setNewData(data)
    }

    @RxBusEvent(from = "划拨资金转出页面")
    fun onAppropriateMoneySuccess(content: String) {
        // Other content strings from this source are ignored and cause no reload.
        if (TextUtils.equals(content, "onAppropriateMoneyTransferSuccess")) {
            viewModel?.queryData()
        }
    }

}
