/*
 * Lets the user pick another account and hands the choice back through the event bus. The caller
 * starts it for a result with the current bookNo and fundMode, and initData forwards them to the
 * view model. onCutAccountSuccess then fills the adapter with the returned page's arrayList. Row
 * clicks call reFreshItem on the adapter. tvSure reads the adapter's chosen account, posts it with
 * RxBusEventManager and closes, while tvClose only closes.
 */
package com.zalravo.plugin.wisdom.moreaccount

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.itemdecoration.SpaceItemDecoration
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.base.WisdomBaseActivity
import com.zalravo.plugin.wisdom.moreaccount.adapter.WisdomCutAccountAdapter
import com.zalravo.plugin.wisdom.moreaccount.module.WisdomCutAccountModule
import com.zalravo.plugin.wisdom.moreaccount.req.PageArrayList
import com.zalravo.plugin.wisdom.moreaccount.req.RspWisdomCutAccount

/**
 *   功  能: 切换户
 */
class WisdomCutAccountActivity : WisdomBaseActivity<WisdomCutAccountModule>(), View.OnClickListener {


    override fun getLayout(): Int = R.layout.wisdom_cut_account_activity

    private val tvClose by lazy { this.findViewById<TextView>(R.id.tvClose) }
    private val tvSure by lazy { this.findViewById<TextView>(R.id.tvSure) }
    private val recyclerView by lazy { this.findViewById<RecyclerView>(R.id.recyclerView) }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvSure -> {
                // If the chosen account has an empty bookNo, the tap does nothing and the screen
                // stays open, so no account without a number is posted.
                val RspWisdomCutAccount = mAdapter.getRspWisdomCutAccount()
                if (TextUtils.isEmpty(RspWisdomCutAccount.bookNo))
                    return
                RxBusEventManager.postEvent(RspWisdomCutAccount)
                finish()
            }
            R.id.tvClose -> finish()
        }
    }

    companion object {
        /**
         * 切换户
         * @param  bookNo 当前账户
         * @param  fundMode 资金模式
         */
        fun startContentUI(activity: FragmentActivity, bookNo: String?, fundMode: String?, requesCode: Int) {
            // Both extras may be null; initData turns null or empty values into empty strings
            // before querying.
            val intent = Intent(activity, WisdomCutAccountActivity::class.java)
            intent.putExtra("bookNo", bookNo)
            intent.putExtra("fundMode", fundMode)
            activity.startActivityForResult(intent, requesCode)
        }


    }

    private val mAdapter = WisdomCutAccountAdapter()


    override fun bindView(savedInstanceState: Bundle?) {
        mAdapter.bindToRecyclerView(recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this@WisdomCutAccountActivity)
        recyclerView.adapter = mAdapter
        // A spacing of 14 dp separates the rows.
        recyclerView.addItemDecoration(SpaceItemDecoration(ResUtil.dp2px(14f)))
        // A tap passes the row position to reFreshItem, and tvSure later reads its account from
        // getRspWisdomCutAccount on the same adapter.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.reFreshItem(position)
        }
        tvClose.setOnClickListener(this)
        tvSure.setOnClickListener(this)
    }

    override fun initData() {
        var fundMode = intent.getStringExtra("fundMode")
        var bookNo = intent.getStringExtra("bookNo")
        // Null and empty extras both become empty strings, so queryData always receives non-null
        // values. The later ?: "" only satisfies the nullable types; for example, a missing
        // fundMode extra reaches the query as "".
        if (TextUtils.isEmpty(fundMode)) {
            fundMode = ""
        }
        if (TextUtils.isEmpty(bookNo)) {
            bookNo = ""
        }
        viewModel?.queryData(bookNo ?: "", fundMode ?: "")

    }

    @LiveDataMatch
    fun onCutAccountSuccess(data: PageArrayList<RspWisdomCutAccount>) {
        // Only the page's arrayList is shown, and the adapter's previous rows are replaced by it.
        mAdapter.setNewData(data.arrayList)
    }
}
