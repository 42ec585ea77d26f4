/*
 * Runs a fund-dispatch form that moves money between two accounts of the subsidiary handed over by
 * the caller. A caller opens it through startContentUI with an RspQueryBooks serialized to JSON,
 * and the activity parses it back lazily. The user picks a main user, then an outgoing and an
 * incoming account; each pick queries the server through BaseViewModel and lists the results in a
 * ChooseDialogV1. Picking another user clears both account picks. Submitting checks all three
 * picks and a positive amount, sends ReqExecuteDispatch, and closes the screen on success.
 */
package com.zalravo.plugin.wisdom.home.activitiy

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.utils.UtilTool
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.ex.AnyUtil
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.InputViewClickNew
import com.zalravo.comm.widget.InputViewEditNew
import com.zalravo.comm.widget.dialog.ChooseDialogV1
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.dialog.FundTransferExplanationDialog
import com.zalravo.plugin.wisdom.home.req.ReqExecuteDispatch
import com.zalravo.plugin.wisdom.home.req.ReqQueryDispatchableAccounts
import com.zalravo.plugin.wisdom.home.req.ReqQueryDispatchableUserList
import com.zalravo.plugin.wisdom.home.req.RspQueryBooks
import com.zalravo.plugin.wisdom.home.req.RspQueryDispatchableAccounts
import com.zalravo.plugin.wisdom.home.req.RspQueryDispatchableUserList

class FundDispatchActivity : BaseActivity<BaseViewModel>() {
    companion object {
        private const val KEY_RSP_QUERY_BOOKS = "rspQueryBooks"
        
        /**
         * The books are passed as a JSON string under KEY_RSP_QUERY_BOOKS; a null fragment means
         * startActivity is skipped by the safe call, so nothing opens.
         */
        fun startContentUI(fragment: Fragment?, books: RspQueryBooks?){
            val intent = Intent(fragment?.context, FundDispatchActivity::class.java)
            intent.putExtra(KEY_RSP_QUERY_BOOKS, books?.run { JsonUtil.toJson(this) })
            fragment?.startActivity(intent)
        }
    }

    /**
     * The three fields below hold the current picks; null means not chosen yet, which
     * submitDispatch checks in the order user, outgoing, incoming.
     */
    var mRspQueryDispatchableUserList: RspQueryDispatchableUserList? = null
    var mRspQueryDispatchableAccountsOut: RspQueryDispatchableAccounts? = null
    var mRspQueryDispatchableAccountsInto: RspQueryDispatchableAccounts? = null
    /**
     * Lazy so the intent extra is read on first use, after the activity has its intent, and parsed
     * only once.
     */
    private val mRspQueryBooks: RspQueryBooks? by lazy {
        JsonUtil.toJsonObject(intent.getStringExtra(KEY_RSP_QUERY_BOOKS), RspQueryBooks::class.java)
    }

    override fun getLayout() = R.layout.fund_dispatch_activity

