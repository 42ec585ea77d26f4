/*
 * Shows a paged list of invoice packs filtered by a date range and a subsidiary, and lets the user
 * tick up to 30 of them and send them to an email address. initData sets a 90-day default window,
 * loads the subsidiary list, selects the first entry and then starts the first refresh. Every page
 * load reads the current filter fields, and the two annotated methods pass each result or failure
 * back to the refresh layout. The filter button opens a separate page, and onActivityResult copies
 * the chosen values back before reloading. Sending fetches the default address, asks the user to
 * confirm or edit it, and offers to save it if it was changed.
 */
package com.zalravo.cargo_owner.invoice.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.databinding.InvoiceManageActivityBinding
import com.zalravo.cargo_owner.databinding.InvoiceManagerEmailBinding
import com.zalravo.cargo_owner.invoice.adapter.InvoiceManagerAdapter
import com.zalravo.cargo_owner.invoice.model.InvoiceModel
import com.zalravo.cargo_owner.invoice.req.ReqModifyDefaultMailAddress
import com.zalravo.cargo_owner.invoice.req.ReqQueryDefaultMail
import com.zalravo.cargo_owner.invoice.req.ReqQueryPackOrderList
import com.zalravo.cargo_owner.invoice.req.ReqQuerySubsidiaryList
import com.zalravo.cargo_owner.invoice.req.ReqSendEmail
import com.zalravo.cargo_owner.invoice.req.RspQueryPackOrderList
import com.zalravo.cargo_owner.invoice.req.RspQuerySubsidiaryList
import com.zalravo.cargo_owner.invoice.req.RspQuerySubsidiaryListV1
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.ex.DateUtil
import com.zalravo.rn.R
import java.util.Calendar

class InvoiceManagerActivity : BaseActivity<BaseViewModel>() {
    /**
     * Selection lives on the adapter's rows through isSelected, so both the tick counter and the
     * send action read it from mAdapter.data.
     */
    private val mAdapter = InvoiceManagerAdapter()
    private lateinit var binding: InvoiceManageActivityBinding

    /**
     * The filter state is shared by the load listener, the filter page and setFilterView; both
     * times stay null until initData fills them.
     */
    private var startTime: String? = null
    private var endTime: String? = null
    /**
     * The time type is only passed to the filter page and replaced by its result; page loads never
     * send it.
     */
    private var timeType: String = "1"
    /**
     * A null value means no subsidiary is chosen, so loads send a null subsidiaryId and the
     * subsidiary label is empty.
     */
    private var mRspQueryCanApplyInvoice: RspQuerySubsidiaryList? = null

    override fun getLayout(): Int {
        return com.zalravo.cargo_owner.R.layout.invoice_manage_activity
    }

    override fun bindView(savedInstanceState: Bundle?) {
        // Binds to the first child of the content view, so the layout from getLayout must already
        // be inflated.
        binding = InvoiceManageActivityBinding.bind(this.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))

