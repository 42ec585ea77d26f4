/*
 * Shows the screen that follows a returned-order confirmation and optionally submits an automatic
 * settlement request for the confirmed items. start packs the ids and flags into the intent, and
 * initData reads them back and decides whether to show the auto-settlement button. Tapping that
 * button asks the view model to check preset rewards, and the reply reaches onMoneyEnough. That
 * handler either shows a notice first or calls autoApplySettlement directly. The outcome lands in
 * the success or failure handler, and each opens a non-cancelable dialog whose OK button closes
 * the screen.
 */
package com.zalravo.cargo_owner.order.confirm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button

import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.confirm.bean.AutoApplySettlementReq
import com.zalravo.cargo_owner.order.confirm.bean.AutoApplySettlementRes
import com.zalravo.cargo_owner.order.confirm.bean.CheckOrderCanUsePresetRewardRsp
import com.zalravo.cargo_owner.order.confirm.bean.ReqCheckOrderCanUsePresetReward
import com.zalravo.cargo_owner.order.settlement.SettlementApplicationListActivity
import com.zalravo.comm.CommServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.StringUtil

/**
 * 空回确认成功后页面
 */
class ReturnedOrderConfirmSuccessActivity :
    BaseActivity<ReturnedOrderConfirmModel>() {

    override fun getLayout(): Int {
        return R.layout.order_returned_confirm_success_activity
    }

    override fun bindView(savedInstanceState: Bundle?) {

        // Only closes this screen and sends no request.
        findViewById<Button>(R.id.btnReturnedOrderConfirmSuccessGotIt)
            .setOnClickListener {
                finish()
            }
        findViewById<Button>(R.id.btnAutoSettlementApply)
            .setOnClickListener {
                // Sends the ids read from the intent; the reply is handled in onMoneyEnough.
                viewModel?.checkOrderCanUsePresetRewardReq(
                    ReqCheckOrderCanUsePresetReward(
                        detailIds = autoDetailIds
                    )
                )
            }
        findViewById<Button>(R.id.btnToSettlementApply)
            .setOnClickListener {
                // Opens the settlement application list with the fixed arguments 0 and an empty
                // string, leaving this screen open.
                SettlementApplicationListActivity.start(this, 0, "")
            }

    }

    /**
     * Filled in initData, where a missing extra becomes an empty string, so these are always
     * initialized once initData has run.
     */
    private lateinit var autoDetailIds: String
    private lateinit var showAutoSettle: String
    private lateinit var successCount: String

    private var isBatch: Boolean = false

    override fun initData() {
        autoDetailIds = intent.getStringExtra(AUTO_DETAIL_IDS) ?: ""
        successCount = intent.getStringExtra(SUCCESS_COUNT) ?: ""
        showAutoSettle = intent.getStringExtra(SHOW_AUTOSETTLE) ?: ""
        isBatch = intent.getBooleanExtra(IS_BATCH, false)

        // The button shows only when StringUtil.isTrue accepts the flag; otherwise it is GONE and
        // the got-it button keeps its layout text.
        if (StringUtil.isTrue(showAutoSettle)) {
            findViewById<Button>(R.id.btnAutoSettlementApply)
                .text = "自动结算申请"
            findViewById<Button>(R.id.btnAutoSettlementApply)
                .visibility = View.VISIBLE
            findViewById<Button>(R.id.btnReturnedOrderConfirmSuccessGotIt)
                .text = "不，谢谢"
        } else {
            findViewById<Button>(R.id.btnAutoSettlementApply)
                .visibility = View.GONE
        }
    }

    // 判断是否有可用的自动结算
    @LiveDataMatch
    fun onMoneyEnough(data: CheckOrderCanUsePresetRewardRsp) {
        // showMsgCount is parsed as text: "3" gives 3 and shows the notice first, while null, "",
        // "0" or a non-numeric value gives 0 and submits directly.
        if (!TextUtils.isEmpty(data.showMsgCount)
            && (data.showMsgCount?.toIntOrNull() ?: 0) > 0
        ) {
            val builder = DialogBuilder().apply {
                setMessage(data.showMsg)
                setTitle("提示")
                // With cancel hidden, the settlement request is sent only from the OK handler,
                // after the dialog is dismissed.
                setHideCancel(true)
                setOKTextColor("我知道了", R.color.text_blue)
                setOkListener { dialog, _ ->
                    dialog.dismiss()
                    // autoDetailIds fills both of the first two arguments, followed by the
                    // logged-in user's userId, childId and userName.
                    viewModel?.autoApplySettlement(
                        AutoApplySettlementReq(
                            autoDetailIds, autoDetailIds,
                            CommServer.getUserServer().login.userId,
                            CommServer.getUserServer().login.childId,
                            CommServer.getUserServer().login.userName
                        )
                    )
                }
            }
            showDialog(builder);
        } else {
            viewModel?.autoApplySettlement(
                AutoApplySettlementReq(
                    autoDetailIds, autoDetailIds,
                    CommServer.getUserServer().login.userId,
                    CommServer.getUserServer().login.childId,
                    CommServer.getUserServer().login.userName
                )
            )
        }
    }

    // 结算申请成功后操作
    @LiveDataMatch
    fun autoApplySettlementSuccess(res: AutoApplySettlementRes) {
        // A null data or failedCount counts as 0, so only a positive failure count, for example 2,
        // adds the failure reason to the message.
        if ((res.data?.failedCount?.toDouble() ?: 0.toDouble()) > 0) {
            showDialog(
                DialogBuilder().apply {
                    setHideCancel(true)
                    setCancelable(false)
                    setTitle("提示")
                    setOkListener { dialog, _ ->
                        dialog.dismiss()
                        finish()
                    }
                    setOKText("知道了")
                    // With succedCount 3 and failedCount 2, the text reads 成功3单，失败2单！ and then
                    // 失败原因: followed by showMsg, or nothing when showMsg is null.
                    setMessage(
                        "请求成功，提交结算申请成功" + (res.data?.succedCount
                            ?: "0") + "单，失败" + (res.data?.failedCount
                            ?: "0") + "单！  \n 失败原因:" + (res.data?.showMsg ?: "")
                    )
                }
            )
        } else {
            // With no failures the same counts are shown without a reason, and missing counts
            // print as "0".
            showDialog(
                DialogBuilder().apply {
                    setHideCancel(true)
                    setCancelable(false)
                    setTitle("提示")
                    setOkListener { dialog, _ ->
                        dialog.dismiss()
                        finish()
                    }
                    setOKText("知道了")
                    setMessage(
                        "请求成功，提交结算申请成功" + (res.data?.succedCount
                            ?: "0") + "单，失败" + (res.data?.failedCount ?: "0") + "单！"
                    )
                }
            )
        }

    }

    @LiveDataMatch
    fun autoApplySettlementFail(res: String) {
        // The failure text from the view model is shown unchanged, and OK closes the screen just
        // as in the success path.
        showDialog(
            DialogBuilder().apply {
                setHideCancel(true)
                setCancelable(false)
                setTitle("提示")
                setOkListener { dialog, _ ->
                    dialog.dismiss()
                    finish()
                }
                setOKText("知道了")
                setMessage(res)
            }
        )
    }

    companion object {

        /**
         * These keys are shared by start and initData, so renaming one without the other silently
         * yields the empty or false defaults.
         */
        private const val AUTO_DETAIL_IDS = "autoDetailIds"
        private const val SUCCESS_COUNT = "successCount"
        private const val SHOW_AUTOSETTLE = "showAutoSettle"
        private const val IS_BATCH = "IS_BATCH"


        /**
         * 打开页面
         */
        @JvmStatic
        fun start(context: Context?, autoDetailIds: String, successCount: String, showAutoSettle: String, isBatch: Boolean = false) {
            // A null context makes the call a silent no-op.
            if (context == null) {
                return
            }
            // All four values are passed as given, and isBatch defaults to false when the caller
            // omits it.
            val intent = Intent(context, ReturnedOrderConfirmSuccessActivity::class.java)
            intent.putExtra(AUTO_DETAIL_IDS, autoDetailIds)
            intent.putExtra(SUCCESS_COUNT, successCount)
            intent.putExtra(SHOW_AUTOSETTLE, showAutoSettle)
            intent.putExtra(IS_BATCH, isBatch)
            context.startActivity(intent)
        }
    }
}
