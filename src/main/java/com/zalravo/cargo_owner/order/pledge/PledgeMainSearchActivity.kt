/*
 * Lets the user search orders by keyword in a paged pull-to-refresh list. From each row the user
 * can open the order's detail, call its carrier, copy its id or open a reason dialog. Every load,
 * whether from the refresh layout or the search button, reads the current search text and calls
 * queryList. Results return through onQueryList into the layout, and onApplySuccess starts a fresh
 * load. Both click listeners cast list items to RspPledgeMain.
 */
package com.zalravo.cargo_owner.order.pledge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.pledge.adapter.PledgeMainSearchAdapter
import com.zalravo.cargo_owner.order.pledge.model.PledgeMainModel
import com.zalravo.cargo_owner.order.pledge.req.RspPledgeMain
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.CommUtils
import com.zalravo.comm.utils.PhoneUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.IPageList
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout

class PledgeMainSearchActivity : BaseActivity<PledgeMainModel>() {

    companion object{
        @JvmStatic
        fun start(context: Context){
            context.startActivity(Intent(context,PledgeMainSearchActivity::class.java))
        }
    }

    /**
     * Page number sent by the search button; the shown code never changes it from 1.
     */
    private var nowPage = 1
    private val pledgeAdapter = PledgeMainSearchAdapter()
    /**
     * Handles taps on views inside a row. The adapter must be non-null and the item at that
     * position must be an RspPledgeMain, or the listener throws.
     */
    private val itemChildClick = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
        val main = adapter!!.getItem(position) as RspPledgeMain
        when (view?.id) {
            R.id.tv_call_phone -> {
                PhoneUtil.callPhone(
                    AppCacheManager.getApplication(),
                    main.carrierMobile
                )
            }
            R.id.tv_copy -> {
                // The boolean returned by copyText decides which toast appears.
                if (CommUtils.copyText(
                        this@PledgeMainSearchActivity,
                        "订单ID",
                        main.orderId
                    )
                ) {
                    showToast("复制成功")
                } else {
                    showToast("复制失败")
                }
            }
            R.id.btn_pledge -> {
                pledgeShowDialog()
            }
            else -> {}
        }
    }

    /**
     * Tapping the row itself opens the detail screen for that row's order id.
     */
    private val onItemListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
        val main = adapter!!.getItem(position) as RspPledgeMain
        PledgeMainDetailActivity.start(this@PledgeMainSearchActivity, main.orderId)
    }

    override fun getLayout(): Int {
        return R.layout.pledge_main_search_activity
    }

    override fun bindView(bundle: Bundle?) {
        val creatorDef = CommEmptyView.creatorDef(this)
        findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).apply {
            // The adapter must be attached before the empty view and listeners are added.
            setAdapter(pledgeAdapter, true)
            setEmptyView(creatorDef)
            addOnItemChildClickListener(itemChildClick)
            addOnItemListener(onItemListener)
            // The keyword is read from the search box on every load, so later pages use whatever
            // text is typed at that moment; the second argument is always an empty string here.
            setOnLoadListener2 { page ->
                viewModel?.queryList(page, "",this@PledgeMainSearchActivity.findViewById<EditText>(R.id.edit_search).text.toString().trim())
            }
            // Starts the first load when the screen opens, using whatever the search box holds,
            // which is normally nothing.
            onAutoRefresh()
        }
        bindClickEvent(findViewById<ImageView>(R.id.iv_back))
        bindClickEvent(findViewById<TextView>(R.id.btn_search))
        bindClickEvent(findViewById<ImageView>(R.id.btn_clear))
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when {
            // Identity comparison works because findViewById returns the same view instance on
            // every call.
            v === findViewById<ImageView>(R.id.iv_back) -> {
                finish()
            }
            v === findViewById<TextView>(R.id.btn_search) -> {
                // Sends nowPage with the trimmed keyword; the reply arrives through onQueryList
                // like any other load.
                viewModel?.queryList(nowPage, "",findViewById<EditText>(R.id.edit_search).text.toString().trim())
            }
            v === findViewById<ImageView>(R.id.btn_clear) -> {
                // Clearing only empties the box; the list keeps its current rows until the next
                // search or load.
                findViewById<EditText>(R.id.edit_search).text = SpannableStringBuilder("")
            }
        }
    }

    override fun initData() {

    }

    @LiveDataMatch
    fun onQueryList(data: PageList<RspPledgeMain>?) {
        // Passes the page, which may be null, to the layout so it can end the refresh or load-more
        // in progress.
        findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onRefreshCompale(data)
    }

    @LiveDataMatch
    fun onApplySuccess(msg : String) {
        showToast(msg)
        // Reloads the list after the toast so it reflects the change.
        findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onAutoRefresh()
    }

    private fun pledgeShowDialog() {
        val dialogBuilder = DialogBuilder()
        val view = this.layoutInflater.inflate(R.layout.pledge_reason_dialog, null)
        val etRemark = view.findViewById<TextView>(R.id.etRemark)
        dialogBuilder.setView(view)
        // Pressing OK with a remark that is blank after trimming shows a prompt and returns early,
        // so the dialog stays open.
        dialogBuilder.setOkListener { dialog, which ->
            if (TextUtils.isEmpty(etRemark.text.toString().trim())) {
                showToast("请输入索要原因！")
                return@setOkListener
            }
            dialog.dismiss()
        }
        dialogBuilder.setCancelListener { dialog, which ->
            dialog.dismiss()
        }
        // The dialog is shown through the base activity's showDialog with the custom reason layout
        // as its body.
        showDialog(dialogBuilder)
    }
}
