/*
 * Hosts a two-tab screen for publishing an offline order, with one fragment per tab shown in a
 * single container. The toolbar's tab choice goes to switchTab, which creates each fragment on
 * first use and shows only the chosen one. showingIndex records the visible tab, so leaving asks
 * for confirmation only while the new-goods tab (0) is shown. A bus event for a successful post
 * ends the screen with RESULT_OK.
 */
package com.zalravo.cargo_owner.offline.publish

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentTransaction
import com.calvidor.lib.event.RxBusEvent
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsNormalDialog
import com.zalravo.cargo_owner.deliver.drafts.ui.DeliverDraftsSearchActivity
import com.zalravo.cargo_owner.libcomm.event.EventNewGoodsSuccess
import com.zalravo.cargo_owner.libcomm.widget.toolbar.CommTabToolbar
import com.zalravo.cargo_owner.offline.model.OfflineModel
import com.zalravo.comm.ui.BaseActivity

/**
 * 线下订单发布
 */
class OfflineOrderPublishActivity : BaseActivity<OfflineModel>() {

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            // A null context is ignored rather than failing.
            context?.startActivity(Intent(context, OfflineOrderPublishActivity::class.java))
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_publish_offline
    }

    override fun initData() {

    }

    /**
     * Both start null and are built on the first visit to their tab, then reused; they are hidden
     * instead of removed, so entered state survives tab switches.
     */
    private var draftsFragment: DeliverDraftsNormalFragmentV2? = null
    private var newGoodsFragment: DeliverAddOrderNormalFragmentV3? = null
    /**
     * 记录当前显示Fragment的index,0:发货 1:草稿箱
     */
    private var showingIndex = 0
    private var draftsShowingOrderType = "0"

    override fun bindView(bundle: Bundle?) {
        initToolbar()
        switchTab(0)
    }

    override fun onBackPressed() {
        // On tab 0 the screen closes only when the cancel dialog's callback runs; on tab 1 back
        // behaves as usual.
        if (showingIndex == 0) {
            showDialog(DeliverNewGoodsNormalDialog.cancelDialog {
                finish()
            })
        } else {
            super.onBackPressed()
        }
    }

    private fun initToolbar() {
        val commTabToolbar = findViewById<CommTabToolbar>(R.id.comm_tab_toolbar)
        commTabToolbar.setLeftBtn()
        commTabToolbar.setRightBtn()
        // The right button is configured but hidden, so onClickRight cannot be triggered through
        // it while it stays invisible.
        commTabToolbar.setRightBtnVisible(false) // 不要右边草稿箱搜索按钮
        commTabToolbar.setData(listOf("发新货", "草稿箱"))
        commTabToolbar.mListener = object : CommTabToolbar.Listener() {
            override fun onClickLeft(v: View) {
                if (showingIndex == 0) {
                    showDialog(DeliverNewGoodsNormalDialog.cancelDialog {
                        finish()
                    })
                } else {
                    finish()
                }
            }

            override fun onClickRight(v: View) {
                DeliverDraftsSearchActivity.start(this@OfflineOrderPublishActivity, draftsShowingOrderType)
            }

            override fun onChoose(index: Int, title: String) {
                switchTab(index)
            }
        }
    }

    private fun switchTab(tabIndex: Int) {
        showingIndex = tabIndex
        // Hiding both, any add and the show all go into one transaction, so one commit moves the
        // container from one fragment to the other.
        val beginTransaction = supportFragmentManager.beginTransaction()
        hideFragments(beginTransaction)
        when (tabIndex) {
            0 -> {
                // 发货
                val addGoodsFragment = newGoodsFragment ?: run {
                    val fg = DeliverAddOrderNormalFragmentV3.instance(this, "")
                    newGoodsFragment = fg
                    beginTransaction.add(R.id.fl_container, fg)
                    beginTransaction.hide(fg)
                    fg
                }
                beginTransaction.show(addGoodsFragment)
            }
            1 -> {
                // 草稿箱
                val draftsFragment = draftsFragment ?: run {
                    val fg = DeliverDraftsNormalFragmentV2.instance(this, 2)
                    draftsFragment = fg
                    beginTransaction.add(R.id.fl_container, fg)
                    beginTransaction.hide(fg)
                    fg
                }
                beginTransaction.show(draftsFragment)
            }
        }
        beginTransaction.commit()
    }

    private fun hideFragments(beginTransaction: FragmentTransaction) {
        newGoodsFragment?.let { beginTransaction.hide(it) }
        draftsFragment?.let { beginTransaction.hide(it) }
    }

    @RxBusEvent(from = "发新货成功")
    fun onEventNewGoodsSuccess(data: EventNewGoodsSuccess) {
        // RESULT_OK tells the launching screen that an order was posted.
        setResult(RESULT_OK)
        finish()
    }

}