    override fun bindView(bundle: Bundle?) {
        // Left toolbar button closes the screen; right one opens the dispatch explanation dialog.
        findViewById<AppToolber>(R.id.appToolbar).setLeftOnClickListener { finish() }
        findViewById<AppToolber>(R.id.appToolbar).setRightOnClickListener { showDispatchDescription() }
        findViewById<InputViewClickNew>(R.id.inputViewUser).setListener(object : InputViewClickNew.Listener() {
            override fun onClicks(view: InputViewClickNew) {
                selectFromUserAccount()
            }
        })
        findViewById<InputViewClickNew>(R.id.inputViewFromAccount).setListener(object : InputViewClickNew.Listener() {
            override fun onClicks(view: InputViewClickNew) {
                selectFromAccount()
            }
        })
        findViewById<InputViewClickNew>(R.id.inputViewToAccount).setListener(object : InputViewClickNew.Listener() {
            override fun onClicks(view: InputViewClickNew) {
                selectToAccount()
            }
        })
        // Both bottom buttons go through bindClickEvent, so their taps reach onSingleClick below.
        bindClickEvent(findViewById<TextView>(R.id.btn_left))
        bindClickEvent(findViewById<TextView>(R.id.btn_right))
        findViewById<InputViewEditNew>(R.id.inputViewAmount).setTypeNum()
        UtilTool.setEditTextInputSize(findViewById<InputViewEditNew>(R.id.inputViewAmount).getEditText(), 2)
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.btn_left -> finish()
            R.id.btn_right -> submitDispatch()
        }
    }

    override fun initData() {
        // Shows the subsidiary name from the passed books, or an empty field when they are
        // missing.
        findViewById<InputViewClickNew>(R.id.inputMainCompany).setContent(mRspQueryBooks?.subsidiaryName ?: "")
    }


    /**
     * 选择主用户名称
     */
    private fun selectFromUserAccount() {
        // Sends the subsidiary id even when it is null; the response list drives the user picker.
        getViewModel(BaseViewModel::class.java).execute(ReqQueryDispatchableUserList(mRspQueryBooks?.subsidiaryId)) {
            if (it.success()) {
                // An empty or missing list is dropped by takeIf, so no dialog opens and no message
                // is shown.
                it.data
                    ?.rootArray
                    ?.takeIf { it.isNotEmpty() }
                    ?.also {
                        ChooseDialogV1.instance(it)
                            .setTitle("选择主用户名称")
                            .setFlatMap { it.userRealName ?: "" }
                            .setClick { t, _ ->
                                mRspQueryDispatchableUserList = t
                                findViewById<InputViewClickNew>(R.id.inputViewUser).setContent(t.userRealName ?: "")

                                //切换主用户后清空已选的转出、转入账户
                                resetViewData()
                            }
                            .show(this)
                    }
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * Clears both account picks and hides their balance lines, since the account lists are queried
     * per user and old picks may belong to the previous user.
     */
    fun resetViewData() {
        mRspQueryDispatchableAccountsOut = null
        mRspQueryDispatchableAccountsInto = null
        findViewById<TextView>(R.id.tv_from_balance).setVisible(false)
        findViewById<TextView>(R.id.tv_to_balance).setVisible(false)

        findViewById<InputViewClickNew>(R.id.inputViewFromAccount).setContent("")
        findViewById<InputViewClickNew>(R.id.inputViewToAccount).setContent("")

    }

    /**
     * 选择调度转出账户
     */
    private fun selectFromAccount() {
        // Without the passed books no account query is made and the tap does nothing.
        if (AnyUtil.isNull(mRspQueryBooks)) return
        // The user id is null if no main user was chosen yet; the request is still sent with it.
        getViewModel(BaseViewModel::class.java).execute(
            ReqQueryDispatchableAccounts(mRspQueryBooks?.subsidiaryId, mRspQueryDispatchableUserList?.userId))
        {
            if (it.success()) {
                // Accounts whose userId equals the incoming pick's userId are filtered out; with
                // userId 7 picked as incoming, every userId-7 account disappears here, and with no
                // incoming pick only accounts whose userId is null are removed.
                it.data
                    ?.rootArray
                    ?.filter { t -> t.userId != mRspQueryDispatchableAccountsInto?.userId }
                    ?.takeIf { list -> list.isNotEmpty() }
                    ?.also { list ->
                        ChooseDialogV1.instance(list)
                            .setTitle("调度转出账户")
                            .setFlatMap { it.bookName ?: "" }
                            .setClick { t, _ ->
                                mRspQueryDispatchableAccountsOut = t
                                findViewById<InputViewClickNew>(R.id.inputViewFromAccount).setContent(t.bookName ?: "")
                                // Shows depositMoney as it comes from the response, with no
                                // formatting.
                                findViewById<TextView>(R.id.tv_from_balance).text =
                                    "转出账户余额(元) ${t.depositMoney}"
                                findViewById<TextView>(R.id.tv_from_balance).setVisible(true)

                            }
                            .show(this)
                    }
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * 选择调度转入账户
     */
    private fun selectToAccount() {
        // Same guard as selectFromAccount: no passed books, no query.
        if (AnyUtil.isNull(mRspQueryBooks)) return
        getViewModel(BaseViewModel::class.java).execute(
            ReqQueryDispatchableAccounts(mRspQueryBooks?.subsidiaryId, mRspQueryDispatchableUserList?.userId))
        {
            if (it.success()) {
                // Mirror of the outgoing filter: accounts sharing the outgoing pick's userId are
                // left out, so both picks cannot share a userId.
                it.data
                    ?.rootArray
                    ?.filter { t -> t.userId != mRspQueryDispatchableAccountsOut?.userId }
                    ?.takeIf { list -> list.isNotEmpty() }
                    ?.also { list ->
                        ChooseDialogV1.instance(list)
                            .setTitle("调度转入账户")
                            .setFlatMap { it.bookName ?: "" }
                            .setClick { t, _ ->
                                mRspQueryDispatchableAccountsInto = t
                                findViewById<InputViewClickNew>(R.id.inputViewToAccount).setContent(t.bookName ?: "")
                                findViewById<TextView>(R.id.tv_to_balance).text =
                                    "转入账户余额(元) ${t.depositMoney}"
                                findViewById<TextView>(R.id.tv_to_balance).setVisible(true)
                            }
                            .show(this)
                    }
            } else {
                showDialogToast(it.msg)
            }
        }

    }

    /**
     * 显示调度说明
     */
    private fun showDispatchDescription() {
        FundTransferExplanationDialog().show(this)
    }

    /**
     * 提交调度
     */
    private fun submitDispatch() {
        // The first missing pick, checked in order user, outgoing, incoming, gets its message and
        // stops the submit.
        when {
            mRspQueryDispatchableUserList == null -> { showDialogToast("请选择主用户名称")
                return
            }
            mRspQueryDispatchableAccountsOut == null -> { showDialogToast("请选择调度转出账户")
                return
            }
            mRspQueryDispatchableAccountsInto == null -> { showDialogToast("请选择调度转入账户")
                return
            }
        }
        // The raw text is checked here and sent as-is below; it is not replaced by the parsed
        // number.
        val amount = findViewById<InputViewEditNew>(R.id.inputViewAmount).getContent()
        if (amount.isEmpty()) {
            showDialogToast("请输入调度金额")
            return
        }
        
        // Parsing only validates: "12.5" passes, "0" or "-3" hits the positive-amount message, and
        // "abc" throws NumberFormatException and gets the format message.
        try {
            val amountValue = amount.toDouble()
            if (amountValue <= 0) {
                showDialogToast("调度金额必须大于0")
                return
            }
        } catch (e: NumberFormatException) {
            showDialogToast("调度金额格式错误")
            return
        }

        // Each side is identified by its fundMode and bookNo, together with the subsidiary and the
        // chosen user's id.
        val executeDispatchReq = ReqExecuteDispatch(
            mRspQueryBooks?.subsidiaryId,
            mRspQueryDispatchableUserList?.userId,
            mRspQueryDispatchableAccountsOut?.fundMode,
            mRspQueryDispatchableAccountsOut?.bookNo,
            mRspQueryDispatchableAccountsInto?.fundMode,
            mRspQueryDispatchableAccountsInto?.bookNo, amount
        )

        // On success the screen closes; on failure the server message is shown and the form keeps
        // its values for another try.
        getViewModel(BaseViewModel::class.java).execute(executeDispatchReq) {
            if (it.success()) finish() else showDialogToast(it.msg)
        }


    }

}
