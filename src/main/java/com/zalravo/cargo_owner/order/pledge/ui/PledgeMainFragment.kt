/*
 * Shows a pull-to-refresh list of orders filtered by an apply-state string and lets the user claim
 * part of an order's deposit. The fragment is created by newInstance, which stores the state in
 * its arguments. bindView reads that state, toggles a warning banner, and connects the list's item
 * clicks and load callback to the view model. Results come back through the @LiveDataMatch
 * methods: onQueryList fills the list, and onApplySuccess reloads it after a claim. A claim runs
 * from a tvPledge click through pledgeShowDialog, which keeps the two amount fields in step and
 * calls viewModel.onApply on OK.
 */
package com.zalravo.cargo_owner.order.pledge.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.jakewharton.rxbinding2.widget.RxTextView
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.rx.ui.UtilRxView
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.calvidor.lib.utils.UtilTool
import com.zalravo.cargo_owner.libcomm.config.SubUserAuthUtils
import com.zalravo.cargo_owner.libcomm.widget.AgreeAdjustDetailDialog
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.pledge.PledgeMainDetailActivity
import com.zalravo.cargo_owner.order.pledge.adapter.PledgeMainAdapter
import com.zalravo.cargo_owner.order.pledge.model.PledgeMainModel
import com.zalravo.cargo_owner.order.pledge.req.ReqPledgeMainApply
import com.zalravo.cargo_owner.order.pledge.req.RspPledgeMain
import com.zalravo.cargo_owner.order.pledge.req.showReceiptMoney
import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.CommUtils
import com.zalravo.comm.utils.NumUtil
import com.zalravo.comm.utils.PhoneUtil
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.comm.utils.ex.StringUtil.toDoubleRoundDown
import com.zalravo.comm.utils.ex.StringUtil.toDoubleRoundDownString
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout

import io.reactivex.android.schedulers.AndroidSchedulers

class PledgeMainFragment() : BaseFragment<PledgeMainModel>() {
    /**
     * One adapter serves the list for the fragment's whole life, and item-click handlers read
     * their rows back from it as RspPledgeMain.
     */
    private val pledgeAdapter = PledgeMainAdapter()
    /**
     * This stays empty until bindView reads the arguments, and every queryList call sends it as
     * the filter.
     */
    private var applyState = ""

    companion object {
        private const val QUERY_APPLY_STATE = "QUERY_APPLY_STATE"
        const val TYPE_0 = 0
        const val TYPE_1 = 1
        /**
         * Sets the state argument; a fragment built with the bare constructor ends up with
         * applyState "".
         */
        fun newInstance(type: String) = PledgeMainFragment().apply {
            arguments = Bundle().apply {
                putString(QUERY_APPLY_STATE, type)
            }
        }
    }

    override fun getLayout(): Int = R.layout.pledge_main_fragment

    /**
     * Uses requireView(), so it must run after the fragment's view exists.
     */
    override fun bindView(v: View, savedInstanceState: Bundle?) {
        arguments?.apply {
            // A missing or null argument falls back to "".
            applyState = getString(QUERY_APPLY_STATE) ?: ""
        }
        // The warning banner is shown only for state "0". Tapping iv_2 hides it, but it comes back
        // whenever bindView runs again.
        if (TextUtils.equals(applyState, "0")) {
            requireView().findViewById<ConstraintLayout>(R.id.cl_warning).setVisible(true)
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.cl_warning).setVisible(false)
        }
        requireView().findViewById<ImageView>(R.id.iv_2).setOnClickListener{
            requireView().findViewById<ConstraintLayout>(R.id.cl_warning).setVisible(false)
        }