        binding.appToolbar.tvRight.text = "筛选"
        binding.appToolbar.setRightOnClickListener {
            // Sends the current filter, with the subsidiary serialized to JSON or null when none
            // is chosen.
            InvoiceManageFilterActivity.jumpPage(this, startTime, endTime, mRspQueryCanApplyInvoice?.let { JsonUtil.toJson(it) }, timeType)
        }
        binding.swipeRefreshMoreLayout.run {
            setLayoutManager(LinearLayoutManager(this@InvoiceManagerActivity))
            setAdapter(mAdapter, true)
            // The fields are read when each page loads, so values changed in onActivityResult
            // apply to the next refresh.
            setOnLoadListener2 { pageIndex ->
                getViewModel(InvoiceModel::class.java).queryPackOrderList(
                    ReqQueryPackOrderList(
                        "1",
                        pageIndex,
                        invoiceTimeStart = startTime,
                        invoiceTimeEnd = endTime,
                        subsidiaryId = mRspQueryCanApplyInvoice?.upSettlePartId
                    )
                )
            }
            addOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.ivCheck) {
                    mAdapter.setCheck(position)
                    // Recounts 300 ms after the toggle; for example, 3 ticked rows out of 10 shows
                    // "已勾选3/10张".
                    postDelayed({
                        val list = mAdapter.data.filter { it.isSelected }
                        binding.tvCheckNum.text = "已勾选${list.size}/${mAdapter.data.size}张"
                    }, 300)
                }
            }
        }
        bindClickEvent(binding.tvCommit)
    }

    override fun initData() {
        val calendar = Calendar.getInstance()
        // The start is 90 days before now at 00:00:00, and the end is today at 23:59:59.
        calendar.add(Calendar.DATE, -90)
        startTime = DateUtil.getFormatTime(calendar.time, "yyyy-MM-dd") + " 00:00:00"
        endTime = DateUtil.getFormatTime(Calendar.getInstance().time, "yyyy-MM-dd") + " 23:59:59"

        getViewModel(BaseViewModel::class.java).execute(
            ReqQuerySubsidiaryList()
        ) { s: BaseRsp<RspQuerySubsidiaryListV1> ->
            if (s.success()) {
                // If the call fails or the list is null, the label is not refreshed and no
                // subsidiary is chosen. An empty list still refreshes the label, which then shows
                // no subsidiary.
                s.data?.subsidiaryList?.apply {
                    if (isNotEmpty())
                        mRspQueryCanApplyInvoice = this[0]
                    setFilterView()
                }
            }

            // The list refreshes whether or not the subsidiary query succeeded.
            binding.swipeRefreshMoreLayout.onAutoRefresh()
        }
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            com.zalravo.cargo_owner.R.id.tvCommit -> {
                // With 0 rows ticked, or more than 30, a toast is shown and nothing is sent; 1 to
                // 30 rows go on to the email step.
                val list = mAdapter.data.filter { it.isSelected }
                if (list.isEmpty()) {
                    showToast("至少选择一张发票")
                    return
                } else if (list.size > 30) {
                    showToast("批量操作不超过30张")
                    return
                }

                getViewModel(InvoiceModel::class.java).execute(ReqQueryDefaultMail(), {
                    // The callback updates views, so it posts its work to the UI thread.
                    this.runOnUiThread {
                        if (it.success()) {
                            // A missing default becomes an empty string, which is also the value
                            // compared against after sending.
                            val mailAddress: String = it.data?.mailAddress ?: ""
                            val emailBinding = InvoiceManagerEmailBinding.inflate(layoutInflater)
                            emailBinding.editEmail.setText(mailAddress)
                            val b = DialogBuilder()
                            b.setTitle("邮箱确认")
                            b.setHideCancel(false)
                            b.setView(emailBinding.root)
                            b.setCancelText("返回")
                            b.setOKText("确定")
                            b.setOkListener { dialog, _ ->
                                dialog.dismiss()
                                getViewModel(InvoiceModel::class.java).execute(
                                    ReqSendEmail(
                                        packIds = list.map {
                                            it.id ?: ""
                                        }.toMutableList(),
                                        mailAddress = emailBinding.editEmail.text.toString()
                                    ), {
                                        this.runOnUiThread {
                                            if (it.success()) {
                                                // If the address was left unchanged, the code only
                                                // confirms and refreshes. If it was edited, it asks
                                                // whether to keep the new address.
                                                if (TextUtils.equals(emailBinding.editEmail.text.toString(), mailAddress)) {
                                                    showToast("已发送，请稍候查看邮箱")
                                                    binding.swipeRefreshMoreLayout.onAutoRefresh()
                                                } else {
                                                    val b = DialogBuilder()
                                                    b.setTitle("提示")
                                                    b.setMessage("发送成功!\n是否以后都用此邮箱收件，将为您保存至开票资料")
                                                    b.setGravity(Gravity.LEFT)
                                                    b.setHideCancel(false)
                                                    // The cancel button is the one that saves the
                                                    // address for later use, and the OK button only
                                                    // closes the dialog.
                                                    b.setCancelText("以后都用")
                                                    b.setCancelListener { dialog, i ->
                                                        dialog.dismiss()
                                                        binding.swipeRefreshMoreLayout.onAutoRefresh()
                                                        // Saves the address as the text currently in the
                                                        // field, read when the button is pressed.
                                                        modifyMailAddress(emailBinding.editEmail.text.toString())
                                                    }
                                                    b.setOKText("仅本次使用")
                                                    b.setOkListener { dialog, i ->
                                                        dialog.dismiss()
                                                        binding.swipeRefreshMoreLayout.onAutoRefresh()
                                                    }
                                                    showDialog(b)
                                                }
                                            } else {
                                                // On failure the server message is shown in a dialog
                                                // with a single button.
                                                val b = DialogBuilder()
                                                b.setTitle("提示")
                                                b.setMessage(it.msg)
                                                b.setHideCancel(true)
                                                b.setOKText("我知道了")
                                                showDialog(b)
                                            }
                                        }
                                    }
                                )
                            }
                            b.setCancelListener { dialog, _ ->
                                dialog.dismiss()
                            }
                            showDialog(b)
                        } else {
                            val b = DialogBuilder()
                            b.setTitle("提示")
                            b.setMessage(it.msg)
                            b.setHideCancel(true)
                            b.setOKText("我知道了")
                            showDialog(b)
                        }
                    }
                })
            }
        }
    }

    /**
     * Sends the new default address and shows the server message as a toast, whether the call
     * succeeds or fails.
     */
    private fun modifyMailAddress(mailAddress: String?) {
        getViewModel(InvoiceModel::class.java).execute(ReqModifyDefaultMailAddress().apply {
            this.mailAddress = mailAddress
        }, {
            this.runOnUiThread {
                if (it.success()) {
                    showToast(it.msg)
                } else {
                    showToast(it.msg)
                }
            }
        })
    }

    /**
     * Receives the page returned for a queryPackOrderList load, and the refresh layout fills or
     * extends the list with it.
     */
    @LiveDataMatch
    fun queryPackOrderListSuccess(data: PageList<RspQueryPackOrderList>) {
        binding.swipeRefreshMoreLayout.onRefreshCompale(data)
    }

    /**
     * A failed load ends the refresh layout's loading state without changing the filter.
     */
    @LiveDataMatch
    fun queryPackOrderListError() {
        binding.swipeRefreshMoreLayout.onLoadMoreFail()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results with request code 17 are handled; any other code is ignored.
        if (Activity.RESULT_OK == resultCode) {
            when (requestCode) {
                17 -> {
                    startTime = InvoiceManageFilterActivity.obtainTime1(data)
                    endTime = InvoiceManageFilterActivity.obtainTime2(data)
                    mRspQueryCanApplyInvoice = InvoiceManageFilterActivity.obtainData(data)
                    // The time type returned by the filter page is kept, so it is passed back the
                    // next time the page is opened.
                    timeType = InvoiceManageFilterActivity.obtainTime3(data)
                    setFilterView()
                    binding.swipeRefreshMoreLayout.onAutoRefresh()
                }
            }
        }
    }

    private fun setFilterView() {
        // Shows the range exactly as stored, e.g. "2 至 3" formatted as "start 至 end" with both
        // timestamps.
        binding.tv2.text = "$startTime 至 $endTime"
        binding.tv3.text = mRspQueryCanApplyInvoice?.upSettlePartName
    }

    companion object {
        @JvmStatic
        fun jumpPage(context: Context?) {
            // A null context starts nothing.
            context?.startActivity(Intent(context, InvoiceManagerActivity::class.java))
        }
    }
}
