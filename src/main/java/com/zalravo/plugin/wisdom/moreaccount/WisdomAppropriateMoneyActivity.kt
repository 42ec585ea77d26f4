/*
 * Moves money from one source account, passed in the launch intent, to a target account the user
 * picks from a list. initData reads the source account, fills the header and asks the view model
 * for target accounts, whose page arrives in onAppropriateMoneySuccess and fills the adapter.
 * Tapping a row marks it in the adapter, and commit checks the amount and selection before calling
 * transferMoney. A successful transfer opens a dialog whose OK button posts
 * "onAppropriateMoneyTransferSuccess" on the event bus and closes the screen.
 */
package com.zalravo.plugin.wisdom.moreaccount

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.itemdecoration.SpaceItemDecoration
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.base.WisdomBaseActivity
import com.zalravo.plugin.wisdom.moreaccount.adapter.WisdomAppropriateMoneyAdapter
import com.zalravo.plugin.wisdom.moreaccount.module.WisdomAppropriateMoneyModule
import com.zalravo.plugin.wisdom.moreaccount.req.PageArrayList
import com.zalravo.plugin.wisdom.moreaccount.req.ReqWisdomAppropriateMoneyTransfer
import com.zalravo.plugin.wisdom.moreaccount.req.RspWisdomAppropriateMoney
import com.zalravo.plugin.wisdom.moreaccount.req.RspWisdomAppropriateSelectAccount2