        val pledgeEmptyView = CommEmptyView.creatorDef(context)
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).apply {
            setAdapter(pledgeAdapter, true)
            setEmptyView(pledgeEmptyView)
            // Handles clicks on child views of a row by checking the clicked view's id against the
            // row item.
            addOnItemChildClickListener { adapter, view, position ->
                val item = adapter?.getItem(position) as RspPledgeMain
                when (view?.id) {
                    R.id.tvPledge -> {
                        // Only a child account whose askForDeposit value is "0" gets
                        // AgreeAdjustDetailDialog. Main accounts, and child accounts with any
                        // other value, get the claim form.
                        if (TextUtils.equals("0", SubUserAuthUtils.get().askForDeposit) && CommServer.getUserServer().login.relation.isChildAccount) {
                            AgreeAdjustDetailDialog().show(activity)
                        } else {
                            // Only orderId is set here; claimReason and consignorMoney are filled
                            // in by the dialog's OK handler.
                            val reqPledgeMainApply = ReqPledgeMainApply()
                            reqPledgeMainApply.orderId = item.orderId
                            // The receipt amount becomes totalMoney, the upper limit for both
                            // amounts in the dialog.
                            pledgeShowDialog(reqPledgeMainApply, item.showReceiptMoney())
                        }
                    }
                    R.id.tvDetail -> {
                        // Does nothing when the fragment has no context.
                        context?.apply {
                            PledgeMainDetailActivity.start(this, item.orderId)
                        }
                    }
                    R.id.tv_call_phone -> {
                        PhoneUtil.callPhone(AppCacheManager.getApplication(), item.carrierMobile)
                    }
                    R.id.tv_copy -> {
                        // The toast depends on whether copyText reports success.
                        if (CommUtils.copyText(context, "订单ID", item.orderId)) {
                            showToast("复制成功")
                        } else {
                            showToast("复制失败")
                        }
                    }
                }
            }
            // Forwards the layout's load argument with the stored applyState, so every page uses
            // the same filter.
            setOnLoadListener2 {
                viewModel?.queryList(it, applyState, "")
            }
        }
    }

    /**
     * Starts the first load through the refresh layout instead of querying the view model
     * directly.
     */
    override fun initData() {
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onAutoRefresh()
    }

    /**
     * Inflates a new form on each call, so no field values carry over between claims.
     */
    @SuppressLint("CheckResult")
    private fun pledgeShowDialog(
        reqPledgeMainApply: ReqPledgeMainApply,
        totalMoney: Double
    ) {
        val dialog = DialogBuilder()
        val viewX = layoutInflater.inflate(R.layout.pledge_reason_dialog, null)
        UtilTool.setEditTextInputSize(
            viewX.findViewById<EditText>(R.id.et3),
            2
        )
        UtilTool.setEditTextInputSize(
            viewX.findViewById<EditText>(R.id.et5),
            2
        )
        // Uses Double.toString, so a total of 150 shows as "150.0元".
        viewX.findViewById<TextView>(R.id.tv2).text = totalMoney.toString() + "元"
        // The numeric keyboard has no signed flag, so users cannot type a minus sign.
        viewX.findViewById<EditText>(R.id.et3).inputType =
            InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
        viewX.findViewById<EditText>(R.id.et5).inputType =
            InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
        // The 50-character limit matches the "/50" in the counter below.
        viewX.findViewById<EditText>(R.id.etRemark).filters = arrayOf(
            InputFilter.LengthFilter(50)
        )
        // The counter shows the remark's current length, for example "(12/50)" after 12
        // characters, and the subscription is registered with putDisposable.
        putDisposable(
            RxTextView.textChanges(viewX.findViewById<EditText>(R.id.etRemark))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewX.findViewById<TextView>(R.id.tv_count).text =
                        "(${it.length}/50)"
                }
        )
        // Opens an information-only dialog, with no cancel button, that explains the claimed
        // amount.
        UtilRxView.clicks(viewX.findViewById<TextView>(R.id.tv3), 1000L) {
            val builder = DialogBuilder()
            builder.title = "提示"
            builder.message =
                "索要金额指索要成功后平台将部分金额返还给货主账号，如金额未超过100元，司机点击同意后予以返还，如金额超过100元，将由平台审核确认后予以返还。"
            builder.setHideCancel(true)
            showDialog(builder)
        }
        // Opens the same kind of dialog, explaining the amount paid to the driver.
        UtilRxView.clicks(viewX.findViewById<TextView>(R.id.tv5), 1000L) {
            val builder = DialogBuilder()
            builder.title = "提示"
            builder.message = "支付司机金额指平台会将索要金额扣除后，剩余的押金总额支付给司机。"
            builder.setHideCancel(true)
            showDialog(builder)
        }
        // The two amounts always add up to the deposit total: editing one fills in the other
        UtilRxView.afterTextChangeEvents(viewX.findViewById<EditText>(R.id.et3), 1000L) {
            // When the user types in et5, et5's handler writes into et3; because et5 still has
            // focus, this check stops et3's handler from writing back and starting a loop.
            if (viewX.findViewById<EditText>(R.id.et5).isFocused) return@afterTextChangeEvents
            // Clearing this field leaves the other field as it was.
            if (it.isEmpty()) return@afterTextChangeEvents
            // For example, with a total of 200 and 50 typed here, sub is 150 and et5 is set to
            // 150.
            val sub = NumUtil.sub(
                totalMoney,
                toDoubleRoundDown(it.toString(), 2)
            )
            // If the amount is over the total, the user sees a toast and the other field keeps its
            // old value.
            if (sub < 0) {
                showToast("索要金额不能大于押金总额！")
                return@afterTextChangeEvents
            }
            viewX.findViewById<EditText>(R.id.et5).setText(
                toDoubleRoundDownString(
                    sub.toString(),
                    2
                )
            )
        }
        // Mirrors the et3 handler: an entry in et5 fills et3 with the remainder, and this handler
        // does nothing while et3 has focus.
        UtilRxView.afterTextChangeEvents(viewX.findViewById<EditText>(R.id.et5), 1000L) {
            if (viewX.findViewById<EditText>(R.id.et3).isFocused) return@afterTextChangeEvents
            if (it.isEmpty()) return@afterTextChangeEvents
            val sub = NumUtil.sub(
                totalMoney,
                toDoubleRoundDown(it.toString(), 2)
            )
            if (sub < 0) {
                showToast("支付司机金额不能大于押金总额！")
                return@afterTextChangeEvents
            }
            viewX.findViewById<EditText>(R.id.et3).setText(
                toDoubleRoundDownString(
                    sub.toString(),
                    2
                )
            )
        }
        dialog.setView(viewX)
        // Checks the reason, then et5, then et3. Each failed check shows a toast and returns
        // without dismissing, so the user can correct the form.
        dialog.setOkListener { dialog, id ->
            val trim = viewX.findViewById<EditText>(R.id.etRemark).text.toString().trim()
            if (TextUtils.isEmpty(trim)) {
                showToast("请输入索要原因！")
                return@setOkListener
            }

            val et5 = viewX.findViewById<EditText>(R.id.et5).text
            if (et5.isEmpty()) {
                showToast("支付司机金额不能为空！")
                return@setOkListener
            }

            val et3 = viewX.findViewById<EditText>(R.id.et3).text

            if (et3.isEmpty()) {
                showToast("索要金额不能为空！")
                return@setOkListener
            }
            // Only et3's text is sent, as typed; et5 is only checked for being non-empty.
            reqPledgeMainApply.claimReason = trim
            reqPledgeMainApply.consignorMoney = et3.toString()
            // A successful apply comes back through onApplySuccess.
            viewModel?.onApply(reqPledgeMainApply)
            dialog.dismiss()
        }
        // Closes the form without sending anything.
        dialog.setCancelListener { dialog, id ->
            dialog.dismiss()
        }

        showDialog(dialog)

    }

    /**
     * Receives each page from the view model and passes it to the refresh layout, which ends the
     * refresh and shows the rows.
     */
    @LiveDataMatch
    fun onQueryList(list: PageList<RspPledgeMain>) {
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onRefreshCompale(list)
    }

    /**
     * Shows the message from the view model, then reloads the list the same way initData does.
     */
    @LiveDataMatch
    fun onApplySuccess(msg: String) {
        showToast(msg)
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onAutoRefresh()
    }

}
