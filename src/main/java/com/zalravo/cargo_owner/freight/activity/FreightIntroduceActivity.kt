/*
 * Lists the user's bank financing applications and sends each row's taps to the matching next
 * screen. initData asks FreightWithDrawModel for the apply-state list. The reply arrives through
 * the @LiveDataMatch method findApplyStateListSuccess, which filters it into the adapter, and an
 * RxIntroduceListRefresh event repeats the same request. Child clicks on a row toggle an agreement
 * flag stored on the row's item, open the agreement web page, or pick a destination by bankCode
 * and applyBankState. Applying needs that flag set first; a successful ReqToLoanOpenApply response
 * leads to an access screen, and a failed one shows the server message in a dialog.
 */
package com.zalravo.cargo_owner.freight.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.freight.adapter.FreightIntroduceAdapter
import com.zalravo.cargo_owner.freight.model.FreightWithDrawModel
import com.zalravo.cargo_owner.freight.req.ReqToLoanOpenApply
import com.zalravo.cargo_owner.freight.req.RspFindApplyState
import com.zalravo.cargo_owner.freight.req.RxIntroduceListRefresh
import com.zalravo.cargo_owner.freight.req.SapBankApplyStateDtos
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.itemdecoration.SpaceItemDecoration
import com.zalravo.comm.x5.X5WebActivity

/**
 * The activity is its own adapter child-click listener, registered in bindView, so every tap on a
 * row's child view lands in onItemChildClick with that row's position.
 */
class FreightIntroduceActivity : BaseActivity<BaseViewModel>(),
    BaseQuickAdapter.OnItemChildClickListener {

    companion object {
        @JvmStatic
        fun jumpPage(context: Context?) {
            // Starts the screen with no extras; a null context makes the safe call do nothing.
            context?.startActivity(
                Intent(
                    context,
                    FreightIntroduceActivity::class.java
                )
            )
        }
    }

    /**
     * Bound to the RecyclerView in bindView before any data exists, then refilled by setNewData on
     * each list response.
     */
    private val mAdapter = FreightIntroduceAdapter()

    override fun getLayout(): Int {
        return R.layout.freight_introduce_activty
    }

    override fun bindView(savedInstanceState: Bundle?) {
        mAdapter.bindToRecyclerView(findViewById(R.id.recyclerView))
        mAdapter.onItemChildClickListener = this
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@FreightIntroduceActivity)
            adapter = mAdapter
            addItemDecoration(SpaceItemDecoration(ResUtil.dp2px(0f)))
        }
    }

    override fun initData() {
        // Only starts the request; rows appear later, when the view model delivers
        // RspFindApplyState to findApplyStateListSuccess.
        getViewModel(FreightWithDrawModel::class.java).findApplyStateList()
    }

    @LiveDataMatch
    fun findApplyStateListSuccess(data: RspFindApplyState) {
        // Keeps only entries whose bankApplyFlag is exactly "1", so flags "1", "0", "1" give two
        // rows; a null list is passed through to setNewData as null.
        mAdapter.setNewData(data.sapBankApplyStateDtos?.filter { it.bankApplyFlag == "1" })
    }

    @RxBusEvent(from = "")
    fun onEventNewGoodsSuccess(data: RxIntroduceListRefresh) {
        // Re-runs the initData request when the refresh event arrives, and the reply again flows
        // into findApplyStateListSuccess.
        getViewModel(FreightWithDrawModel::class.java).findApplyStateList()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A null item at the position, or one that is not SapBankApplyStateDtos, is ignored.
        adapter.getItem(position)?.let { item ->
            if (item is SapBankApplyStateDtos) {
                when (view.id) {
                    R.id.tvCheck -> {
                        // The checked state lives on the data item, not in a view, so it survives
                        // row rebinding; notifyItemChanged redraws only that row.
                        item.isAgreementChecked = !item.isAgreementChecked
                        adapter.notifyItemChanged(position)
                    }
                    R.id.btnApply -> {
                        // The destination depends on bankCode and then applyBankState; any
                        // bankCode other than the two handled makes the tap do nothing.
                        when (item.bankCode) {
                            "CZB" -> {
                                when (item.applyBankState) {
                                    "1" -> {
                                        // let is inline, so this return leaves onItemChildClick
                                        // entirely and no request is sent until the row's flag is
                                        // toggled on.
                                        if (!item.isAgreementChecked) {
                                            showToast("请先勾选协议")
                                            return
                                        }
                                        // On success() the user goes to this bank's access screen;
                                        // otherwise the response msg is shown in a dialog whose
                                        // only button dismisses it.
                                        getViewModel(FreightWithDrawModel::class.java).execute(
                                            true,
                                            ReqToLoanOpenApply("5")
                                        ) { data ->
                                            data.run {
                                                if (this.success()) {
                                                    FreightZSAccessActivity.start(this@FreightIntroduceActivity)
                                                } else {
                                                    showDialog(
                                                        DialogBuilder()
                                                            .setHideCancel(true)
                                                            .setTitle("申请提示")
                                                            .setOkListener { dialog, _ ->
                                                                dialog.dismiss()
                                                            }
                                                            .setOKText("我知道了")
                                                            .setMessage(data.msg)
                                                    )
                                                }
                                            }
                                        }
                                    }
                                    "9" -> {
                                        // Passes the whole item on; any state other than "1" and
                                        // "9" opens the state screen instead.
                                        FreightZSDrawMonryActivity.jumpPage(this, item)
                                    }
                                    else -> {
                                        FreightZSStateActivity.start(this, item)
                                    }
                                }
                            }
                            "BC" ->
                                when (item.applyBankState) {
                                    "1" -> {
                                        // Same guard as the CZB branch: it returns from the whole
                                        // method while the row's flag is off.
                                        if (!item.isAgreementChecked) {
                                            showToast("请先勾选协议")
                                            return
                                        }
                                        // Differs from the CZB request only in the
                                        // ReqToLoanOpenApply argument and in the success
                                        // destination, FreightBOCAccessActivity.
                                        getViewModel(FreightWithDrawModel::class.java).execute(
                                            true,
                                            ReqToLoanOpenApply("3")
                                        ) { data ->
                                            data.run {
                                                if (this.success()) {
                                                    FreightBOCAccessActivity.start(this@FreightIntroduceActivity)
                                                } else {
                                                    showDialog(
                                                        DialogBuilder()
                                                            .setHideCancel(true)
                                                            .setTitle("申请提示")
                                                            .setOkListener { dialog, _ ->
                                                                dialog.dismiss()
                                                            }
                                                            .setOKText("我知道了")
                                                            .setMessage(data.msg)
                                                    )
                                                }
                                            }
                                        }
                                    }
                                    "8" -> {
                                        // FreightJHDrawMonryActivity reads this item back from its
                                        // intent as JSON; any state other than "1" and "8" opens
                                        // FreightBOCStateActivity.
                                        FreightJHDrawMonryActivity.jumpPage(this, item)
                                    }
                                    else -> {
                                        FreightBOCStateActivity.start(this, item)
                                    }
                                }
                        }
                    }
                    R.id.llAgreementText -> {
                        // Adds the current time as the _t query value, so each opening requests a
                        // different URL.
                        X5WebActivity.startNoTitleContentUI(
                            this,
                            HttpConfig.getWebUrl()
                                .plus("form_h5/h5_mobile/index.html?_t=${System.currentTimeMillis()}#/infoService")
                        )
                    }
                }
            }
        }
    }

}
