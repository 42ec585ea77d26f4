/*
 * Builds the invoice center screen, a grid of six tiles that each open a different invoice page.
 * Some tiles open their page directly, while view2 and view4 first ask the server for permission
 * through InvoiceModel and show the server's message when it is refused. Every onResume refreshes
 * three things on the screen: the cached customer invoicing details that view2 reads, the
 * visibility of the NPS tile and the visibility of the custom-invoicing tile. bindView has to run
 * before any of this, because each step touches the lateinit binding.
 */
package com.zalravo.cargo_owner.invoice.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.calvidor.lib.rx.IResultSuccessNoFail
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.databinding.InvoiceCenterActivtyBinding
import com.zalravo.cargo_owner.deliver.addorder.container.BaseActivityV1
import com.zalravo.cargo_owner.invoice.model.InvoiceModel
import com.zalravo.cargo_owner.invoice.req.ReqCheckApplyPermission
import com.zalravo.cargo_owner.invoice.req.ReqCheckPackQueryPermission
import com.zalravo.cargo_owner.invoice.req.ReqGetNPSQuestionnaire
import com.zalravo.cargo_owner.invoice.req.ReqQueryCustomerInfoDetail
import com.zalravo.cargo_owner.invoice.req.isAllPerfect
import com.zalravo.cargo_owner.invoice.req.ReqQueryPermission
import com.zalravo.cargo_owner.invoice.req.RspNPSQuestionnaire
import com.zalravo.cargo_owner.invoice.req.RspQueryCustomerInfoDetailCombined
import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.setVisible

class InvoiceCenterActivity : BaseActivityV1<BaseViewModel>() {


    companion object {
        @JvmStatic
        fun jumpPage(context: Context?) {
            val intent = Intent(context, InvoiceCenterActivity::class.java)
            context?.startActivity(intent)
        }
    }

    private lateinit var binding: InvoiceCenterActivtyBinding
    /**
     * Stays null until the first successful detail query in onResume, and a failed refresh keeps
     * the previous value. view2 reads it without waiting for that query.
     */
    private var mRspQueryCustomerInfoDetail: RspQueryCustomerInfoDetailCombined? = null
    override fun getLayout(): Int {
        return R.layout.invoice_center_activty
    }

    override fun initData() {
    }

    override fun bindView(bundle: Bundle?) {
        // Binds to the first child of the content frame, which is the layout inflated from
        // getLayout.
        binding = InvoiceCenterActivtyBinding.bind((findViewById(android.R.id.content) as ViewGroup).getChildAt(0))
        bindClickEvent(binding.view1)
        bindClickEvent(binding.view2)
        bindClickEvent(binding.view3)
        bindClickEvent(binding.view4)
        bindClickEvent(binding.view5)
        bindClickEvent(binding.view6)
        
        // Runs here and again in onResume, so the tile can be hidden or shown before the first
        // resume completes.
        checkPermissionForView6()
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.view1 -> {
                InvoiceMaterialActivity.jumpPage(this, 2, "2")
            }
            R.id.view2 -> {
                // The server permission check comes first. Only when it succeeds does the cached
                // electronic-invoice flag decide between the apply page and a prompt to complete
                // the invoicing details. A refusal shows the server's message in a dialog with
                // only an OK button.
                getViewModel(InvoiceModel::class.java).execute(ReqCheckApplyPermission()) { result ->
                    runOnUiThread {
                        if (result.success()) {
                            if (StringUtil.isTrue(mRspQueryCustomerInfoDetail?.isElecPerfertFlag)) { //已完善电子发票资料
                                InvoiceApplyActivity.jumpPage(this)
                            } else { // 不完善促使完善
                                val builder = DialogBuilder()
                                builder.setTitle("提示")
                                builder.setMessage("请先完善开票资料")
                                builder.setHideCancel(true)
                                builder.setOKText("去完善")
                                // The OK button dismisses the prompt and opens the materials page,
                                // with arguments that differ from view1's.
                                builder.setOkListener { dialogInterface, which ->
                                    dialogInterface.dismiss()
                                    InvoiceMaterialActivity.jumpPage(this, 0, "2")
                                }
                                showDialog(builder)
                            }
                        } else {
                            val builder = DialogBuilder()
                            builder.setTitle("提示")
                            builder.setMessage(result.msg)
                            builder.setHideCancel(true)
                            builder.setOKText("确定")
                            showDialog(builder)
                        }
                    }

                }
            }
            R.id.view3 -> {
                InvoiceRecordActivity.jumpPage(this)
            }
            R.id.view4 -> {
                // Uses the same gate as view2, checking pack-query permission before the manager
                // page opens. A refusal shows only the server message.
                getViewModel(InvoiceModel::class.java).execute(ReqCheckPackQueryPermission()) { result ->
                    runOnUiThread {
                        if (result.success()) {
                            InvoiceManagerActivity.jumpPage(this)
                        } else {
                            val builder = DialogBuilder()
                            builder.setTitle("提示")
                            builder.setMessage(result.msg)
                            builder.setHideCancel(true)
                            builder.setOKText("确定")
                            showDialog(builder)
                        }
                    }

                }
            }
            R.id.view5 -> {
                InvoiceNpsActivity.jumpPage(this)
            }
            R.id.view6 -> {
                // 跳转到定制化开票页面
                val pluginServer = AMainServer.getPluginServer()
                // Opens the plugin page registered under this name instead of a local activity.
                pluginServer.openRNActivity(this, "IssueSpecialTicketPage")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Failed responses are ignored, so tvState and the cached details keep their earlier
        // values.
        getViewModel(InvoiceModel::class.java).execute(ReqQueryCustomerInfoDetail()) { rsp ->
            if (rsp.success()) {
                runOnUiThread {
                    mRspQueryCustomerInfoDetail = rsp.data

                    // isAllPerfect is called on a nullable value, so a response with null data is
                    // passed straight into it.
                    binding.tvState.setVisible(mRspQueryCustomerInfoDetail.isAllPerfect())
                }
            }
        }

        initNpsData()
        checkPermissionForView6()
    }

    /**
     * 调用查询权限接口，并设置view6的显示与隐藏
     */
    private fun checkPermissionForView6() {
        // Sends the logged-in user's id, which may be null when no user or login is present.
        getViewModel(InvoiceModel::class.java).execute(
            ReqQueryPermission(CommServer.getUserServer()?.login?.userId)
        ) { result ->
            runOnUiThread {
                if (result.success()) {
                    val data = result.data
                    // The tile appears only when proxySettleRate is exactly true. Null data, a
                    // null or false flag and a failed request all hide it.
                    if (data?.proxySettleRate == true) {
                        binding.view6.setVisible(true)
                    } else {
                        binding.view6.setVisible(false)
                    }
                } else {
                    binding.view6.setVisible(false)
                }
            }
        }
    }


    // NPS问卷调查
    private fun initNpsData() {
        // The tile is hidden before each request, so it appears only if the latest request returns
        // non-null data. The callback interface defines only onSuccess, so a failure here leaves
        // the tile hidden.
        binding.view5.setVisible(false)

        getViewModel(BaseViewModel::class.java).execute(
            ReqGetNPSQuestionnaire(),
            object : IResultSuccessNoFail<BaseRsp<RspNPSQuestionnaire>> {
                override fun onSuccess(rsp: BaseRsp<RspNPSQuestionnaire>) {
                    if (rsp.success() && rsp.data != null) {
                        binding.view5.setVisible(true)
                    }
                }
            }
        )
    }


}