open class WisdomAppropriateMoneyActivity : WisdomBaseActivity<WisdomAppropriateMoneyModule>(), View.OnClickListener,
    BaseQuickAdapter.OnItemClickListener{

    /**
     * Stays null when the activity starts without the extra; then no list query runs, the balance
     * check is skipped and the request carries no source bookNo or fundMode.
     */
    private var rspWisdomAppropriateSelectAccount2:RspWisdomAppropriateSelectAccount2? = null
    private val appToolber: AppToolber by lazy { findViewById<AppToolber>(R.id.appToolber) }
    private val recyclerView: RecyclerView by lazy { findViewById<RecyclerView>(R.id.recycler_view) }
    private val etInputMoney: EditText by lazy { findViewById<EditText>(R.id.et_input_money) }
    private val tvAllMoney: TextView by lazy { findViewById<TextView>(R.id.tvAllMoney) }
    private val tvCommit: TextView by lazy { findViewById<TextView>(R.id.tv_commit) }
    private val tvShortName: TextView by lazy { findViewById<TextView>(R.id.tvShortName) }
    private val tvDepositMoney: TextView by lazy { findViewById<TextView>(R.id.tv_deposit_money) }
    private val ivCustomerService: ImageView by lazy { findViewById<ImageView>(R.id.iv_customer_service) }

    companion object {
        fun startContentUI(
            activity: Context,
            data: RspWisdomAppropriateSelectAccount2?
        ) {
            activity.startActivity(
                Intent(activity, WisdomAppropriateMoneyActivity::class.java).apply {
                    // The extra key "data" must match the one initData reads back.
                    putExtra("data", data)
                }
            )
        }
    }

    /**
     * Holds the target-account rows and the current selection, which commit reads through
     * getRspWisdomCutAccount.
     */
    private val mAdapter:WisdomAppropriateMoneyAdapter = WisdomAppropriateMoneyAdapter()

    override fun getLayout(): Int {
        return R.layout.wisdom_appropriate_money_activity
    }

    override fun bindView(bundle: Bundle?) {
        appToolber.tvRight.setOnClickListener {
            WisdomAppropriateMoneyExplainActivity.startContentUI(this)
        }
        tvAllMoney.setOnClickListener(this)
        tvCommit.setOnClickListener(this)
        ivCustomerService.setOnClickListener(this)
        mAdapter.bindToRecyclerView(recyclerView)
        mAdapter.onItemClickListener = this
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = mAdapter
        recyclerView.addItemDecoration(SpaceItemDecoration(ResUtil.dp2px(12f)))
    }

    override fun initData() {
        val reqAppropriateSelectAccount = intent.getParcelableExtra<RspWisdomAppropriateSelectAccount2>("data")
        rspWisdomAppropriateSelectAccount2 = reqAppropriateSelectAccount
        if (reqAppropriateSelectAccount != null) {
            tvShortName.text = reqAppropriateSelectAccount.shortName
            tvDepositMoney.text = "可用余额${reqAppropriateSelectAccount.depositMoney}元"
            // The target list arrives later and asynchronously in onAppropriateMoneySuccess.
            viewModel?.queryData(reqAppropriateSelectAccount.bookNo,reqAppropriateSelectAccount.fundMode,reqAppropriateSelectAccount.subsidiaryId)
        }
    }
    @LiveDataMatch
    open fun onAppropriateMoneySuccess(data:PageArrayList<RspWisdomAppropriateMoney>){
        // setNewData replaces the rows, so a repeated query does not append to the old list.
        mAdapter.setNewData(data.arrayList)
    }
    @LiveDataMatch
    open fun onAppropriateMoneyTransferSuccess(data: BaseRsp<ResultData>){
        // The dialog can only be closed with OK, since it is not cancelable and the cancel button
        // is hidden. Only then are the event posted and the screen finished.
        DialogBuilder().apply {
            title = "提示"
            message = data.msg
            isCancelable = false
            setHideCancel(true)
            okText = "我知道了"
            setOkListener { dialogInterface, _ ->
                dialogInterface.dismiss()
                RxBusEventManager.postEvent("onAppropriateMoneyTransferSuccess")
                finish()
            }
        }.run {
            showDialog(this)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The picked row is kept in the adapter until commit.
        mAdapter.reFreshItem(position)
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.tvAllMoney ->{
                // Fills the amount with the full available balance; does nothing if no source
                // account was passed.
                rspWisdomAppropriateSelectAccount2?.run {
                    etInputMoney.text =
                    Editable.Factory.getInstance().newEditable(this.depositMoney)
                }
            }
            R.id.iv_customer_service->{
                AMainServer.getPluginServer()?.showLineServerPhone(this)
            }
            R.id.tv_commit->{
                val reqWisdomAppropriateMoneyTransfer = ReqWisdomAppropriateMoneyTransfer()

                // Checks run in order: empty, not positive, above balance, then no target. Each
                // failure shows a toast and returns.
                val inputMoney = etInputMoney.text.toString().trim()
                if(TextUtils.isEmpty(inputMoney)){
                    showDialogToast("请输入转出金额!")
                    return
                }
                (inputMoney.toDoubleOrNull() ?: 0.0).run {
                    if (this <= 0) {
                        showDialogToast("请输入正确转出金额!")
                        return
                    }
                    if (rspWisdomAppropriateSelectAccount2 != null) {
                        // Example: input 50 with depositMoney 30 is rejected as above the balance,
                        // while input 30 passes.
                        if (this > rspWisdomAppropriateSelectAccount2?.depositMoney.toString().toDouble()){
                            showDialogToast("转出金额超出可用余额!")
                            return
                        }
                    }
                }


                val rspWisdomCutAccount = mAdapter.getRspWisdomCutAccount()
                // A target is only taken as chosen when its bookNo is non-empty.
                if (TextUtils.isEmpty(rspWisdomCutAccount.bookNo)){
                    showDialogToast("请选择划拨至哪个账户!")
                    return
                }
                reqWisdomAppropriateMoneyTransfer.apply {
                    // The trimmed text is sent, not the parsed number, so "50.0" goes out exactly
                    // as typed.
                    targetMoney = inputMoney
                    rspWisdomAppropriateSelectAccount2?.let {
                        bookNo = it.bookNo
                        fundMode = it.fundMode
                    }
                    targetFundMode = rspWisdomCutAccount.fundMode
                    targetBookNo = rspWisdomCutAccount.bookNo
                }

                viewModel?.transferMoney(reqWisdomAppropriateMoneyTransfer)

            }
        }
    }
}
